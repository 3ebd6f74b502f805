/*
 * Holds the views of the area statistics screen: included app bar and empty-state bindings, a
 * card, a list, and two text views named sum and time. All are final and are set once by a
 * subclass constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the activity_area_statistics layout. */
public abstract class ActivityAreaStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final EmptyLayoutBinding empty;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView sum;
  @NonNull
  public final TextView time;

  /**
   * The parameters follow the field names alphabetically, and a subclass must pass its slots in
   * this order.
   */
  protected ActivityAreaStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, CardView cardView,
      EmptyLayoutBinding empty, RecyclerView rv, TextView sum, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.empty = empty;
    this.rv = rv;
    this.sum = sum;
    this.time = time;
  }
}
