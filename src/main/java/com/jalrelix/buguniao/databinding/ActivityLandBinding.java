/*
 * Holds typed references to the land-list layout's views, namely the app bar binding, a list and
 * two buttons, and provides static factories to inflate or bind that layout. Overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated component
 * overloads. Those pass R.layout.activity_land to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Fields are final and are set once by the protected constructor from views
 * its subclass locates.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityLandBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton add;

  /**
   * The included app bar's binding object, so the app bar's views are reached through it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeButton save;

  /**
   * The four views arrive in alphabetical field order and are stored without change. The subclass
   * call must keep this order.
   */
  protected ActivityLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton add, AppBarLayoutBinding appBar, RecyclerView recyclerView, ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  @NonNull
  public static ActivityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandBinding>inflateInternal(inflater, R.layout.activity_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityLandBinding>inflateInternal(inflater, R.layout.activity_land, null, false, component);
  }

  public static ActivityLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_land for the cast to succeed, because the lookup is keyed
    // by that layout id.
    return (ActivityLandBinding)bind(component, view, R.layout.activity_land);
  }
}
