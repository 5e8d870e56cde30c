/*
 * Declares the typed view holder for the activity_colorful_setting layout. It exposes the layout's
 * two guidelines, two labels, two switches, divider and toolbar as final fields, plus a bindable
 * LightColorPickerViewModel that a concrete subclass accepts through setViewModel. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout resource and casts the result. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). getViewModel reads the protected field, which stays null
 * until something assigns it.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class ActivityColorfulSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Switch enableSwitch2;

  @NonNull
  public final NewToolBarLayout toolBar;

  @Bindable
  protected LightColorPickerViewModel mViewModel;

  /**
   * Hands the base class the binding component, root view and number of observed local fields,
   * then keeps each pre-located view so callers never need findViewById.
   */
  protected ActivityColorfulSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView titleView, Switch enableSwitch, View divider, Guideline guideline2,
      TextView subtitleView, Switch enableSwitch2, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleView = titleView;
    this.enableSwitch = enableSwitch;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.subtitleView = subtitleView;
    this.enableSwitch2 = enableSwitch2;
    this.toolBar = toolBar;
  }

  @Deprecated
  @NonNull
  public static ActivityColorfulSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned hierarchy is detached and the
    // caller must add the root view to a container itself.
    return (ActivityColorfulSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_colorful_setting, null, false, component);
  }

  public static ActivityColorfulSettingBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component; the view is expected to be the root of a
    // hierarchy inflated from activity_colorful_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorfulSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColorfulSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_colorful_setting);
  }

  @NonNull
  public static ActivityColorfulSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component; the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColorfulSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent used for layout params and whether the inflated root is
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColorfulSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityColorfulSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_colorful_setting, root, attachToRoot, component);
  }

  @Nullable
  public LightColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each concrete binding decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable LightColorPickerViewModel viewModel);
}
