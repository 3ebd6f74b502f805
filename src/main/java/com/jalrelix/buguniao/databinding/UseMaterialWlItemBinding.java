/*
 * Holds the five TextViews of one material row, drop, inventory, name, number and up, each set
 * once in the constructor. Subclasses must pass views in that parameter order, since each argument
 * is assigned to the field in the same position.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the use_material_wl_item layout. */
public abstract class UseMaterialWlItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView drop;
  @NonNull
  public final TextView inventory;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView number;
  @NonNull
  public final TextView up;

  protected UseMaterialWlItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView drop, TextView inventory, TextView name, TextView number,
      TextView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drop = drop;
    this.inventory = inventory;
    this.name = name;
    this.number = number;
    this.up = up;
  }
}
