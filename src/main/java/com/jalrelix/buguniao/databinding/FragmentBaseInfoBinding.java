/*
 * Holds final references to the seven views of the fragment_base_info layout: six text views and
 * one map image view. The inflate method creates the bound layout from a LayoutInflater. The
 * protected constructor receives views already found by a subclass.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrelix.buguniao.R;

/** Views of the fragment_base_info layout. */
public abstract class FragmentBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView location;
  @NonNull
  public final ImageView map;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView pickDate;
  @NonNull
  public final TextView pickWeight;
  @NonNull
  public final TextView plantStandard;
  @NonNull
  public final TextView rank;

  protected FragmentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView location, ImageView map, TextView name, TextView pickDate,
      TextView pickWeight, TextView plantStandard, TextView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.map = map;
    this.name = name;
    this.pickDate = pickDate;
    this.pickWeight = pickWeight;
    this.plantStandard = plantStandard;
    this.rank = rank;
  }

  /**
   * Inflates R.layout.fragment_base_info with no parent and without attaching it, using
   * DataBindingUtil's default binding component; the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
