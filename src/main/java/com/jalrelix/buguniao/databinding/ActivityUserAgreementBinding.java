/*
 * Holds final references to the app bar and the WebView of the user-agreement screen, set once
 * through a subclass's protected constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the activity_user_agreement layout. */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final WebView webView;

  /**
   * ViewDataBinding gets the component, root and field count before either view is stored.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }
}
