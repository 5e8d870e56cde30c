/*
 * Abstract binding for the music layout that exposes the guideline, divider, four ButtonViews and
 * toolbar as public fields, plus a bindable RangerMusicViewModel. Its static inflate and bind
 * overloads all use that same layout and return the concrete binding, and setViewModel is left
 * abstract for a subclass to store the model and update the views.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.customview.ButtonView;
import com.cyvizo.mbotseries.ui.music.RangerMusicViewModel;

public abstract class MusicActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ButtonView playButton;

  @NonNull
  public final ButtonView nextButton;

  @NonNull
  public final ButtonView previousButton;

  @NonNull
  public final ButtonView stopButton;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Only getViewModel reads it here; writing it is left to the abstract setViewModel.
   */
  @Bindable
  protected RangerMusicViewModel viewModel;

  /**
   * Each view is taken from the subclass's mapped array and kept as a final field for the
   * binding's life.
   */
  protected MusicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, View divider, ButtonView playButton, ButtonView nextButton,
      ButtonView previousButton, ButtonView stopButton, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.divider = divider;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.stopButton = stopButton;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable RangerMusicViewModel viewModel);

  @Nullable
  public RangerMusicViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component and end in
    // inflateInternal with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return (MusicActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_music_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MusicActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_music_activity, null, false, component);
  }

  public static MusicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (MusicActivityBinding)ViewDataBinding.bind(component, view, R.layout.mbotseries_ranger_music_activity);
  }
}
