/*
 * Holds non-null references to an add button, a RecyclerView and the nested binding of an included
 * app bar. Each is assigned once from the matching constructor argument.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_material_list layout. */
public abstract class ActivityMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton add;
  /**
   * Refers to a child binding for an included layout rather than to a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton add, AppBarLayoutBinding appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
