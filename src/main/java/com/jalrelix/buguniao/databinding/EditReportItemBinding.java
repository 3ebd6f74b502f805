/*
 * Holds final references to one editable report row's views: the select and img images and the
 * name, no, org and time texts. A subclass sets each once through the protected constructor after
 * finding them in the inflated layout.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the edit_report_item layout. */
public abstract class EditReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView no;
  @NonNull
  public final TextView org;
  @NonNull
  public final ImageView select;
  @NonNull
  public final TextView time;

  protected EditReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView name, TextView no, TextView org,
      ImageView select, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.no = no;
    this.org = org;
    this.select = select;
    this.time = time;
  }
}
