/*
 * Declares typed, non-null handles to the activity_add_test_report layout: the included app bar's
 * binding, an image, three text inputs, a time label and a save button. All inflate and bind
 * overloads end in ViewDataBinding with R.layout.activity_add_test_report, which builds the
 * concrete binding and returns it cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityAddTestReportBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText no;

  @NonNull
  public final EditText org;

  @NonNull
  public final ShapeButton save;

  @NonNull
  public final TextView time;

  /**
   * name, no and org are all EditText; a subclass must pass them in this order, or the fields swap
   * without a compile error.
   */
  protected ActivityAddTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, ImageView img, EditText name, EditText no, EditText org,
      ShapeButton save, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.img = img;
    this.name = name;
    this.no = no;
    this.org = org;
    this.save = save;
    this.time = time;
  }

  @NonNull
  public static ActivityAddTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTestReportBinding>inflateInternal(inflater, R.layout.activity_add_test_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAddTestReportBinding>inflateInternal(inflater, R.layout.activity_add_test_report, null, false, component);
  }

  public static ActivityAddTestReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTestReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_add_test_report; the cast depends on that
    // layout.
    return (ActivityAddTestReportBinding)bind(component, view, R.layout.activity_add_test_report);
  }
}
