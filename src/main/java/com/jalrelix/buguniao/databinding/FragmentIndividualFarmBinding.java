/*
 * Base binding type for the fragment_individual_farm layout. It holds no view fields and has no
 * static inflate method.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the fragment_individual_farm layout. */
public abstract class FragmentIndividualFarmBinding extends ViewDataBinding {

  protected FragmentIndividualFarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
