/*
 * Exposes the image view of the fragment_img layout as a final field, assigned by the protected
 * constructor once a subclass has located the view. inflate creates the layout unattached and
 * without a parent, using the default binding component.
 */
package com.jalrelix.buguniao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrelix.buguniao.R;

/** Views of the fragment_img layout. */
public abstract class FragmentImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  protected FragmentImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentImgBinding>inflateInternal(inflater, R.layout.fragment_img, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
