/*
 * Holds final, non-null references to the map screen's views and to the nested binding of its
 * included app bar. All are assigned once in the constructor from arguments a subclass supplies.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_map layout. */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;
  /**
   * A child binding for an included layout, not a single view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final TextView button;
  @NonNull
  public final MapView map;
  @NonNull
  public final ShapeButton save;
  @NonNull
  public final EditText search;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, AppBarLayoutBinding appBar, TextView button,
      MapView map, ShapeButton save, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appBar = appBar;
    this.button = button;
    this.map = map;
    this.save = save;
    this.search = search;
  }
}
