/*
 * Abstract binding for lab_layout_widget_sound that exposes no views of its own, only the
 * WidgetDialogViewModel it is bound to, plus static factories that inflate the layout or bind an
 * existing view. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward, and subclasses implement setViewModel.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel;

public abstract class LabLayoutWidgetSoundBinding extends ViewDataBinding {
  @Bindable
  protected WidgetDialogViewModel mViewModel;

  /**
   * Takes no view arguments; _localFieldCount is the number of observable slots a subclass
   * registers.
   */
  protected LabLayoutWidgetSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WidgetDialogViewModel viewModel);

  @Nullable
  public WidgetDialogViewModel getViewModel() {
    // Null until a subclass's setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static LabLayoutWidgetSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabLayoutWidgetSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.lab_layout_widget_sound, null, false, component);
  }

  @NonNull
  public static LabLayoutWidgetSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabLayoutWidgetSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lab_layout_widget_sound, root, attachToRoot, component);
  }

  public static LabLayoutWidgetSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabLayoutWidgetSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for lab_layout_widget_sound is this type.
    return (LabLayoutWidgetSoundBinding) ViewDataBinding.bind(component, view, R.layout.lab_layout_widget_sound);
  }
}
