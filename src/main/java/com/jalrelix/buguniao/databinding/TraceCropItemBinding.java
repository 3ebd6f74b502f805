/*
 * Holds the four views of one crop row, the img ImageView and the land, name and time TextViews.
 * Each is assigned once in the constructor and exposed as a final field.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the trace_crop_item layout. */
public abstract class TraceCropItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView land;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView time;

  protected TraceCropItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView land, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.land = land;
    this.name = name;
    this.time = time;
  }
}
