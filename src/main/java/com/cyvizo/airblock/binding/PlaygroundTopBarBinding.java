/*
 * Abstract binding for the playground top bar layout, holding its power switch, icons, guidelines
 * and a bindable view model that a containing binding sets during its own rebind. The constructor
 * stores the views the subclass mapped, and two extra fields alias views that are already stored.
 * The static inflate and bind overloads all resolve to ViewDataBinding calls for the
 * airblock_playground_top_bar_layout id, with the short ones adding the default component.
 */
package com.cyvizo.airblock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.view.AirBlockPowerSwitch;
import com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel;

public abstract class PlaygroundTopBarBinding extends ViewDataBinding {
  @NonNull
  public final AirBlockPowerSwitch powerSwitch;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView rightMenu;

  /** The bar's back button (it finishes the screen) and its settings button (it opens the menu). */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView settingsButton;

  /**
   * PlaygroundBinding passes its LandViewModel through setViewModel whenever its bit 0x1 or 0x80
   * is dirty. The field is null until the first such call, and getViewModel returns it as is.
   */
  @Bindable
  protected PlaygroundBaseViewModel viewModel;

  /**
   * Each view parameter is the object mapped from the inflated layout. rightMenu and toolbarIcon
   * are each stored under two names.
   */
  protected PlaygroundTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AirBlockPowerSwitch powerSwitch, ImageView toolbarIcon, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, Guideline guideline10, Guideline guideline11,
      ImageView rightMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerSwitch = powerSwitch;
    this.toolbarIcon = toolbarIcon;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.rightMenu = rightMenu;
    // backButton is the same ImageView object as rightMenu, and settingsButton the same as
    // toolbarIcon, so a listener set through one name replaces the one set through the other.
    this.backButton = rightMenu;
    this.settingsButton = toolbarIcon;
  }

  /**
   * The concrete binding implements this. PlaygroundBinding calls it with a LandViewModel, so that
   * type must be a PlaygroundBaseViewModel.
   */
  public abstract void setViewModel(@Nullable PlaygroundBaseViewModel viewModel);

  @Nullable
  public PlaygroundBaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PlaygroundTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaygroundTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaygroundTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlaygroundTopBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airblock_playground_top_bar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaygroundTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the bar is inflated without a parent, and the
    // caller must add the returned root itself.
    return (PlaygroundTopBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airblock_playground_top_bar_layout, null, false, component);
  }

  public static PlaygroundTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaygroundTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated top bar layout, and the cast relies on
    // the binding made for that layout id.
    return (PlaygroundTopBarBinding)ViewDataBinding.bind(component, view, R.layout.airblock_playground_top_bar_layout);
  }
}
