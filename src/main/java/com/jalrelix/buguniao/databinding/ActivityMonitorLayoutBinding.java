/*
 * Gives typed access to the views of activity_monitor_layout: the included app bar as its own
 * binding, a phone ShapeButton, a TabLayout and a ViewPager2. The constructor sets the fields
 * once. Static inflate overloads create the layout, and bind overloads attach to a view that
 * already exists. The versions without a component supply the default one.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final ShapeButton phone;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBar, ShapeButton phone, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.phone = phone;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_monitor_layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ActivityMonitorLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_layout, null, false, component);
  }

  public static ActivityMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_monitor_layout.
    return (ActivityMonitorLayoutBinding)bind(component, view, R.layout.activity_monitor_layout);
  }
}
