/*
 * Holds a typed reference to the one EditText in the material_ml_dialog layout. A subclass
 * constructor assigns it once, and callers then read the final field directly.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the material_ml_dialog layout. */
public abstract class MaterialMlDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText number;

  protected MaterialMlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
  }
}
