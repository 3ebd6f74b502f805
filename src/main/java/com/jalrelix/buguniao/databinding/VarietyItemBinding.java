/*
 * Holds the ten views of one variety row, each assigned once in the constructor: seven TextViews,
 * the img ImageView, a plain View named line and a nested LinearLayout. The fields are public
 * final, so callers reach the views directly. The constructor's parameter order, from breed
 * through time, decides which argument lands in which field.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the variety_item layout. */
public abstract class VarietyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView breed;
  @NonNull
  public final TextView days;
  @NonNull
  public final TextView end;
  @NonNull
  public final TextView harvest;
  @NonNull
  public final ImageView img;
  @NonNull
  public final View line;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView number;
  @NonNull
  public final TextView time;

  protected VarietyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView breed, TextView days, TextView end, TextView harvest,
      ImageView img, View line, LinearLayout linearLayout, TextView name,
      TextView number, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breed = breed;
    this.days = days;
    this.end = end;
    this.harvest = harvest;
    this.img = img;
    this.line = line;
    this.linearLayout = linearLayout;
    this.name = name;
    this.number = number;
    this.time = time;
  }
}
