/*
 * Holds the single TextView of the message_item layout as a final field. A subclass constructor
 * sets it once, and callers read it directly.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the message_item layout. */
public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
