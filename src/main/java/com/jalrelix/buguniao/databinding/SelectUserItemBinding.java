/*
 * Holds the three views of one row, set once through the constructor: img and name as TextViews
 * and select as an ImageView. _localFieldCount goes straight to ViewDataBinding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the select_user_item layout. */
public abstract class SelectUserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView img;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView select;

  protected SelectUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView img, TextView name, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.select = select;
  }
}
