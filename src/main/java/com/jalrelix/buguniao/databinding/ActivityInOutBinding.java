/*
 * Holds typed handles to the in/out layout: the included app bar binding, two EditText inputs
 * (number and remarks), a save ShapeButton and eight TextViews. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores all twelve views
 * in final fields.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_in_out layout. */
public abstract class ActivityInOutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final TextView company;
  @NonNull
  public final TextView inStock;
  @NonNull
  public final TextView name;
  @NonNull
  public final EditText number;
  @NonNull
  public final TextView pack;
  @NonNull
  public final EditText remarks;
  @NonNull
  public final ShapeButton save;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvPack;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final TextView type;

  /**
   * Parameters run in alphabetical order, and this position, not slot order, decides which view
   * lands in which field, so the subclass must pass its slots in exactly this sequence.
   */
  protected ActivityInOutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, TextView company, TextView inStock,
      TextView name, EditText number, TextView pack, EditText remarks,
      ShapeButton save, TextView tvNumber, TextView tvPack, TextView tvType,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.company = company;
    this.inStock = inStock;
    this.name = name;
    this.number = number;
    this.pack = pack;
    this.remarks = remarks;
    this.save = save;
    this.tvNumber = tvNumber;
    this.tvPack = tvPack;
    this.tvType = tvType;
    this.type = type;
  }
}
