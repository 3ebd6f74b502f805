/*
 * Holds non-null references to an image Banner, eight TextViews and the nested binding of an
 * included app bar. Each is set once in the constructor from the argument of the same name.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

/** Views of the activity_pest_info layout. */
public abstract class ActivityPestInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;
  /**
   * A child binding for an included layout rather than a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;
  /**
   * A Banner from the com.youth.banner library, not a standard Android view.
   */
  @NonNull
  public final Banner banner;
  @NonNull
  public final TextView happenReason;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView preventionCure;
  @NonNull
  public final TextView source;
  @NonNull
  public final TextView symptom;
  @NonNull
  public final TextView touch;

  /**
   * The eight text fields arrive as separate arguments in alphabetical order, so a caller must
   * match them by position.
   */
  protected ActivityPestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alias, AppBarLayoutBinding appBar, Banner banner,
      TextView happenReason, TextView name, TextView preventionCure,
      TextView source, TextView symptom, TextView touch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.appBar = appBar;
    this.banner = banner;
    this.happenReason = happenReason;
    this.name = name;
    this.preventionCure = preventionCure;
    this.source = source;
    this.symptom = symptom;
    this.touch = touch;
  }
}
