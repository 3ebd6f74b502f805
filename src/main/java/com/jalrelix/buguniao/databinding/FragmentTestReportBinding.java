/*
 * Holds typed handles to an included EmptyLayoutBinding and a RecyclerView, which the subclass
 * constructor sets once, and offers inflate to build the whole binding from
 * R.layout.fragment_test_report.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrelix.buguniao.R;

/** Views of the fragment_test_report layout. */
public abstract class FragmentTestReportBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyLayout;
  @NonNull
  public final RecyclerView rv;

  protected FragmentTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayoutBinding emptyLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself; the default DataBindingComponent is used.
    return ViewDataBinding.<FragmentTestReportBinding>inflateInternal(inflater, R.layout.fragment_test_report, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
