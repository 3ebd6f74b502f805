/*
 * Holds typed references to the views of the join-material form layout and provides static
 * factories to inflate it or to bind an existing root view. The inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the component overloads.
 * Those call ViewDataBinding.inflateInternal with R.layout.activity_join_material, and bind
 * resolves through ViewDataBinding.bind with the same layout id. All fields are final and are
 * assigned once by the protected constructor from views its subclass has already found.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.jalrelix.buguniao.R;

public abstract class ActivityJoinMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView again;

  /**
   * The included app bar's own binding, so its views are reached as appBar's fields rather than
   * directly here.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final ShapeTextView factory;

  @NonNull
  public final TextView joinType;

  @NonNull
  public final LinearLayout material;

  @NonNull
  public final ShapeTextView name;

  /**
   * number and remark are EditText fields. Nothing in these bindings writes to them or listens to
   * them, so callers read and set their text directly.
   */
  @NonNull
  public final EditText number;

  @NonNull
  public final TextView pack;

  @NonNull
  public final EditText remark;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeButton save;

  @NonNull
  public final ConstraintLayout select;

  @NonNull
  public final TextView specs;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow alphabetical field order and are stored as given. Adding or renaming a view
   * changes this order, and the subclass call must match it.
   */
  protected ActivityJoinMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView again, AppBarLayoutBinding appBar, ShapeTextView factory, TextView joinType,
      LinearLayout material, ShapeTextView name, EditText number, TextView pack, EditText remark,
      RecyclerView rv, ShapeButton save, ConstraintLayout select, TextView specs, TextView time,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.again = again;
    this.appBar = appBar;
    this.factory = factory;
    this.joinType = joinType;
    this.material = material;
    this.name = name;
    this.number = number;
    this.pack = pack;
    this.remark = remark;
    this.rv = rv;
    this.save = save;
    this.select = select;
    this.specs = specs;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static ActivityJoinMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinMaterialBinding>inflateInternal(inflater, R.layout.activity_join_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout root is returned detached.
    return ViewDataBinding.<ActivityJoinMaterialBinding>inflateInternal(inflater, R.layout.activity_join_material, null, false, component);
  }

  public static ActivityJoinMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of activity_join_material, since
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (ActivityJoinMaterialBinding)bind(component, view, R.layout.activity_join_material);
  }
}
