/*
 * Holds the five TextViews of one user row, delete, edit, img, name and shareCard, each assigned
 * once in the constructor. img is a TextView here, not an image view. Subclasses must pass their
 * views in this parameter order.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the user_item layout. */
public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;
  @NonNull
  public final TextView edit;
  @NonNull
  public final TextView img;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView shareCard;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, TextView edit, TextView img, TextView name,
      TextView shareCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.img = img;
    this.name = name;
    this.shareCard = shareCard;
  }
}
