/*
 * Describes the views and variables of the next_arm_activity layout as an abstract
 * ViewDataBinding. The constructor stores final references to two vertical joysticks, several
 * images, a progress joystick, a drawer with its circular menu list, a toolbar and two nested
 * bindings. Speed and electricity are bindable values whose setters a subclass supplies. The
 * static inflate and bind overloads all end in inflateInternal or the parent bind with
 * R.layout.next_arm_activity, passing DataBindingUtil's default component when the caller gives
 * none, and cast the result back to this type.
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

public abstract class NextArmActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerticalJoyStick leftJoystick;

  @NonNull
  public final VerticalJoyStick rightJoystick;

  @NonNull
  public final ImageView armImage;

  /**
   * This is the nested binding of an included layout, not a view, and its views are reached
   * through its own fields.
   */
  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NextJoystickWithProgress joystickWithProgress;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  /**
   * This is also a nested binding, for the included drawer menu layout.
   */
  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final ImageView openClampImage;

  @NonNull
  public final NextCommonToolbar toolBar;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * It is null until a setter is called, and getSpeed returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected Float speed;

  @Bindable
  protected Integer electricity;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass may watch. The view arguments are stored in the order given, so a subclass must pass
   * them in this same order.
   */
  protected NextArmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalJoyStick leftJoystick, VerticalJoyStick rightJoystick, ImageView armImage,
      WidgetDrawboardBinding drawBoard, Guideline guideline,
      NextJoystickWithProgress joystickWithProgress, DrawerLayout menuLayout,
      CircleRecyclerView menuRecyclerView, DrawerMenuBinding nextMenu,
      ImageView openClampImage, NextCommonToolbar toolBar, ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftJoystick = leftJoystick;
    this.rightJoystick = rightJoystick;
    this.armImage = armImage;
    this.drawBoard = drawBoard;
    this.guideline = guideline;
    this.joystickWithProgress = joystickWithProgress;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.nextMenu = nextMenu;
    this.openClampImage = openClampImage;
    this.toolBar = toolBar;
    this.backgroundImage = backgroundImage;
  }

  /**
   * Subclasses decide whether a change here marks anything dirty, and the getter below only reads
   * the stored field.
   */
  public abstract void setSpeed(@Nullable Float speed);

  @Nullable
  public Float getSpeed() {
    return this.speed;
  }

  public abstract void setElectricity(@Nullable Integer electricity);

  @Nullable
  public Integer getElectricity() {
    return this.electricity;
  }

  /**
   * It uses DataBindingUtil's default component, and with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static NextArmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextArmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NextArmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout's binding class is a subclass of this one.
    return (NextArmActivityBinding)inflateInternal(inflater, R.layout.next_arm_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NextArmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NextArmActivityBinding)inflateInternal(inflater, R.layout.next_arm_activity, null, false, component);
  }

  /**
   * Binds an already inflated next_arm_activity view instead of inflating a new one.
   */
  public static NextArmActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextArmActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NextArmActivityBinding)bind(component, view, R.layout.next_arm_activity);
  }
}
