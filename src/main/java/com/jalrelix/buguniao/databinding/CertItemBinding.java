/*
 * Holds final references to the del and important labels, the img image and the title of one
 * certificate row, each set once through the protected constructor by a subclass that locates them
 * in the inflated layout.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the cert_item layout. */
public abstract class CertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView del;
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView important;
  @NonNull
  public final TextView title;

  protected CertItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView del, ImageView img, TextView important, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.img = img;
    this.important = important;
    this.title = title;
  }
}
