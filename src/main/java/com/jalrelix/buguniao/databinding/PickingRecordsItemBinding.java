/*
 * Exposes the ImageView and three TextViews of the picking_records_item layout as final fields. A
 * subclass constructor sets them once, in field order img, name, pic, time, and callers read them
 * directly.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the picking_records_item layout. */
public abstract class PickingRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView pic;
  @NonNull
  public final TextView time;

  protected PickingRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView name, TextView pic, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.pic = pic;
    this.time = time;
  }
}
