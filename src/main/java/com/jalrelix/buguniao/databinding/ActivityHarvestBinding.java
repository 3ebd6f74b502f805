/*
 * Typed access to the views of the activity_harvest layout: an included app bar, several text
 * views, two text entry fields and a save button. The static inflate and bind methods pass this
 * layout id to ViewDataBinding and return the concrete binding for it. The protected constructor
 * stores each view it is given.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityHarvestBinding extends ViewDataBinding {
  /**
   * The app bar include, held as a binding; its widgets are reached through it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final TextView flow;

  @NonNull
  public final TextView name;

  /**
   * An EditText, as is text; the other text fields here are plain TextViews.
   */
  @NonNull
  public final EditText number;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ShapeButton save;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView user;

  protected ActivityHarvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, TextView flow, TextView name, EditText number, TextView rank,
      ShapeButton save, EditText text, TextView time, TextView user) {
    // Stores the root view and sizes observed-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flow = flow;
    this.name = name;
    this.number = number;
    this.rank = rank;
    this.save = save;
    this.text = text;
    this.time = time;
    this.user = user;
  }

  @NonNull
  public static ActivityHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true; otherwise root just shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityHarvestBinding>inflateInternal(inflater, R.layout.activity_harvest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHarvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout_* attributes on the root element are ignored.
    return ViewDataBinding.<ActivityHarvestBinding>inflateInternal(inflater, R.layout.activity_harvest, null, false, component);
  }

  public static ActivityHarvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHarvestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that is expected to come from activity_harvest.
    return (ActivityHarvestBinding)bind(component, view, R.layout.activity_harvest);
  }
}
