/*
 * Holds the seven views of one trace row, each assigned once: six TextViews (check, ctime, name,
 * ptime, rank, share) and the img ImageView. The constructor takes them in field order, so a
 * subclass must pass its views in exactly that sequence or the fields receive the wrong widgets.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the trace_list_item layout. */
public abstract class TraceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView check;
  @NonNull
  public final TextView ctime;
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView ptime;
  @NonNull
  public final TextView rank;
  @NonNull
  public final TextView share;

  protected TraceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView check, TextView ctime, ImageView img, TextView name,
      TextView ptime, TextView rank, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ctime = ctime;
    this.img = img;
    this.name = name;
    this.ptime = ptime;
    this.rank = rank;
    this.share = share;
  }
}
