/*
 * Holds typed references to every view of the activity_about_farm layout: the included app-bar
 * binding, five ImageViews, a ConstraintLayout named linearLayout, a location TextView, name and
 * summary edit fields, one RecyclerView and a ShapeButton. All twelve fields are final and set
 * once by the protected constructor, whose parameters follow alphabetical field order. Every
 * inflate overload resolves to ViewDataBinding.inflateInternal with R.layout.activity_about_farm.
 * Every bind overload resolves to ViewDataBinding.bind with that layout id, and the component-free
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityAboutFarmBinding extends ViewDataBinding {
  /**
   * Nested binding for app_bar_layout; ActivityAboutFarmBindingImpl invalidates it and forwards
   * its lifecycle owner.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final ImageView business;

  @NonNull
  public final ImageView businessDel;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  /**
   * Typed as ConstraintLayout despite its name; code that casts it to another layout class would
   * fail.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeButton save;

  @NonNull
  public final EditText summary;

  /**
   * _localFieldCount is the number of observable slots; ActivityAboutFarmBindingImpl passes 1, for
   * the app bar.
   */
  protected ActivityAboutFarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, ImageView business, ImageView businessDel, ImageView delete,
      ImageView img, ConstraintLayout linearLayout, TextView location, EditText name,
      ImageView play, RecyclerView rv, ShapeButton save, EditText summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.business = business;
    this.businessDel = businessDel;
    this.delete = delete;
    this.img = img;
    this.linearLayout = linearLayout;
    this.location = location;
    this.name = name;
    this.play = play;
    this.rv = rv;
    this.save = save;
    this.summary = summary;
  }

  @NonNull
  public static ActivityAboutFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; callers pick only the parent and whether to
    // attach.
    return ViewDataBinding.<ActivityAboutFarmBinding>inflateInternal(inflater, R.layout.activity_about_farm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the overload below passes null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root view is detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAboutFarmBinding>inflateInternal(inflater, R.layout.activity_about_farm, null, false, component);
  }

  public static ActivityAboutFarmBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_about_farm using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutFarmBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id; the cast assumes that id is
    // activity_about_farm.
    return (ActivityAboutFarmBinding)bind(component, view, R.layout.activity_about_farm);
  }
}
