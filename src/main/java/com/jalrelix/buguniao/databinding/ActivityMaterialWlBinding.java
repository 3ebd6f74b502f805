/*
 * Gives code typed access to the views of activity_material_wl: two ShapeButtons, a LinearLayout,
 * a recycler view and the included app bar, which is held as its own binding. The constructor
 * fills the final fields once. Static inflate overloads create the layout, and bind overloads
 * attach to an existing view. The overloads that take no component delegate with the default one.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityMaterialWlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton add;

  /**
   * The included layout is exposed as its binding rather than as a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeButton save;

  /**
   * Arguments are matched by position, so the subclass must pass the views in exactly this
   * parameter order.
   */
  protected ActivityMaterialWlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton add, AppBarLayoutBinding appBar, LinearLayout ll, RecyclerView rv,
      ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.ll = ll;
    this.rv = rv;
    this.save = save;
  }

  @NonNull
  public static ActivityMaterialWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_material_wl and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMaterialWlBinding>inflateInternal(inflater, R.layout.activity_material_wl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is left detached.
    return ViewDataBinding.<ActivityMaterialWlBinding>inflateInternal(inflater, R.layout.activity_material_wl, null, false, component);
  }

  public static ActivityMaterialWlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialWlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_material_wl.
    return (ActivityMaterialWlBinding)bind(component, view, R.layout.activity_material_wl);
  }
}
