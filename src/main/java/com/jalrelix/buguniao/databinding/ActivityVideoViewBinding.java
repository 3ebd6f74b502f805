/*
 * Holds final references to the app bar and the VideoView of the video screen, set once through a
 * subclass's protected constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the activity_video_view layout. */
public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;
  @NonNull
  public final VideoView videoView;

  /**
   * ViewDataBinding gets the component, root and field count before either view is stored.
   */
  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayoutBinding appBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.videoView = videoView;
  }
}
