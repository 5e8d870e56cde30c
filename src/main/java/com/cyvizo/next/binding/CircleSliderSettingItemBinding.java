/*
 * Declares the abstract data-binding holder for the next_circle_slider_setting_item layout, which
 * exposes its number text, circular seek bar and servo image as final fields set once by the
 * constructor. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that already exists. The short forms pass
 * DataBindingUtil.getDefaultComponent() to the forms that take an explicit component. The library
 * resolves the layout id to the concrete binding class, so each result is cast to this type.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.CircularSeekBar;

import com.cyvizo.next.R;

public abstract class CircleSliderSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final ImageView servoIv;

  /**
   * The concrete subclass finds the three views in the inflated tree and passes them in, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CircleSliderSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numberTv, CircularSeekBar seekBar, ImageView servoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTv = numberTv;
    this.seekBar = seekBar;
    this.servoIv = servoIv;
  }

  @NonNull
  public static CircleSliderSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleSliderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleSliderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // left detached.
    return (CircleSliderSettingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_circle_slider_setting_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CircleSliderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree is inflated on its own and stays unattached.
    return (CircleSliderSettingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_circle_slider_setting_item, null, false, bindingComponent);
  }

  public static CircleSliderSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleSliderSettingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a tree inflated from next_circle_slider_setting_item.
    return (CircleSliderSettingItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.next_circle_slider_setting_item);
  }
}
