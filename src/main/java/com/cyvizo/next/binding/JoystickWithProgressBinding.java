/*
 * Declares the typed binding for the next_jostick_with_progress layout, exposing a progress view,
 * a joystick and an icon view plus one bindable variable, progressValue. The setter is abstract
 * and a subclass fills it in; getProgressValue returns the stored boxed value, which is null until
 * set. All inflate and bind methods end in ViewDataBinding with this layout's id. Overloads
 * without a component take DataBindingUtil's default.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.next.R;

public abstract class JoystickWithProgressBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedProgressView progressView;

  @NonNull
  public final JoystickWithoutIndicator joystick;

  @NonNull
  public final ImageView iconView;

  /**
   * An Integer here, unlike the Float progressValue on the big-hand-monster binding; boxed so it
   * can be null.
   */
  @Bindable
  protected Integer progressValue;

  /**
   * Fields are assigned once from the views the subclass located.
   */
  protected JoystickWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedProgressView progressView, JoystickWithoutIndicator joystick, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.joystick = joystick;
    this.iconView = iconView;
  }

  public abstract void setProgressValue(@Nullable Integer progressValue);

  @Nullable
  public Integer getProgressValue() {
    return progressValue;
  }

  @Deprecated
  @NonNull
  public static JoystickWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast relies on the layout resolving to a
    // subclass of this type.
    return (JoystickWithProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_jostick_with_progress, null, false, component);
  }

  public static JoystickWithProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoystickWithProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoystickWithProgressBinding)bind(component, view, R.layout.next_jostick_with_progress);
  }

  @NonNull
  public static JoystickWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoystickWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoystickWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the cast has the same requirement
    // as the overload above.
    return (JoystickWithProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_jostick_with_progress, root, attachToRoot, component);
  }
}
