/*
 * Holds five views of the look_farming_item layout, content, rv, time, up and user, as public
 * final fields; up is typed only as View. The constructor takes them in that alphabetical order,
 * which the subclass must follow.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the look_farming_item layout. */
public abstract class LookFarmingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView time;
  @NonNull
  public final View up;
  @NonNull
  public final TextView user;

  protected LookFarmingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, RecyclerView rv, TextView time, View up,
      TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rv = rv;
    this.time = time;
    this.up = up;
    this.user = user;
  }
}
