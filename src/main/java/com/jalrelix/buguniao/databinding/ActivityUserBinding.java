/*
 * Holds final references to the views of the user-list screen: an add button, the app bar, a
 * RecyclerView and a SwipeRefreshLayout, all set once when a subclass is constructed.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_user layout. */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton add;
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The views follow the three ViewDataBinding arguments in alphabetical field order; all four
   * differ in type, so an argument out of place fails to compile.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton add, AppBarLayoutBinding appBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }
}
