/*
 * Holds the add TextView and the RecyclerView of the fragment_variety layout as public final
 * fields that the subclass constructor sets once, and offers inflate to build the binding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrelix.buguniao.R;

/** Views of the fragment_variety layout. */
public abstract class FragmentVarietyBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;
  @NonNull
  public final RecyclerView rv;

  protected FragmentVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.rv = rv;
  }

  @NonNull
  public static FragmentVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent with attach set to false leaves placing getRoot() into a
    // container to the caller.
    return ViewDataBinding.<FragmentVarietyBinding>inflateInternal(inflater, R.layout.fragment_variety, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
