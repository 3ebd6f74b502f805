/*
 * Holds the nine text views of the fragment_mine layout as public final fields, each set once in
 * the protected constructor. A subclass resolves the arguments in the inflated tree and passes
 * them in alphabetical field order. inflate builds the layout with no parent and no attachment,
 * using the default binding component.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrelix.buguniao.R;

/** Views of the fragment_mine layout. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;
  @NonNull
  public final TextView code;
  @NonNull
  public final TextView farm;
  @NonNull
  public final TextView land;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView phone;
  @NonNull
  public final TextView quit;
  @NonNull
  public final TextView report;
  @NonNull
  public final TextView user;

  /**
   * All nine arguments have the same type, so the compiler cannot catch two of them passed in the
   * wrong position.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView about, TextView code, TextView farm, TextView land,
      TextView name, TextView phone, TextView quit, TextView report,
      TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.code = code;
    this.farm = farm;
    this.land = land;
    this.name = name;
    this.phone = phone;
    this.quit = quit;
    this.report = report;
    this.user = user;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
