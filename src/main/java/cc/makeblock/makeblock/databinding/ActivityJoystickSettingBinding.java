/*
 * Holds typed references for the activity_joystick_setting layout: its FrameLayout, its tool bar,
 * and two bindable values, a JoystickSettingViewModel and a click listener. Every static inflate
 * and bind method goes through ViewDataBinding with R.layout.activity_joystick_setting and casts
 * the result to this type. Those methods use DataBindingUtil's default component unless the caller
 * supplies one. The setters are abstract, so a concrete subclass decides how a new value reaches
 * the views. The getters only return the protected fields, which stay null until a subclass
 * assigns them.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.JoystickSettingViewModel;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class ActivityJoystickSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NewToolBarLayout toolBar;

  @Bindable
  protected JoystickSettingViewModel viewModel;

  @Bindable
  protected android.view.View.OnClickListener clickHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed on to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityJoystickSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable JoystickSettingViewModel viewModel);

  public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

  @Nullable
  public JoystickSettingViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public android.view.View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityJoystickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoystickSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, but the binding returned still
    // wraps the layout's own root view.
    return inflateWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoystickSettingBinding inflateWithOptions(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ActivityJoystickSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_joystick_setting, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static ActivityJoystickSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false inflates the layout without adding it to any parent.
    return ((ActivityJoystickSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_joystick_setting, null, false, bindingComponent));
  }

  public static ActivityJoystickSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_joystick_setting instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoystickSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((ActivityJoystickSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_joystick_setting));
  }
}
