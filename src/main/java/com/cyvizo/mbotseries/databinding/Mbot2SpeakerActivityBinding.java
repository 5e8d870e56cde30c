/*
 * Abstract data-binding holder for the speaker activity layout. It exposes the layout's guideline,
 * toolbar button, title text and toolbar as final view fields and keeps the bound speaker view
 * model. The static inflate and bind methods create or attach a binding through ViewDataBinding
 * for the mbotseries_mbot2_speaker_activity layout. Overloads that take no component pass
 * DataBindingUtil's default component. A subclass supplies setSpeakerViewModel, which stores the
 * model and schedules a rebind.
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
import com.cyvizo.mbotseries.ui.speaker.Mbot2SpeakerViewModel;

public abstract class Mbot2SpeakerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button toolbarButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Read back by getSpeakerViewModel; it stays null until a subclass's setSpeakerViewModel stores
   * a model.
   */
  @Bindable
  protected Mbot2SpeakerViewModel speakerViewModel;

  /**
   * The views come in already found by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable slots this binding may register listeners on.
   */
  protected Mbot2SpeakerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Button toolbarButton, TextView titleView, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.toolbarButton = toolbarButton;
    this.titleView = titleView;
    this.toolBar = toolBar;
  }

  public abstract void setSpeakerViewModel(@Nullable Mbot2SpeakerViewModel speakerViewModel);

  @Nullable
  public Mbot2SpeakerViewModel getSpeakerViewModel() {
    return speakerViewModel;
  }

  @NonNull
  public static Mbot2SpeakerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbot2SpeakerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, so the caller must add
    // the returned root view to the screen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot2_speaker_activity, null, false, component);
  }

  @NonNull
  public static Mbot2SpeakerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbot2SpeakerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot2_speaker_activity, root, attachToRoot, component);
  }

  public static Mbot2SpeakerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Mbot2SpeakerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the speaker layout, because ViewDataBinding.bind picks the binding
    // by that layout id before the cast.
    return (Mbot2SpeakerActivityBinding)ViewDataBinding.bind(component, view, R.layout.mbotseries_mbot2_speaker_activity);
  }
}
