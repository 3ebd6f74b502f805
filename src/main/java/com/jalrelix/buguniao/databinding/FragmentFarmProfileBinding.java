/*
 * Holds final references to the fragment_farm_profile views: a Banner, two included empty layout
 * bindings (emptyBanner and emptyVideo), text views for phone, summary and toComplete, the play
 * and videoImageView image views, and the videoLayout frame. The inflate method creates the layout
 * from a LayoutInflater. The protected constructor takes views and child bindings already set up
 * by a subclass.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrelix.buguniao.R;
import com.youth.banner.Banner;

/** Views of the fragment_farm_profile layout. */
public abstract class FragmentFarmProfileBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;
  /**
   * emptyBanner and emptyVideo are EmptyLayoutBinding objects for included layouts, not views.
   */
  @NonNull
  public final EmptyLayoutBinding emptyBanner;
  @NonNull
  public final EmptyLayoutBinding emptyVideo;
  @NonNull
  public final TextView phone;
  @NonNull
  public final ImageView play;
  @NonNull
  public final TextView summary;
  @NonNull
  public final TextView toComplete;
  @NonNull
  public final ImageView videoImageView;
  @NonNull
  public final FrameLayout videoLayout;

  protected FragmentFarmProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, EmptyLayoutBinding emptyBanner,
      EmptyLayoutBinding emptyVideo, TextView phone, ImageView play,
      TextView summary, TextView toComplete, ImageView videoImageView,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyBanner = emptyBanner;
    this.emptyVideo = emptyVideo;
    this.phone = phone;
    this.play = play;
    this.summary = summary;
    this.toComplete = toComplete;
    this.videoImageView = videoImageView;
    this.videoLayout = videoLayout;
  }

  /**
   * Inflates R.layout.fragment_farm_profile with no parent and unattached, using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static FragmentFarmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFarmProfileBinding>inflateInternal(inflater, R.layout.fragment_farm_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
