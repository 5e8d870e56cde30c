/*
 * Binds the fragment_navigation_settings layout, four buttons and a connect label, to an
 * UpdateViewModel. The inflate and bind factories resolve R.layout.fragment_navigation_settings,
 * and the overloads without a component argument pass the default component to those that take
 * one. NavigationSettingsFragmentBindingImpl implements setModel, wires the buttons to model
 * callbacks and drives a private switch.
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

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.menu.UpdateViewModel;

public abstract class NavigationSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoResizeTextView button2;

  @NonNull
  public final AutoResizeTextView connectLabel;

  @NonNull
  public final AutoResizeTextView button1;

  @NonNull
  public final AutoResizeTextView button4;

  @NonNull
  public final AutoResizeTextView button3;

  /**
   * Null until setModel is called; subclasses write it and getModel reads it.
   */
  @Bindable
  protected UpdateViewModel model;

  /**
   * The parameter order is not numeric (button2, connectLabel, button1, button4, button3), so a
   * subclass must pass its mapped views in exactly this order.
   */
  protected NavigationSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoResizeTextView button2, AutoResizeTextView connectLabel,
      AutoResizeTextView button1, AutoResizeTextView button4, AutoResizeTextView button3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.connectLabel = connectLabel;
    this.button1 = button1;
    this.button4 = button4;
    this.button3 = button3;
  }

  @NonNull
  @Deprecated
  public static NavigationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_settings, null, false, component);
  }

  public static NavigationSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated fragment_navigation_settings layout.
    return (NavigationSettingsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_navigation_settings);
  }

  @NonNull
  public static NavigationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; when attachToRoot is true the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_settings, root, attachToRoot, component);
  }

  @Nullable
  public UpdateViewModel getModel() {
    return model;
  }

  /**
   * Implementations must accept null.
   */
  public abstract void setModel(@Nullable UpdateViewModel model);
}
