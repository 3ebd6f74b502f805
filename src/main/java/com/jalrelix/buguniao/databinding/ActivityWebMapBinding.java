/*
 * Holds final references to the web-map screen's views: the app bar, a com.amap MapView, and clear
 * and save buttons, set once by a subclass's constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_web_map layout. */
public abstract class ActivityWebMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final ShapeButton clear;
  @NonNull
  public final MapView map;
  @NonNull
  public final ShapeButton save;

  /**
   * clear and save are both ShapeButton, so passing them swapped still compiles and wires each
   * field to the other button.
   */
  protected ActivityWebMapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, ShapeButton clear, MapView map,
      ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clear = clear;
    this.map = map;
    this.save = save;
  }
}
