/*
 * Gives code typed access to the views of the activity_farming layout, so it never has to search
 * the hierarchy by id. Instances come from the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding and return the concrete subclass for it. The protected constructor
 * only stores the views it receives. The app bar and voice playback areas are held as nested
 * bindings, not views, so their widgets are reached one level down.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityFarmingBinding extends ViewDataBinding {
  /**
   * A binding for the included app bar layout, not a View; its widgets are fields of that object.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final CardView btnTime;

  @NonNull
  public final CardView btnUser;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final LinearLayout img;

  @NonNull
  public final RecyclerView imgRV;

  @NonNull
  public final LinearLayout land;

  @NonNull
  public final RecyclerView landRV;

  @NonNull
  public final LinearLayout material;

  @NonNull
  public final RecyclerView materialRV;

  /**
   * A text entry here, whereas the detailed layout has a button under the same name.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final ShapeButton submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView voiceHint;

  @NonNull
  public final VoicePlaybackLayoutBinding voicePlay;

  protected ActivityFarmingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, CardView btnTime, CardView btnUser, LinearLayout btnVoice,
      LinearLayout img, RecyclerView imgRV, LinearLayout land, RecyclerView landRV,
      LinearLayout material, RecyclerView materialRV, EditText remark, ShapeButton submit,
      TextView time, TextView tvUser, TextView voiceHint, VoicePlaybackLayoutBinding voicePlay) {
    // The base class keeps the root view and sizes its table of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnTime = btnTime;
    this.btnUser = btnUser;
    this.btnVoice = btnVoice;
    this.img = img;
    this.imgRV = imgRV;
    this.land = land;
    this.landRV = landRV;
    this.material = material;
    this.materialRV = materialRV;
    this.remark = remark;
    this.submit = submit;
    this.time = time;
    this.tvUser = tvUser;
    this.voiceHint = voiceHint;
    this.voicePlay = voicePlay;
  }

  @NonNull
  public static ActivityFarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityFarmingBinding>inflateInternal(inflater, R.layout.activity_farming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes cannot be turned into layout
    // parameters.
    return ViewDataBinding.<ActivityFarmingBinding>inflateInternal(inflater, R.layout.activity_farming, null, false, component);
  }

  public static ActivityFarmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFarmingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one. The view is expected to come
    // from activity_farming, since the result is cast to this type.
    return (ActivityFarmingBinding)bind(component, view, R.layout.activity_farming);
  }
}
