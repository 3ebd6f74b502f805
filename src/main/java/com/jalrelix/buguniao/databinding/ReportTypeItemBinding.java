/*
 * Exposes two TextViews and a RecyclerView of the report_type_item layout as final fields. A
 * subclass constructor sets them in field order add, name, rv, and callers read them directly.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the report_type_item layout. */
public abstract class ReportTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;
  @NonNull
  public final TextView name;
  @NonNull
  public final RecyclerView rv;

  protected ReportTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, TextView name, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.name = name;
    this.rv = rv;
  }
}
