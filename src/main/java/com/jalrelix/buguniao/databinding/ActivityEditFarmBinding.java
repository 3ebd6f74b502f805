/*
 * Base binding for the edit-farm layout; it exposes no views, so subclasses pass only the root and
 * the field count.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the activity_edit_farm layout. */
public abstract class ActivityEditFarmBinding extends ViewDataBinding {

  protected ActivityEditFarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
