/*
 * Holds typed handles to the edit-test-report layout: the included app bar binding, a RecyclerView
 * and a save ShapeButton. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores each view in a final field.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_edit_test_report layout. */
public abstract class ActivityEditTestReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final ShapeButton save;

  protected ActivityEditTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, RecyclerView rv, ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rv = rv;
    this.save = save;
  }
}
