/*
 * Holds final references to the name and number text views of the farming_material_itme layout,
 * assigned once by the protected constructor from views a subclass has already located.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the farming_material_itme layout. */
public abstract class FarmingMaterialItmeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView number;

  protected FarmingMaterialItmeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.number = number;
  }
}
