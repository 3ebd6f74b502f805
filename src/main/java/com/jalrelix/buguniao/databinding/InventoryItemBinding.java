/*
 * Holds seven TextViews of the inventory_item layout, add, company, detailed, name, number, pack
 * and reduce, as public final fields. The constructor takes them in that alphabetical order, which
 * differs from the slot order the subclass fills them from.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the inventory_item layout. */
public abstract class InventoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;
  @NonNull
  public final TextView company;
  @NonNull
  public final TextView detailed;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView number;
  @NonNull
  public final TextView pack;
  @NonNull
  public final TextView reduce;

  protected InventoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, TextView company, TextView detailed, TextView name,
      TextView number, TextView pack, TextView reduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.company = company;
    this.detailed = detailed;
    this.name = name;
    this.number = number;
    this.pack = pack;
    this.reduce = reduce;
  }
}
