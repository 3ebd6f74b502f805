/*
 * Holds the views of the create-farm form: an included app bar binding, a name input and a save
 * button. They are final fields that a subclass constructor sets once.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_create_farm layout. */
public abstract class ActivityCreateFarmBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final EditText name;
  @NonNull
  public final ShapeButton save;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCreateFarmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, EditText name, ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.name = name;
    this.save = save;
  }
}
