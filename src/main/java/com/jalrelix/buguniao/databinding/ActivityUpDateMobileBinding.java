/*
 * Holds final references to the views of the mobile-change screen: the app bar, two EditText
 * fields, an image, a text view and a save button, set once by a subclass's constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_up_date_mobile layout. */
public abstract class ActivityUpDateMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final EditText checkCode;
  @NonNull
  public final EditText phone;
  @NonNull
  public final ShapeButton save;
  @NonNull
  public final ImageView sendCheckCode;
  @NonNull
  public final TextView sendCode;

  /**
   * Views follow the three ViewDataBinding arguments in alphabetical field order; checkCode and
   * phone are both EditText, so passing them swapped still compiles and binds each field to the
   * other input.
   */
  protected ActivityUpDateMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, EditText checkCode, EditText phone,
      ShapeButton save, ImageView sendCheckCode, TextView sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkCode = checkCode;
    this.phone = phone;
    this.save = save;
    this.sendCheckCode = sendCheckCode;
    this.sendCode = sendCode;
  }
}
