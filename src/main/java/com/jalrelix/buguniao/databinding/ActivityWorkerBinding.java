/*
 * Holds final references to the worker screen's views: the app bar, number and price inputs and a
 * save button, set once by a subclass's constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_worker layout. */
public abstract class ActivityWorkerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final EditText number;
  @NonNull
  public final EditText price;
  @NonNull
  public final ShapeButton save;

  /**
   * number and price are both EditText, so passing them swapped still compiles and reads each
   * value from the other input.
   */
  protected ActivityWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, EditText number, EditText price,
      ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.number = number;
    this.price = price;
    this.save = save;
  }
}
