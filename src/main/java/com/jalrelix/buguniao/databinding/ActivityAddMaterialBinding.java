/*
 * Gives typed, non-null access to the activity_add_material layout: the included app bar's
 * binding, two EditText inputs and a ShapeButton. Each inflate and bind overload forwards to
 * ViewDataBinding with R.layout.activity_add_material and casts the result. The protected
 * constructor stores the four references once.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityAddMaterialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final EditText factory;

  @NonNull
  public final EditText name;

  @NonNull
  public final ShapeButton save;

  /**
   * factory and name are both EditText, so the subclass must pass them in exactly this order; a
   * swap compiles but crosses the fields.
   */
  protected ActivityAddMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, EditText factory, EditText name, ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.factory = factory;
    this.name = name;
    this.save = save;
  }

  @NonNull
  public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload for callers with their own binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddMaterialBinding>inflateInternal(inflater, R.layout.activity_add_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ActivityAddMaterialBinding>inflateInternal(inflater, R.layout.activity_add_material, null, false, component);
  }

  public static ActivityAddMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_material.
    return (ActivityAddMaterialBinding)bind(component, view, R.layout.activity_add_material);
  }
}
