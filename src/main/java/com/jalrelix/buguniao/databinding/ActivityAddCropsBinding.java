/*
 * Declares typed, non-null handles to every view of the activity_add_crops layout, including the
 * binding of its included app bar, and the static factories that produce them. The inflate
 * overloads and bind all end in ViewDataBinding, which builds the concrete binding for
 * R.layout.activity_add_crops and returns it cast to this type. The fields are filled once by the
 * protected constructor and never reassigned.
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

public abstract class ActivityAddCropsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  /**
   * Binding of the included app bar layout, not a plain view; the subclass runs its bindings
   * whenever this binding executes.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final EditText area;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView expectedTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView plantingTime;

  @NonNull
  public final ShapeButton save;

  @NonNull
  public final TextView type;

  @NonNull
  public final EditText variety;

  @NonNull
  public final EditText yield;

  /**
   * Called by the generated subclass with views already located by id. The argument order must
   * match the order the subclass passes them, because several arguments share the EditText or
   * TextView type and a swap would still compile.
   */
  protected ActivityAddCropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, AppBarLayoutBinding appBar, EditText area, CardView cardView,
      TextView expectedTime, ImageView img, EditText name, TextView next, EditText number,
      TextView plantingTime, ShapeButton save, TextView type, EditText variety, EditText yield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.area = area;
    this.cardView = cardView;
    this.expectedTime = expectedTime;
    this.img = img;
    this.name = name;
    this.next = next;
    this.number = number;
    this.plantingTime = plantingTime;
    this.save = save;
    this.type = type;
    this.variety = variety;
    this.yield = yield;
  }

  @NonNull
  public static ActivityAddCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; the four-argument overload is for
    // callers that supply their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCropsBinding>inflateInternal(inflater, R.layout.activity_add_crops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityAddCropsBinding>inflateInternal(inflater, R.layout.activity_add_crops, null, false, component);
  }

  public static ActivityAddCropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCropsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to this layout; the cast holds only if the view came from
    // activity_add_crops.
    return (ActivityAddCropsBinding)bind(component, view, R.layout.activity_add_crops);
  }
}
