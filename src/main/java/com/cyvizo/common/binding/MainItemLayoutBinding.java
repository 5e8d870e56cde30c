/*
 * Declares the binding for main_item_layout: three public view fields that a subclass constructor
 * fills, two bindable resource-id variables whose setters the subclass must supply, and static
 * factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.main_item_layout. The object returned is the binding that the
 * data binding library maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The two-argument inflate forms never attach the view to a
 * parent.
 */
package com.cyvizo.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.common.R;

/**
 * Binding for the main_item_layout layout.
 */
public abstract class MainItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView image;
  @NonNull
  public final AutoResizeTextView text;

  /**
   * Kept as a nullable Integer, so the getter returns null until a setter runs; the subclass
   * setter stores it and schedules a rebind.
   */
  @Bindable
  protected Integer imageResId;
  @Bindable
  protected Integer textResId;

  public abstract void setImageResId(@Nullable Integer imageResId);

  @Nullable
  public Integer getImageResId() {
    return imageResId;
  }
  public abstract void setTextResId(@Nullable Integer textResId);

  @Nullable
  public Integer getTextResId() {
    return textResId;
  }

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable variables it must keep listener slots for.
   */
  protected MainItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView image, AutoResizeTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.image = image;
    this.text = text;
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view and does not
    // receive it as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element have no container to
    // resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_item_layout, null, false, component);
  }

  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  //noinspection deprecation
  @Deprecated
  public static MainItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from main_item_layout instead of inflating
    // a new one.
    return (MainItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.main_item_layout);
  }

  public static MainItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
