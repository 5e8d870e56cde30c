/*
 * Holds the views of the next_video_play_activity layout: a back Button, a plain View, an
 * ExoPlayer PlayerView and two ProgressBars named progress and progressBar. The short inflate and
 * bind forms supply DataBindingUtil's default component. The deprecated long forms pass the layout
 * id to ViewDataBinding and cast the result to this type.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.cyvizo.next.R;

public abstract class VideoPlayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final View playView;

  @NonNull
  public final PlayerView playerView;

  /**
   * progress and progressBar are separate views with separate ids, and the subclass takes them
   * from different slots.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views that the subclass found. The base constructor receives the root and the
   * number of observed fields, which is 0 from the concrete subclass.
   */
  protected VideoPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backBtn, View playView, PlayerView playerView, ProgressBar progress,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.playView = playView;
    this.playerView = playerView;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoPlayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_video_play_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from the layout are not applied until it is
    // added to a container.
    return (VideoPlayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_video_play_activity, null, false, component);
  }

  public static VideoPlayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayActivityBinding) ViewDataBinding.bind(component, view, R.layout.next_video_play_activity);
  }
}
