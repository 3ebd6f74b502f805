/*
 * Keeps non-null references to an image, a name text, a tab layout, a ViewPager2 and the nested
 * binding of an included app bar. The constructor assigns each one once from its arguments.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Views of the activity_pest layout. */
public abstract class ActivityPestBinding extends ViewDataBinding {
  /**
   * A child binding of an included layout, not a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView name;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityPestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, ImageView img, TextView name,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.img = img;
    this.name = name;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
