/*
 * Stores non-null references to an add button, a RecyclerView and the nested binding of an
 * included app bar. The constructor sets each one once from its arguments.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_material layout. */
public abstract class ActivityMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton add;
  /**
   * A child binding for an included layout, not a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView rv;

  protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton add, AppBarLayoutBinding appBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.rv = rv;
  }
}
