/*
 * Keeps non-null references to two RecyclerViews and the nested binding of an included app bar.
 * The constructor sets them once from its arguments.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the activity_pest_list layout. */
public abstract class ActivityPestListBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout, not a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView rv1;
  @NonNull
  public final RecyclerView rv2;

  protected ActivityPestListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, RecyclerView rv1, RecyclerView rv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rv1 = rv1;
    this.rv2 = rv2;
  }
}
