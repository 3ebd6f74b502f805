/*
 * Holds the single text view of the empty placeholder layout, set once through the protected
 * constructor; it is also reached as the empty field of the yield statistics binding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the empty_layout layout. */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView view;

  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }
}
