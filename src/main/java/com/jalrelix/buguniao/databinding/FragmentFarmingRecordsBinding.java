/*
 * Exposes the single list view of the fragment_farming_records layout as a final field, set once
 * through the protected constructor after a subclass has located the view. The static inflate
 * creates the layout without a parent or attachment, using the default binding component.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrelix.buguniao.R;

/** Views of the fragment_farming_records layout. */
public abstract class FragmentFarmingRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFarmingRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFarmingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFarmingRecordsBinding>inflateInternal(inflater, R.layout.fragment_farming_records, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
