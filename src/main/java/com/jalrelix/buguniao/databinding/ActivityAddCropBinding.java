/*
 * Wraps the activity_add_crop layout: an included app-bar binding plus thirteen more views (image
 * views, edit fields for name, number, area, variety and yield, text views for type and times, a
 * CardView and a ShapeButton), each in a final field set once by the protected constructor.
 * Inflation always goes through ViewDataBinding.inflateInternal with R.layout.activity_add_crop,
 * and binding an existing view always goes through ViewDataBinding.bind with the same id.
 * Component-free overloads use DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated counterparts.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityAddCropBinding extends ViewDataBinding {
  /**
   * The constructor takes this first: parameters run in alphabetical field order, with add before
   * appBar.
   */
  @NonNull
  public final ImageView add;

  /**
   * Nested binding for the included app_bar_layout, not a view; reach its own views through it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final EditText area;

  @NonNull
  public final CardView cardView;

  /**
   * expectedTime and plantingTime are TextViews, not EditTexts, so they display values rather than
   * accept typed input.
   */
  @NonNull
  public final TextView expectedTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView plantingTime;

  /**
   * A ShapeButton from the com.hjq.shape library.
   */
  @NonNull
  public final ShapeButton save;

  @NonNull
  public final TextView type;

  @NonNull
  public final EditText variety;

  @NonNull
  public final EditText yield;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate.
   */
  protected ActivityAddCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, AppBarLayoutBinding appBar, EditText area, CardView cardView,
      TextView expectedTime, ImageView img, EditText name, EditText number, TextView plantingTime,
      ShapeButton save, TextView type, EditText variety, EditText yield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.area = area;
    this.cardView = cardView;
    this.expectedTime = expectedTime;
    this.img = img;
    this.name = name;
    this.number = number;
    this.plantingTime = plantingTime;
    this.save = save;
    this.type = type;
    this.variety = variety;
    this.yield = yield;
  }

  @NonNull
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_crop and returns the binding the library builds for it,
    // optionally attaching the root to the given parent.
    return ViewDataBinding.<ActivityAddCropBinding>inflateInternal(inflater, R.layout.activity_add_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view stands alone and its
    // layout params are not resolved against a container.
    return ViewDataBinding.<ActivityAddCropBinding>inflateInternal(inflater, R.layout.activity_add_crop, null, false, component);
  }

  public static ActivityAddCropBinding bind(@NonNull View view) {
    // For a view already inflated from activity_add_crop; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id; the cast assumes the view was inflated from
    // activity_add_crop.
    return (ActivityAddCropBinding)bind(component, view, R.layout.activity_add_crop);
  }
}
