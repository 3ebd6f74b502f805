/*
 * Gives typed access to the crop-selection screen's included app bar binding, a land text view and
 * a RecyclerView. The subclass passes all three to the constructor, which stores them after the
 * base class takes the root.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the activity_select_crop layout. */
public abstract class ActivitySelectCropBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final TextView land;
  @NonNull
  public final RecyclerView rv;

  protected ActivitySelectCropBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, TextView land, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.land = land;
    this.rv = rv;
  }
}
