/*
 * Holds the ImageView and TextView of the pest_item layout as final fields. A subclass constructor
 * sets them once, img before name, and callers read them directly afterwards.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the pest_item layout. */
public abstract class PestItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView name;

  protected PestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }
}
