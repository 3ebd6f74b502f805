/*
 * Exposes the product-info screen's views as final, non-null fields: the included app bar binding,
 * five text views, an editable weight field and a save button. The constructor stores each
 * argument in its matching field after the base class has taken the root and local-field count.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_product_info layout. */
public abstract class ActivityProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final TextView land;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView rank;
  @NonNull
  public final ShapeButton save;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView type;
  @NonNull
  public final EditText weight;

  /**
   * Views arrive in alphabetical field order, and the subclass maps its slot numbers onto that
   * order.
   */
  protected ActivityProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, TextView land, TextView name,
      TextView rank, ShapeButton save, TextView time, TextView type,
      EditText weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.land = land;
    this.name = name;
    this.rank = rank;
    this.save = save;
    this.time = time;
    this.type = type;
    this.weight = weight;
  }
}
