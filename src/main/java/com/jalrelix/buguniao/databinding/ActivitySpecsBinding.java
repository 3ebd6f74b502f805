/*
 * Gives typed access to the specs screen's views: a back image, a mu text view, number and price
 * edit fields, pack1 and pack2 text views and a save button. It has no included binding. The
 * subclass passes the seven views to the constructor, which stores each after the base class has
 * the root.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_specs layout. */
public abstract class ActivitySpecsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView mu;
  @NonNull
  public final EditText number;
  @NonNull
  public final TextView pack1;
  @NonNull
  public final TextView pack2;
  @NonNull
  public final EditText price;
  @NonNull
  public final ShapeButton save;

  protected ActivitySpecsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView mu, EditText number, TextView pack1,
      TextView pack2, EditText price, ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mu = mu;
    this.number = number;
    this.pack1 = pack1;
    this.pack2 = pack2;
    this.price = price;
    this.save = save;
  }
}
