/*
 * Exposes the list view of the fragment_picking_records layout as a final field, assigned once in
 * the protected constructor after a subclass has located the view. The static inflate creates the
 * layout without a parent or attachment, using the default binding component.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrelix.buguniao.R;

/** Views of the fragment_picking_records layout. */
public abstract class FragmentPickingRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPickingRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Because attachToParent is false and no parent is given, the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static FragmentPickingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPickingRecordsBinding>inflateInternal(inflater, R.layout.fragment_picking_records, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
