/*
 * Declares the binding for main_new_item_layout: public image and text views, two bindable
 * resource-id variables with abstract setters, and static factories. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.main_new_item_layout, and every bind overload
 * calls ViewDataBinding.bind. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). Unlike the main_item_layout binding, it exposes no
 * leftImage field.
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
 * Binding for the main_new_item_layout layout.
 */
public abstract class MainNewItemLayoutBinding extends ViewDataBinding {

  /**
   * Public and final, so callers reach the image view directly; it is assigned once, in the
   * constructor.
   */
  @NonNull
  public final ImageView image;
  @NonNull
  public final AutoResizeTextView text;

  /**
   * Nullable; the getter returns null until the subclass setter stores a value.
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
   * The subclass passes the views it pulled from the mapBindings array, along with a local field
   * count of 0, since neither variable is observable.
   */
  protected MainNewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AutoResizeTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static MainNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_new_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static MainNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with no parent to resolve layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_new_item_layout, null, false, component);
  }

  @NonNull
  public static MainNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  //noinspection deprecation
  @Deprecated
  public static MainNewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from main_new_item_layout rather than
    // inflating again.
    return (MainNewItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.main_new_item_layout);
  }

  public static MainNewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
