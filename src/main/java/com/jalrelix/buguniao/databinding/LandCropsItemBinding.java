/*
 * Wraps the land_crops_item root view and exposes no child view fields, passing only the
 * component, root and local field count to ViewDataBinding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the land_crops_item layout. */
public abstract class LandCropsItemBinding extends ViewDataBinding {

  protected LandCropsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
