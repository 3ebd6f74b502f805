/*
 * Holds final references to the views of the yield statistics layout; a subclass supplies each of
 * them once, through the protected constructor, after locating them in the inflated tree.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the activity_yield_statistics layout. */
public abstract class ActivityYieldStatisticsBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a view; its back and title views are
   * reached through it, as the placeholder's text is reached through empty below.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final EmptyLayoutBinding empty;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView sum1;
  @NonNull
  public final TextView sum2;
  @NonNull
  public final TextView time;

  protected ActivityYieldStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, CardView cardView,
      EmptyLayoutBinding empty, RecyclerView rv, TextView sum1, TextView sum2,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.empty = empty;
    this.rv = rv;
    this.sum1 = sum1;
    this.sum2 = sum2;
    this.time = time;
  }
}
