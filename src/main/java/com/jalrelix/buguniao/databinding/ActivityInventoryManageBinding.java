/*
 * Holds typed references to the views of the inventory-manage layout and offers static factories
 * that inflate that layout or wrap an existing view of it. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_inventory_manage, and bind does the same
 * through ViewDataBinding.bind. Every view field is final and set once by the protected
 * constructor, which a concrete subclass calls after it has located each view.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityInventoryManageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton add;

  /**
   * A binding for the included app bar layout rather than a plain view, so the app bar's own views
   * are reached through this object.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sort;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView type;

  /**
   * Each argument is stored unchanged. The subclass must pass the views in this parameter order,
   * so reordering the parameters means changing that call as well.
   */
  protected ActivityInventoryManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton add, AppBarLayoutBinding appBar, Guideline guideline, RecyclerView recyclerView,
      TextView sort, SwipeRefreshLayout swipe, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.sort = sort;
    this.swipe = swipe;
    this.type = type;
  }

  @NonNull
  public static ActivityInventoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryManageBinding>inflateInternal(inflater, R.layout.activity_inventory_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityInventoryManageBinding>inflateInternal(inflater, R.layout.activity_inventory_manage, null, false, component);
  }

  public static ActivityInventoryManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_inventory_manage, because
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (ActivityInventoryManageBinding)bind(component, view, R.layout.activity_inventory_manage);
  }
}
