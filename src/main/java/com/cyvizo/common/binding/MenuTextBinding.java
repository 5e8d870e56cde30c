/*
 * Declares the binding for layout_menu_text, which has one bindable TextViewModel variable and no
 * public view fields, so callers reach the layout only through the view model or the root view.
 * The subclass supplies setViewModel, while getViewModel returns the stored reference. The static
 * inflate and bind overloads pass R.layout.layout_menu_text to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyvizo.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.R;
import com.cyvizo.common.bean.TextViewModel;

/**
 * Binding for the layout_menu_text layout.
 */
public abstract class MenuTextBinding extends ViewDataBinding {

  /**
   * Holds the model whose text the subclass shows; null is allowed and clears the text on the next
   * rebind.
   */
  @Bindable
  protected TextViewModel viewModel;

  public abstract void setViewModel(@Nullable TextViewModel viewModel);

  @Nullable
  public TextViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Forwards the local field count; the subclass passes 1 so that one observable, the view model,
   * can be listened to.
   */
  protected MenuTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static MenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_text, null, false, component);
  }

  @NonNull
  public static MenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static MenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it also becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_text, root, attachToRoot, component);
  }

  @NonNull
  public static MenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  //noinspection deprecation
  @Deprecated
  public static MenuTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from layout_menu_text instead of creating one.
    return (MenuTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_menu_text);
  }

  public static MenuTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
