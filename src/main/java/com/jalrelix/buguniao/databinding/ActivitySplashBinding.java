/*
 * Binds the splash layout with no view fields; the constructor only forwards the component, root
 * and local-field count.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the activity_splash layout. */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
