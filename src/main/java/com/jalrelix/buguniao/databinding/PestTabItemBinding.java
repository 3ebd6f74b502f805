/*
 * Exposes three views of the pest_tab_item layout as final fields: a LinearLayout, a TextView, and
 * a plain View. A subclass constructor assigns them in alphabetical field order, and callers read
 * them directly.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the pest_tab_item layout. */
public abstract class PestTabItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final TextView name;
  @NonNull
  public final View view;

  protected PestTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, TextView name, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.name = name;
    this.view = view;
  }
}
