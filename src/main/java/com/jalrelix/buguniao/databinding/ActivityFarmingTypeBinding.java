/*
 * Typed view access for the activity_farming_type layout: an included app bar, a text view and a
 * list. Static inflate and bind methods defer to ViewDataBinding with this layout id and return
 * the matching subclass, whose views the protected constructor stores.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelix.buguniao.R;

public abstract class ActivityFarmingTypeBinding extends ViewDataBinding {
  /**
   * The included app bar as its own binding; its widgets are fields of that object.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final TextView diy;

  /**
   * The list view, found in the layout under the id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityFarmingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, TextView diy, RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.diy = diy;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFarmingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also becomes the parent or only provides layout
    // parameters.
    return ViewDataBinding.<ActivityFarmingTypeBinding>inflateInternal(inflater, R.layout.activity_farming_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_* attributes go unused.
    return ViewDataBinding.<ActivityFarmingTypeBinding>inflateInternal(inflater, R.layout.activity_farming_type, null, false, component);
  }

  public static ActivityFarmingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFarmingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_farming_type instead of inflating a new one.
    return (ActivityFarmingTypeBinding)bind(component, view, R.layout.activity_farming_type);
  }
}
