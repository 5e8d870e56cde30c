/*
 * Declares the typed binding for the next_type_chosen_item layout, exposing an indicator view and
 * a center guideline, plus two bindable Integer variables, primaryValue and secondaryValue. Their
 * setters are abstract; a subclass stores the values and turns them into view updates. The static
 * inflate and bind methods delegate to ViewDataBinding with this layout's id. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

public abstract class TypeChosenItemBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  @NonNull
  public final Guideline centerLine;

  /**
   * Both variables are boxed and start as null.
   */
  @Bindable
  protected Integer primaryValue;

  @Bindable
  protected Integer secondaryValue;

  /**
   * Only two views are exposed here; the value text view stays a private field of the concrete
   * subclass.
   */
  protected TypeChosenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorView, Guideline centerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.centerLine = centerLine;
  }

  public abstract void setPrimaryValue(@Nullable Integer primaryValue);

  @Nullable
  public Integer getPrimaryValue() {
    return primaryValue;
  }

  public abstract void setSecondaryValue(@Nullable Integer secondaryValue);

  @Nullable
  public Integer getSecondaryValue() {
    return secondaryValue;
  }

  @Deprecated
  @NonNull
  public static TypeChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the layout to map to a subclass of this type.
    return (TypeChosenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_type_chosen_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TypeChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TypeChosenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_type_chosen_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static TypeChosenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeChosenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TypeChosenItemBinding)bind(component, view, R.layout.next_type_chosen_item);
  }

  @NonNull
  public static TypeChosenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TypeChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
