/*
 * Holds the views of the add-user form: an included app bar binding, two text inputs and a save
 * button. They are final fields that a subclass constructor fills once.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_add_user layout. */
public abstract class ActivityAddUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final EditText mobile;
  @NonNull
  public final EditText name;
  @NonNull
  public final ShapeButton save;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes the views already cast.
   */
  protected ActivityAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, EditText mobile, EditText name,
      ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mobile = mobile;
    this.name = name;
    this.save = save;
  }
}
