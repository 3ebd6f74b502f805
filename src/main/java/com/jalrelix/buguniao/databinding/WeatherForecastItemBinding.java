/*
 * Holds the two TextViews of one forecast row, temperature and then time, each assigned once in
 * the constructor. _localFieldCount and the binding component go straight to ViewDataBinding.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the weather_forecast_item layout. */
public abstract class WeatherForecastItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView temperature;
  @NonNull
  public final TextView time;

  protected WeatherForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView temperature, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temperature = temperature;
    this.time = time;
  }
}
