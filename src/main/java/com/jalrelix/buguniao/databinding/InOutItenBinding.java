/*
 * Holds six TextViews of the in_out_iten layout, company, name, number, time, type and user, as
 * public final fields. The constructor takes them in alphabetical order of field name, and the
 * subclass must pass its slots in that order.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the in_out_iten layout. */
public abstract class InOutItenBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView number;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView type;
  @NonNull
  public final TextView user;

  protected InOutItenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView company, TextView name, TextView number, TextView time,
      TextView type, TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.name = name;
    this.number = number;
    this.time = time;
    this.type = type;
    this.user = user;
  }
}
