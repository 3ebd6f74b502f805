/*
 * Holds typed handles to the edit-farming layout's views: an included app bar binding, a
 * RecyclerView, a ShapeButton and two TextViews. The constructor receives each view already
 * resolved. It passes the binding component, root and local field count up to ViewDataBinding,
 * then stores the views in final fields that callers read directly.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;

/** Views of the activity_edit_farming layout. */
public abstract class ActivityEditFarmingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final ShapeButton save;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView type;

  protected ActivityEditFarmingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, RecyclerView rv, ShapeButton save,
      TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rv = rv;
    this.save = save;
    this.time = time;
    this.type = type;
  }
}
