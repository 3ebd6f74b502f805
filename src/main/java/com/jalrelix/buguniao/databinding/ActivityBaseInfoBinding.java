/*
 * Holds the views of the base info screen: an included app bar binding and two text views named
 * enterprise and farm. All are final fields that a subclass constructor sets once.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the activity_base_info layout. */
public abstract class ActivityBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final TextView enterprise;
  @NonNull
  public final TextView farm;

  protected ActivityBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, TextView enterprise, TextView farm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.enterprise = enterprise;
    this.farm = farm;
  }
}
