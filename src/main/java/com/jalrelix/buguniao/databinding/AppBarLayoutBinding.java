/*
 * Holds final references to the back image and title text of the app bar layout, set once through
 * the protected constructor by a subclass that finds them in the inflated tree.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the app_bar_layout layout. */
public abstract class AppBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView title;

  protected AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }
}
