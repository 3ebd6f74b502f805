/*
 * Holds typed handles to the trace viewing layout: a back ImageView, four TextViews (code, delete,
 * share, title), a TabLayout and a ViewPager2, with no included app bar binding. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding. It stores the
 * seven views in final fields, taking them in alphabetical parameter order.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Views of the activity_look_trace layout. */
public abstract class ActivityLookTraceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView code;
  @NonNull
  public final TextView delete;
  @NonNull
  public final TextView share;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView title;
  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityLookTraceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView code, TextView delete, TextView share,
      TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.delete = delete;
    this.share = share;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }
}
