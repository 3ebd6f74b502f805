/*
 * Base binding for the fragment_monitor2 layout, which exposes only its root. inflate builds the
 * layout unattached and with no parent, passing the default binding component.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrelix.buguniao.R;

/** Views of the fragment_monitor2 layout. */
public abstract class FragmentMonitor2Binding extends ViewDataBinding {

  protected FragmentMonitor2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMonitor2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMonitor2Binding>inflateInternal(inflater, R.layout.fragment_monitor2, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
