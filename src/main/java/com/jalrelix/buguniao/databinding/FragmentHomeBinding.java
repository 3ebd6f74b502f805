/*
 * Holds the ten text views of the fragment_home layout as public final fields, each assigned once
 * in the protected constructor. A subclass finds the views in the inflated tree and passes them up
 * in parameter order, which is alphabetical by field name. inflate builds the layout with no
 * parent and unattached, through the default binding component.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrelix.buguniao.R;

/** Views of the fragment_home layout. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView farming;
  @NonNull
  public final TextView inventory;
  @NonNull
  public final TextView message;
  @NonNull
  public final TextView monitor;
  @NonNull
  public final TextView num;
  @NonNull
  public final TextView pest;
  @NonNull
  public final TextView test;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView trace;
  @NonNull
  public final TextView weather;

  /**
   * The parameter order is fixed. If a subclass swaps two arguments, it still compiles, because
   * all are TextView, but the wrong views end up in the fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView farming, TextView inventory, TextView message,
      TextView monitor, TextView num, TextView pest, TextView test,
      TextView title, TextView trace, TextView weather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farming = farming;
    this.inventory = inventory;
    this.message = message;
    this.monitor = monitor;
    this.num = num;
    this.pest = pest;
    this.test = test;
    this.title = title;
    this.trace = trace;
    this.weather = weather;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
