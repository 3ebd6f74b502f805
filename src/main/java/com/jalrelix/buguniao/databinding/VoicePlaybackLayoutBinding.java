/*
 * Holds the two views of the voice playback layout, the play ImageView and the time TextView, each
 * assigned once in the constructor in that order.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the voice_playback_layout layout. */
public abstract class VoicePlaybackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView play;
  @NonNull
  public final TextView time;

  protected VoicePlaybackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView play, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.play = play;
    this.time = time;
  }
}
