/*
 * Base binding for the draw-land layout; it exposes no views, so subclasses pass only the root and
 * the field count.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the activity_draw_land layout. */
public abstract class ActivityDrawLandBinding extends ViewDataBinding {

  protected ActivityDrawLandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
