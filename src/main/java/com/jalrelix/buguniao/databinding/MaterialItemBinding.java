/*
 * Holds the factory and name TextViews of the material_item layout as public final fields that the
 * subclass constructor sets once, factory first.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the material_item layout. */
public abstract class MaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView factory;
  @NonNull
  public final TextView name;

  protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView factory, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.factory = factory;
    this.name = name;
  }
}
