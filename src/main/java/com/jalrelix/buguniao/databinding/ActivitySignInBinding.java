/*
 * Gives typed access to the sign-in screen's views: a checkbox, three edit fields (checkCode, code
 * and phone), a privacy text view, a sendCheckCode image, a sendCode text view and the singIn
 * button. It holds no included binding. The subclass passes all eight views to the constructor,
 * which stores each in its field after the base class has the root.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_sign_in layout. */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final EditText checkCode;
  @NonNull
  public final EditText code;
  @NonNull
  public final EditText phone;
  @NonNull
  public final TextView privacy;
  @NonNull
  public final ImageView sendCheckCode;
  @NonNull
  public final TextView sendCode;
  @NonNull
  public final ShapeButton singIn;

  /**
   * Parameters come in alphabetical field order; the subclass pulls each from its own slot.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, EditText checkCode, EditText code, EditText phone,
      TextView privacy, ImageView sendCheckCode, TextView sendCode,
      ShapeButton singIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkCode = checkCode;
    this.code = code;
    this.phone = phone;
    this.privacy = privacy;
    this.sendCheckCode = sendCheckCode;
    this.sendCode = sendCode;
    this.singIn = singIn;
  }
}
