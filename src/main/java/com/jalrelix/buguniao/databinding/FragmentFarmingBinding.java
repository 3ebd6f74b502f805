/*
 * Holds the fragment_farming views: an included empty layout binding and a RecyclerView, both
 * final and set once by the protected constructor. The inflate method creates the layout from a
 * LayoutInflater.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrelix.buguniao.R;

/** Views of the fragment_farming layout. */
public abstract class FragmentFarmingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyLayout;
  @NonNull
  public final RecyclerView rv;

  protected FragmentFarmingBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayoutBinding emptyLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
  }

  /**
   * Inflates R.layout.fragment_farming unattached with a null parent, using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static FragmentFarmingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFarmingBinding>inflateInternal(inflater, R.layout.fragment_farming, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
