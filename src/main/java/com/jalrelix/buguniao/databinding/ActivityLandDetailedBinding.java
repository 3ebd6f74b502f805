/*
 * Holds typed references to the land-detail screen's views, including a header image, title, back
 * and edit icons, a tab strip and a ViewPager2 pager, and provides static factories to inflate or
 * bind that layout. Overloads without a component pass DataBindingUtil's default component on to
 * the component overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_land_detailed. Unlike the other bindings here, it has no included child
 * binding, and every field is a plain view.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalrelix.buguniao.R;

public abstract class ActivityLandDetailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView typeName;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * tabLayout and viewPager are separate references. No link between them is set in this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nine views in alphabetical field order, each stored as given. The subclass must pass them in
   * this same order.
   */
  protected ActivityLandDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, ImageView back, ImageView edit, ImageView img, TabLayout tabLayout,
      TextView title, ShapeTextView typeName, View view, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.back = back;
    this.edit = edit;
    this.img = img;
    this.tabLayout = tabLayout;
    this.title = title;
    this.typeName = typeName;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLandDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root gains the inflated layout as a child or only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandDetailedBinding>inflateInternal(inflater, R.layout.activity_land_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return ViewDataBinding.<ActivityLandDetailedBinding>inflateInternal(inflater, R.layout.activity_land_detailed, null, false, component);
  }

  public static ActivityLandDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of activity_land_detailed, since the lookup uses that
    // layout id.
    return (ActivityLandDetailedBinding)bind(component, view, R.layout.activity_land_detailed);
  }
}
