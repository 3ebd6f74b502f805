/*
 * Holds final references to the views of one editable farming row: the select image, the name,
 * user and time texts, and a nested RecyclerView. A subclass sets every field once through the
 * protected constructor after locating them in the inflated layout.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the edit_farming_item layout. */
public abstract class EditFarmingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final ImageView select;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView user;

  protected EditFarmingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, RecyclerView rv, ImageView select, TextView time,
      TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rv = rv;
    this.select = select;
    this.time = time;
    this.user = user;
  }
}
