/*
 * Holds the single name text of one farm row, set once by a subclass through the protected
 * constructor from the inflated layout.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the farm_item layout. */
public abstract class FarmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected FarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}
