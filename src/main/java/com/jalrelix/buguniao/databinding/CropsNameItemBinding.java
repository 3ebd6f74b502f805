/*
 * Holds final references to the name text and delete control of one crop name row, set once by a
 * subclass through the protected constructor from the inflated layout.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the crops_name_item layout. */
public abstract class CropsNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;
  @NonNull
  public final TextView name;

  protected CropsNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }
}
