/*
 * Gives typed access to the light detector setting screen: a toolbar, a divider, two guidelines
 * and five SelectPortView entries, plus a PortViewModel slot. Static inflate and bind helpers
 * resolve the activity_light_detector_setting layout and return the subclass that implements
 * setViewModel. The short inflate overloads reach the deprecated ones, which take an explicit
 * component.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.customview.laboratory.SelectPortView;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class ActivityLightDetectorSettingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The guidelines are held like any other view, so code can read or change their positions after
   * inflation.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * The five ports are separate fields rather than an array, so code that handles every port must
   * name each one from portA to portE.
   */
  @NonNull
  public final SelectPortView portA;

  @NonNull
  public final SelectPortView portB;

  @NonNull
  public final SelectPortView portC;

  @NonNull
  public final SelectPortView portD;

  @NonNull
  public final SelectPortView portE;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns this value
   * unchanged.
   */
  @Bindable
  protected cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel mViewModel;

  protected ActivityLightDetectorSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Guideline guidelineStart, Guideline guidelineEnd,
      SelectPortView portA, SelectPortView portB, SelectPortView portC, SelectPortView portD,
      SelectPortView portE, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.portA = portA;
    this.portB = portB;
    this.portC = portC;
    this.portD = portD;
    this.portE = portE;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel viewModel);

  @Nullable
  public cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLightDetectorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload, so callers need not deal with
    // the deprecated component parameter themselves.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLightDetectorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightDetectorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightDetectorSettingBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_light_detector_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLightDetectorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityLightDetectorSettingBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_light_detector_setting, null, false, component);
  }

  public static ActivityLightDetectorSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightDetectorSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is an
    // ActivityLightDetectorSettingBinding.
    return (ActivityLightDetectorSettingBinding)bind(component, view, cc.makeblock.makeblock.R.layout.activity_light_detector_setting);
  }
}
