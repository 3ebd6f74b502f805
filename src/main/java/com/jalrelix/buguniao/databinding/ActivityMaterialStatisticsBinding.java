/*
 * Declares typed, non-null handles to each identified view of the material statistics layout. Its
 * two included layouts are held as bindings of their own rather than as views. Static factories
 * either inflate that layout or attach to a view that is already inflated. The fields are set
 * once, in the constructor, which a concrete subclass calls after it maps the view tree. The
 * inflate and bind overloads that take no component fetch the default one and delegate to the
 * overloads that do.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelix.buguniao.R;

public abstract class ActivityMaterialStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EmptyLayoutBinding empty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView inSum;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView outSum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate. The subclass passes
   * one for each included binding, two here.
   */
  protected ActivityMaterialStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBar, CardView cardView,
      EmptyLayoutBinding empty, Guideline guideline, TextView inSum, ConstraintLayout linearLayout,
      TextView outSum, RecyclerView rv, TextView textView, TextView time, TextView type,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.empty = empty;
    this.guideline = guideline;
    this.inSum = inSum;
    this.linearLayout = linearLayout;
    this.outSum = outSum;
    this.rv = rv;
    this.textView = textView;
    this.time = time;
    this.type = type;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityMaterialStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_material_statistics and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityMaterialStatisticsBinding>inflateInternal(inflater, R.layout.activity_material_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityMaterialStatisticsBinding>inflateInternal(inflater, R.layout.activity_material_statistics, null, false, component);
  }

  public static ActivityMaterialStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_material_statistics.
    // The cast assumes the view came from that layout.
    return (ActivityMaterialStatisticsBinding)bind(component, view, R.layout.activity_material_statistics);
  }
}
