/*
 * Binds the lab_layout_widget_detector layout to a WidgetDialogViewModel. It exposes no view
 * fields, so work on the layout goes through the model and whatever the concrete subclass binds.
 * Its inflate and bind helpers differ only in whether a parent and a component are given.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LabLayoutWidgetDetectorBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The only state this class holds; null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel mViewModel;

  /**
   * No view arguments are taken because this class stores no view references; only the component,
   * the root and the slot count reach ViewDataBinding.
   */
  protected LabLayoutWidgetDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel viewModel);

  @Nullable
  public cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LabLayoutWidgetDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabLayoutWidgetDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabLayoutWidgetDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabLayoutWidgetDetectorBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.lab_layout_widget_detector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LabLayoutWidgetDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and attachToRoot false, so the layout is inflated detached.
    return ViewDataBinding.<LabLayoutWidgetDetectorBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.lab_layout_widget_detector, null, false, component);
  }

  public static LabLayoutWidgetDetectorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabLayoutWidgetDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from lab_layout_widget_detector.
    return (LabLayoutWidgetDetectorBinding)bind(component, view, cc.makeblock.makeblock.R.layout.lab_layout_widget_detector);
  }
}
