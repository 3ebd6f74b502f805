/*
 * Holds the four views of a yield statistics row: the line view and the name, out1 and out2 text
 * views. Each is assigned once by the subclass constructor after it finds them in the inflated
 * layout; the component, root and field count go straight to ViewDataBinding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the yield_statistics_item layout. */
public abstract class YieldStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView out1;
  @NonNull
  public final TextView out2;

  protected YieldStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView name, TextView out1, TextView out2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
    this.out1 = out1;
    this.out2 = out2;
  }
}
