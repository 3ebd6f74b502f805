/*
 * Holds final references to the app bar and the RecyclerView of the weather screen, set once
 * through a subclass's protected constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the activity_weather layout. */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView rv;

  /**
   * ViewDataBinding gets the component, root and field count before either view is stored.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rv = rv;
  }
}
