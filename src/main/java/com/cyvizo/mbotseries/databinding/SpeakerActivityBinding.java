/*
 * Holds the speaker layout's guideline, play button, status text and toolbar, plus a bindable
 * RangerSpeakerViewModel whose setter a concrete subclass must supply. Every inflate and bind
 * overload resolves to mbotseries_ranger_speaker_activity, so the data binding library creates the
 * concrete binding for that layout and passes the views into this constructor.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.ui.speaker.RangerSpeakerViewModel;

public abstract class SpeakerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Marked Bindable and read by getSpeakerViewModel; it stays null until setSpeakerViewModel
   * assigns it.
   */
  @Bindable
  protected RangerSpeakerViewModel mSpeakerViewModel;

  protected SpeakerActivityBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Guideline guideline,
      Button playButton,
      TextView statusText,
      NewToolBarLayout toolBar) {
    // _localFieldCount is the number of observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.playButton = playButton;
    this.statusText = statusText;
    this.toolBar = toolBar;
  }

  public abstract void setSpeakerViewModel(@Nullable RangerSpeakerViewModel viewModel);

  @Nullable
  public RangerSpeakerViewModel getSpeakerViewModel() {
    return mSpeakerViewModel;
  }

  @NonNull
  public static SpeakerActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerActivityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // The type argument of inflateInternal is inferred from the return type, so no explicit cast
    // appears.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_speaker_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SpeakerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and its XML layout params are
    // not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_speaker_activity, null, false, component);
  }

  public static SpeakerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeakerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of the speaker layout; the result is cast to this
    // binding type.
    return (SpeakerActivityBinding)bind(component, view, R.layout.mbotseries_ranger_speaker_activity);
  }
}
