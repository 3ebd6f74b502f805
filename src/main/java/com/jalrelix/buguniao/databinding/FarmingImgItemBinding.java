/*
 * Holds the single image view of one farming picture item, set once through the protected
 * constructor by a subclass that finds it in the inflated layout.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the farming_img_item layout. */
public abstract class FarmingImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected FarmingImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
