/*
 * Holds final references to the fragment_data_statistics views: the area, material and yield text
 * views plus the areaCard and yieldCard card views. The inflate method creates the layout from a
 * LayoutInflater. A subclass passes the views it found to the protected constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrelix.buguniao.R;

/** Views of the fragment_data_statistics layout. */
public abstract class FragmentDataStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;
  @NonNull
  public final CardView areaCard;
  @NonNull
  public final TextView material;
  @NonNull
  public final TextView yield;
  @NonNull
  public final CardView yieldCard;

  protected FragmentDataStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView area, CardView areaCard, TextView material, TextView yield,
      CardView yieldCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaCard = areaCard;
    this.material = material;
    this.yield = yield;
    this.yieldCard = yieldCard;
  }

  /**
   * Inflates R.layout.fragment_data_statistics detached, with a null parent, using the default
   * component registered with DataBindingUtil; attaching the root is left to the caller.
   */
  @NonNull
  public static FragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDataStatisticsBinding>inflateInternal(inflater, R.layout.fragment_data_statistics, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
