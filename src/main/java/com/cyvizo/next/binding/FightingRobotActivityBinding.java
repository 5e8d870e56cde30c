/*
 * Declares typed handles for the next_fighting_robot_activity layout, two nullable bindable
 * values, and static inflate and bind entry points that all resolve to that layout id. The
 * progress and electricity setters are abstract, so the subclass decides whether a new value is
 * pushed to the views. The getters return the stored field, which stays null until its setter
 * runs.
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
import com.cyvizo.next.customview.HorizontalJoyStick;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.NextJoystickWithProgress;

/**
 * Base for the fighting robot screen binding. nextMenu and drawBoard are bindings of
 * included layouts, not plain views.
 */
public abstract class FightingRobotActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NextJoystickWithProgress joystick;

  @NonNull
  public final ImageView leftFist;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final ImageView rightFist;

  @NonNull
  public final HorizontalJoyStick rotate;

  @NonNull
  public final NextCommonToolbar commonToolbar;

  @Bindable
  protected Float progress;

  /**
   * Boxed so that it can be null, which means any code that unboxes it must allow for a null
   * value.
   */
  @Bindable
  protected Integer electricity;

  /**
   * Receives the child bindings for the included layouts already created, so this class never
   * inflates them itself. Fields are assigned once, in parameter order.
   */
  protected FightingRobotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerMenuBinding nextMenu, Guideline guideline, NextJoystickWithProgress joystick,
      ImageView leftFist, DrawerLayout menuLayout, CircleRecyclerView menuRecyclerView,
      WidgetDrawboardBinding drawBoard, ImageView rightFist, HorizontalJoyStick rotate,
      NextCommonToolbar commonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextMenu = nextMenu;
    this.guideline = guideline;
    this.joystick = joystick;
    this.leftFist = leftFist;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.drawBoard = drawBoard;
    this.rightFist = rightFist;
    this.rotate = rotate;
    this.commonToolbar = commonToolbar;
  }

  /**
   * Abstract so that the concrete binding controls whether setting this value marks anything dirty
   * or requests a rebind.
   */
  public abstract void setProgress(@Nullable Float progress);

  @Nullable
  public Float getProgress() {
    return progress;
  }

  /**
   * Abstract for the same reason: the subclass decides how a new electricity value reaches the
   * toolbar.
   */
  public abstract void setElectricity(@Nullable Integer electricity);

  @Nullable
  public Integer getElectricity() {
    return electricity;
  }

  @NonNull
  public static FightingRobotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default DataBindingComponent, so every overload ends at inflateInternal with
    // next_fighting_robot_activity.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FightingRobotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FightingRobotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree is not attached, and root only shapes its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.next_fighting_robot_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FightingRobotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.next_fighting_robot_activity, null, false, component);
  }

  public static FightingRobotActivityBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FightingRobotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FightingRobotActivityBinding)ViewDataBinding.bind(component, view, R.layout.next_fighting_robot_activity);
  }
}
