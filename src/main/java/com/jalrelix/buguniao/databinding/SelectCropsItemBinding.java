/*
 * Holds the TextView and ImageView of the select_crops_item layout as final fields. A subclass
 * constructor assigns them once, name before select, and callers read them directly afterwards.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the select_crops_item layout. */
public abstract class SelectCropsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView select;

  protected SelectCropsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.select = select;
  }
}
