/*
 * Exposes four views of the material_statistics_item layout, three TextViews and one plain View,
 * as final fields that a subclass constructor sets once. The constructor takes them in field order
 * (in, line, name, out), not in layout order.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the material_statistics_item layout. */
public abstract class MaterialStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView in;
  @NonNull
  public final View line;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView out;

  protected MaterialStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView in, View line, TextView name, TextView out) {
    super(_bindingComponent, _root, _localFieldCount);
    this.in = in;
    this.line = line;
    this.name = name;
    this.out = out;
  }
}
