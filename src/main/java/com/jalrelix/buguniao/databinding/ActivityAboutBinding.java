/*
 * Gives typed access to the views of the activity_about layout: one included app-bar binding plus
 * six text views, each held in a final field that the protected constructor sets once. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_about, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * form, so each path reaches the library from one place.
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

import com.jalrelix.buguniao.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * A binding of the included app_bar_layout, not a plain view; ActivityAboutBindingImpl forwards
   * lifecycle and rebinding to it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView updateMobile;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots; ActivityAboutBindingImpl passes 1,
   * the slot used for the app bar.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, TextView cancel, TextView contact, TextView privacy,
      TextView updateMobile, TextView userAgreement, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cancel = cancel;
    this.contact = contact;
    this.privacy = privacy;
    this.updateMobile = updateMobile;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot false, so the inflated view is returned
    // detached and its layout params are not resolved against a container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_about; the cast in the overload below assumes
    // the view really came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
