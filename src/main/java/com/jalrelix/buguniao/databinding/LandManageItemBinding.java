/*
 * Holds the ImageView img, the TextView name and the TagFlowLayout rv of the land_manage_item
 * layout as public final fields. The subclass constructor sets them once and must pass them in
 * img, name, rv order.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Views of the land_manage_item layout. */
public abstract class LandManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView name;
  @NonNull
  public final TagFlowLayout rv;

  protected LandManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView name, TagFlowLayout rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.rv = rv;
  }
}
