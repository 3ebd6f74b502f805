/*
 * Holds the name TextView and the RecyclerView of the land_select_item layout as public final
 * fields that the subclass constructor sets once, in name, recyclerView order.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the land_select_item layout. */
public abstract class LandSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;
  @NonNull
  public final RecyclerView recyclerView;

  protected LandSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.recyclerView = recyclerView;
  }
}
