/*
 * Exposes the included app bar, as its own binding, and the recycler view of activity_message_list
 * as typed fields that are set once in the constructor. Static inflate overloads create the layout
 * and bind overloads wrap an existing view. The overloads without a component argument pass the
 * default component on.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelix.buguniao.R;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final RecyclerView rv;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, RecyclerView rv) {
    // _localFieldCount sizes the base class's storage for observed fields;
    // ActivityMessageListBindingImpl passes 1, for the app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_message_list and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_message_list.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
