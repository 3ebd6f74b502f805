/*
 * Holds typed handles to the in/out detail layout: the included app bar binding, a RecyclerView
 * and a SwipeRefreshLayout. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and keeps each view in a final field for callers.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Views of the activity_in_out_detailed layout. */
public abstract class ActivityInOutDetailedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swipe;

  protected ActivityInOutDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, RecyclerView rv, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rv = rv;
    this.swipe = swipe;
  }
}
