/*
 * Holds the single text view of the farming_type_item layout, set once through the protected
 * constructor by a subclass that found it.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the farming_type_item layout. */
public abstract class FarmingTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected FarmingTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
