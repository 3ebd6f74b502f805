/*
 * Holds typed references to the five views of the fragment_farming_list layout: three text views,
 * a swipe-refresh container and a list. They are public final fields, set once by the protected
 * constructor from views that a subclass finds in the inflated tree.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalrelix.buguniao.R;

/** Views of the fragment_farming_list layout. */
public abstract class FragmentFarmingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView land;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swipe;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView type;

  protected FragmentFarmingListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView land, RecyclerView rv, SwipeRefreshLayout swipe,
      TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.land = land;
    this.rv = rv;
    this.swipe = swipe;
    this.time = time;
    this.type = type;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself. It passes the default binding component.
   */
  @NonNull
  public static FragmentFarmingListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFarmingListBinding>inflateInternal(inflater, R.layout.fragment_farming_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
