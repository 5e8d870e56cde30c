/*
 * Describes the launch car screen binding: typed references to its vertical joystick, progress
 * joystick, launch handle image, guideline, drawer layout, circular menu list and toolbar, plus
 * the draw board and drawer menu. Unlike the other layouts shown, it declares two bindable
 * variables, a Float joystick value and an Integer selected index. Concrete subclasses implement
 * the setters, while the getters here read the protected fields. The static inflate and bind
 * methods resolve next_launch_car_activity through ViewDataBinding, using either the default
 * component or a given one, and cast the result.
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
import com.cyvizo.next.customview.VerticalJoyStick;

/**
 * Views of next_launch_car_activity. drawBoard and nextMenu are nested bindings, not views,
 * so their views are reached through those objects.
 */
public abstract class LaunchCarActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerticalJoyStick joyStick;

  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NextJoystickWithProgress progressJoyStick;

  @NonNull
  public final ImageView handleLaunch;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final NextCommonToolbar toolBar;

  /**
   * Takes views and sub-bindings already resolved from the tree and stores each in a final field.
   * The two bindable fields keep Java's default of null.
   */
  protected LaunchCarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalJoyStick joyStick, WidgetDrawboardBinding drawBoard, Guideline guideline,
      NextJoystickWithProgress progressJoyStick, ImageView handleLaunch, DrawerLayout menuLayout,
      CircleRecyclerView menuRecyclerView, DrawerMenuBinding nextMenu,
      NextCommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joyStick = joyStick;
    this.drawBoard = drawBoard;
    this.guideline = guideline;
    this.progressJoyStick = progressJoyStick;
    this.handleLaunch = handleLaunch;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.nextMenu = nextMenu;
    this.toolBar = toolBar;
  }

  @NonNull
  public static LaunchCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LaunchCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as ViewDataBinding maps next_launch_car_activity to a subclass of
    // this type.
    return (LaunchCarActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_launch_car_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LaunchCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LaunchCarActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_launch_car_activity, null, false, component);
  }

  public static LaunchCarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchCarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LaunchCarActivityBinding) ViewDataBinding.bind(component, view, R.layout.next_launch_car_activity);
  }

  /**
   * Declared abstract, so each concrete binding decides how a new value reaches the views. Null is
   * allowed by the annotation.
   */
  public abstract void setJoystickValue(@Nullable Float value);

  @Nullable
  public Float getJoystickValue() {
    // Returns whatever value is stored, which is null while none has been assigned.
    return joystickValue;
  }

  public abstract void setSelectedIndex(@Nullable Integer value);

  @Nullable
  public Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Bindable
  protected Float joystickValue;

  @Bindable
  protected Integer selectedIndex;
}
