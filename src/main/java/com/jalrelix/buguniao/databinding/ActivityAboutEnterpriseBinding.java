/*
 * Exposes the views of the activity_about_enterprise layout as final fields: the included app-bar
 * binding, a location text view, name and phone edit fields, two RecyclerViews and a ShapeButton
 * from the com.hjq.shape library. The protected constructor sets each field once. Both inflate
 * paths and both bind paths end in ViewDataBinding calls keyed by
 * R.layout.activity_about_enterprise. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are where each path reaches the
 * library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityAboutEnterpriseBinding extends ViewDataBinding {
  /**
   * Nested binding for app_bar_layout; ActivityAboutEnterpriseBindingImpl forwards invalidation
   * and lifecycle owner to it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  /**
   * Declared as a TextView, unlike name and phone, so it shows text but is not an input field.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final ShapeButton save;

  /**
   * Parameters come in alphabetical field order; the subclass reorders its slot array to fit them.
   */
  protected ActivityAboutEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBar, TextView location, EditText name,
      EditText phone, RecyclerView rv1, RecyclerView rv2, ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.location = location;
    this.name = name;
    this.phone = phone;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.save = save;
  }

  @NonNull
  public static ActivityAboutEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library creates for
    // it.
    return ViewDataBinding.<ActivityAboutEnterpriseBinding>inflateInternal(inflater, R.layout.activity_about_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // container.
    return ViewDataBinding.<ActivityAboutEnterpriseBinding>inflateInternal(inflater, R.layout.activity_about_enterprise, null, false, component);
  }

  public static ActivityAboutEnterpriseBinding bind(@NonNull View view) {
    // For a view already inflated from activity_about_enterprise.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being activity_about_enterprise; a binding built for
    // another layout would not match this type.
    return (ActivityAboutEnterpriseBinding)bind(component, view, R.layout.activity_about_enterprise);
  }
}
