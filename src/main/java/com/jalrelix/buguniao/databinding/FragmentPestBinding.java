/*
 * Exposes the list view of the fragment_pest layout as the final field rv, set once by the
 * protected constructor from a view the subclass has located. inflate creates the layout with no
 * parent and no attachment, using the default binding component.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrelix.buguniao.R;

/** Views of the fragment_pest layout. */
public abstract class FragmentPestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected FragmentPestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentPestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPestBinding>inflateInternal(inflater, R.layout.fragment_pest, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
