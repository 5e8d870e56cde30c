/*
 * Holds the views of the next_joystick_setting_item layout: a number TextView, a CircularSeekBar
 * and a NextServoMenu. Static inflate and bind methods create the binding. The short forms fill in
 * DataBindingUtil's default component, and the long forms delegate to ViewDataBinding with this
 * layout's id and cast the result. The binding exposes no variables, so callers work with the
 * public final fields directly.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.CircularSeekBar;

import com.cyvizo.next.R;
import com.cyvizo.next.customview.NextServoMenu;

public abstract class JoystickSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final NextServoMenu servoMenu;

  /**
   * Called by the subclass with views already taken from the inflated tree. _localFieldCount tells
   * the base class how many observed fields to track; the concrete subclass passes 0.
   */
  protected JoystickSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberTv, CircularSeekBar seekBar, NextServoMenu servoMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTv = numberTv;
    this.seekBar = seekBar;
    this.servoMenu = servoMenu;
  }

  @NonNull
  public static JoystickSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoystickSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoystickSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class registered for
    // R.layout.next_joystick_setting_item. The cast holds as long as that layout maps to a
    // subclass of this type.
    return (JoystickSettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_joystick_setting_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoystickSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JoystickSettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_joystick_setting_item, null, false, component);
  }

  public static JoystickSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoystickSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoystickSettingItemBinding) ViewDataBinding.bind(component, view, R.layout.next_joystick_setting_item);
  }
}
