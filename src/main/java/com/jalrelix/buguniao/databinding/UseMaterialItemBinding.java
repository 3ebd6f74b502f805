/*
 * Holds the four TextViews of one material row, content, inventory, name and pack, each assigned
 * once in the constructor. _localFieldCount and the binding component pass straight through to
 * ViewDataBinding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the use_material_item layout. */
public abstract class UseMaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView inventory;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView pack;

  protected UseMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView inventory, TextView name, TextView pack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.inventory = inventory;
    this.name = name;
    this.pack = pack;
  }
}
