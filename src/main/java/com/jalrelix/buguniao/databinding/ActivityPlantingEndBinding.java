/*
 * Holds non-null references to a name text, a time text, a save button and the nested binding of
 * an included app bar. The constructor assigns each one once from its arguments.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_planting_end layout. */
public abstract class ActivityPlantingEndBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout, not a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final TextView name;
  @NonNull
  public final ShapeButton save;
  @NonNull
  public final TextView time;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityPlantingEndBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, TextView name, ShapeButton save,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.name = name;
    this.save = save;
    this.time = time;
  }
}
