/*
 * Holds final references to the area and name texts and the line view of one area statistics row,
 * set once by a subclass through the protected constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the area_statistics_item layout. */
public abstract class AreaStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;
  @NonNull
  public final View line;
  @NonNull
  public final TextView name;

  protected AreaStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView area, View line, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.line = line;
    this.name = name;
  }
}
