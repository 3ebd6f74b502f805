/*
 * Holds typed, non-null handles to the views of the activity_add_land layout, among them a
 * RecyclerView and the included app bar's binding, plus factories that inflate or bind that
 * layout. Every inflate and bind overload forwards to ViewDataBinding with
 * R.layout.activity_add_land and casts the result to this type. The protected constructor stores
 * each reference once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityAddLandBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  /**
   * Binding of the included app bar, not a view; the subclass drives its rebinding.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final TextView area;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeButton save;

  @NonNull
  public final TextView type;

  /**
   * Argument order must match the subclass call, which passes views taken from fixed slots; add,
   * area and type are all TextView, so a swap would compile and cross the fields.
   */
  protected ActivityAddLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, AppBarLayoutBinding appBar, TextView area, CardView cardView, ImageView img,
      EditText name, RecyclerView rv, ShapeButton save, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.area = area;
    this.cardView = cardView;
    this.img = img;
    this.name = name;
    this.rv = rv;
    this.save = save;
    this.type = type;
  }

  @NonNull
  public static ActivityAddLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLandBinding>inflateInternal(inflater, R.layout.activity_add_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAddLandBinding>inflateInternal(inflater, R.layout.activity_add_land, null, false, component);
  }

  public static ActivityAddLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_land.
    return (ActivityAddLandBinding)bind(component, view, R.layout.activity_add_land);
  }
}
