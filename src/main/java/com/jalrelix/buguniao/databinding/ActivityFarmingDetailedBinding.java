/*
 * Gives typed access to the views of the activity_farming_detailed layout. Static inflate and bind
 * methods hand the layout id to ViewDataBinding and return the matching concrete subclass, and the
 * protected constructor stores the views it is given. Compared with activity_farming, it shows
 * land name, crops and user as text views and drops the land list and user button. It has no text
 * entry field, and remark is a button here.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.jalrelix.buguniao.R;

public abstract class ActivityFarmingDetailedBinding extends ViewDataBinding {
  /**
   * Nested binding for the included app bar; its widgets are fields of that object, not of this
   * one.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final CardView btnTime;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final TextView crops;

  @NonNull
  public final LinearLayout img;

  @NonNull
  public final RecyclerView imgRV;

  @NonNull
  public final TextView landName;

  @NonNull
  public final LinearLayout material;

  @NonNull
  public final RecyclerView materialRV;

  /**
   * A button, unlike the text field of the same name in the activity_farming binding.
   */
  @NonNull
  public final ShapeButton remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView user;

  @NonNull
  public final VoicePlaybackLayoutBinding voicePlay;

  protected ActivityFarmingDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBar, CardView btnTime, LinearLayout btnVoice,
      TextView crops, LinearLayout img, RecyclerView imgRV, TextView landName,
      LinearLayout material, RecyclerView materialRV, ShapeButton remark, TextView time,
      TextView user, VoicePlaybackLayoutBinding voicePlay) {
    // _localFieldCount sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnTime = btnTime;
    this.btnVoice = btnVoice;
    this.crops = crops;
    this.img = img;
    this.imgRV = imgRV;
    this.landName = landName;
    this.material = material;
    this.materialRV = materialRV;
    this.remark = remark;
    this.time = time;
    this.user = user;
    this.voicePlay = voicePlay;
  }

  @NonNull
  public static ActivityFarmingDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmingDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise it just supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFarmingDetailedBinding>inflateInternal(inflater, R.layout.activity_farming_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmingDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmingDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_* attributes are not applied.
    return ViewDataBinding.<ActivityFarmingDetailedBinding>inflateInternal(inflater, R.layout.activity_farming_detailed, null, false, component);
  }

  public static ActivityFarmingDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFarmingDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, expected to be inflated from activity_farming_detailed, without
    // inflating again.
    return (ActivityFarmingDetailedBinding)bind(component, view, R.layout.activity_farming_detailed);
  }
}
