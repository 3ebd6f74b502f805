/*
 * Holds final references to the name and crops text views of the land select item layout, set once
 * through the protected constructor by a subclass that has already found them.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the farming_land_select_item layout. */
public abstract class FarmingLandSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView crops;
  @NonNull
  public final TextView name;

  protected FarmingLandSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView crops, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crops = crops;
    this.name = name;
  }
}
