/*
 * Holds the delete TextView and the ImageView of an item layout as public final fields that the
 * subclass constructor sets once.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the img_item layout. */
public abstract class ImgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;
  @NonNull
  public final ImageView img;

  protected ImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
  }
}
