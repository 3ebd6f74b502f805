/*
 * Holds final references to the seven views of the farming item layout: four text views (crops,
 * land, time, type), one image view and two recycler views. A subclass finds the views and hands
 * them to the protected constructor, so callers read them as fields instead of searching the view
 * tree.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the farming_item layout. */
public abstract class FarmingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView crops;
  @NonNull
  public final ImageView img;
  @NonNull
  public final RecyclerView imgRv;
  @NonNull
  public final TextView land;
  @NonNull
  public final RecyclerView materialRv;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView type;

  /**
   * The views arrive already resolved, and the local field count is forwarded to ViewDataBinding
   * unchanged.
   */
  protected FarmingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView crops, ImageView img, RecyclerView imgRv, TextView land,
      RecyclerView materialRv, TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crops = crops;
    this.img = img;
    this.imgRv = imgRv;
    this.land = land;
    this.materialRv = materialRv;
    this.time = time;
    this.type = type;
  }
}
