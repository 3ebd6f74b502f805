/*
 * Binding base for the fragment_enterprise_farm layout; it exposes no view fields and only
 * forwards its arguments to ViewDataBinding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the fragment_enterprise_farm layout. */
public abstract class FragmentEnterpriseFarmBinding extends ViewDataBinding {

  protected FragmentEnterpriseFarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
