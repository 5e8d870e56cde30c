/*
 * Declares the view references and the bindable view-model field shared by bindings of the
 * mbotseries_mbot2_music_activity layout, and leaves setViewModel to the concrete subclass. Every
 * static inflate and bind method goes through that layout id, so the data binding library picks
 * the concrete binding for it and fills the final fields through this constructor.
 * AdapterMusicActivityBindingImpl forwards clicks only once setViewModel has supplied a model.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MusicActivityBinding2 extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final com.cyvizo.mbotseries.customview.ButtonView firstButton;

  @NonNull
  public final com.cyvizo.mbotseries.customview.ButtonView secondButton;

  @NonNull
  public final com.cyvizo.mbotseries.customview.ButtonView thirdButton;

  @NonNull
  public final com.cyvizo.mbotseries.customview.ButtonView fourthButton;

  @NonNull
  public final com.cyvizo.common.view.NewToolBarLayout toolBar;

  /**
   * Holds the layout_anchor view, which sits in slot 8 of the subclass's lookup.
   */
  @NonNull
  public final View view;

  /**
   * Marked Bindable so that notifyPropertyChanged(VIEW_MODEL) in the subclass reaches listeners;
   * it stays null until setViewModel runs.
   */
  @Bindable
  protected com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel mViewModel;

  protected MusicActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.Guideline guideline
      , View view
      , com.cyvizo.mbotseries.customview.ButtonView firstButton
      , com.cyvizo.mbotseries.customview.ButtonView secondButton
      , com.cyvizo.mbotseries.customview.ButtonView thirdButton
      , com.cyvizo.mbotseries.customview.ButtonView fourthButton
      , com.cyvizo.common.view.NewToolBarLayout toolBar
      ) {
    // _localFieldCount sizes the table of observable registrations; the subclass passes 1, for the
    // view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.view = view;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel ViewModel);

  @Nullable
  public com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel getViewModel() {
    // Returns the last model set, or null if setViewModel has not been called.
    return mViewModel;
  }

  @NonNull
  public static MusicActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<MusicActivityBinding2>inflateInternal(inflater, com.cyvizo.mbotseries.R.layout.mbotseries_mbot2_music_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MusicActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // applied.
    return ViewDataBinding.<MusicActivityBinding2>inflateInternal(inflater, com.cyvizo.mbotseries.R.layout.mbotseries_mbot2_music_activity, null, false, component);
  }

  public static MusicActivityBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicActivityBinding2 bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must be the root of this layout, because bind looks up the binding by the layout id
    // and the result is cast to this type.
    return (MusicActivityBinding2)bind(component, view, com.cyvizo.mbotseries.R.layout.mbotseries_mbot2_music_activity);
  }
}
