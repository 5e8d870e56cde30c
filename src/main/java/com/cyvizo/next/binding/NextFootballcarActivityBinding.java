/*
 * Declares the football-car screen binding for next_footballcar_activity. The constructor stores
 * final references to the drawboard and drawer-menu nested bindings, a football image, a
 * guideline, the progress joystick, the drawer with its circular menu list, and the toolbar. Its
 * one bindable value is held in sliderValue and reached through setElectricity and getElectricity,
 * so the stored name and the accessor name differ. The static inflate and bind overloads end in
 * inflateInternal or the parent bind with R.layout.next_footballcar_activity, using
 * DataBindingUtil's default component when none is passed.
 */
package com.cyvizo.next.binding;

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
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvizo.next.R;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.NextJoystickWithProgress;

public abstract class NextFootballcarActivityBinding extends ViewDataBinding {
  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final ImageView footballImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NextJoystickWithProgress joystickWithProgress;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final NextCommonToolbar toolbar;

  /**
   * The subclass's setElectricity writes this value and getElectricity returns it, and it is null
   * until first set.
   */
  @Bindable
  protected Integer sliderValue;

  /**
   * Views are stored in the order received, so a subclass must pass them in exactly this order.
   */
  protected NextFootballcarActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetDrawboardBinding drawBoard, ImageView footballImage,
      Guideline guideline, NextJoystickWithProgress joystickWithProgress, DrawerLayout menuLayout,
      CircleRecyclerView menuRecyclerView, DrawerMenuBinding nextMenu,
      NextCommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBoard = drawBoard;
    this.footballImage = footballImage;
    this.guideline = guideline;
    this.joystickWithProgress = joystickWithProgress;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.nextMenu = nextMenu;
    this.toolbar = toolbar;
  }

  /**
   * This is the only setter declared here, and the subclass implementation stores its value into
   * sliderValue.
   */
  public abstract void setElectricity(@Nullable Integer electricity);

  @Nullable
  public Integer getElectricity() {
    // Returns sliderValue, which may be null.
    return this.sliderValue;
  }

  @Deprecated
  @NonNull
  public static NextFootballcarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the root view itself.
    return (NextFootballcarActivityBinding)inflateInternal(inflater, R.layout.next_footballcar_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static NextFootballcarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextFootballcarActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NextFootballcarActivityBinding)bind(component, view, R.layout.next_footballcar_activity);
  }

  @NonNull
  public static NextFootballcarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextFootballcarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NextFootballcarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NextFootballcarActivityBinding)inflateInternal(inflater, R.layout.next_footballcar_activity, root, attachToRoot, component);
  }
}
