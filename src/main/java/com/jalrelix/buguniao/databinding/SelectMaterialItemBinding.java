/*
 * Exposes three TextViews of the select_material_item layout (delete, name and number) as final
 * fields. A subclass constructor assigns them once in that order, and callers read them directly.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the select_material_item layout. */
public abstract class SelectMaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView number;

  protected SelectMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, TextView name, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
    this.number = number;
  }
}
