/*
 * Gives typed access to the three views of the next_circle_slider_setting_activity layout (a
 * finish TextView, a RecyclerView and a NewToolBarLayout) together with the static factories that
 * create the binding. Calls without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads ask ViewDataBinding to inflate or bind that
 * layout id and cast the result to this type.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class CircleSliderSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Receives views that the subclass resolved from the inflated tree. Each final field keeps its
   * reference for the life of the binding.
   */
  protected CircleSliderSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView finishTv, RecyclerView recyclerView,
      NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishTv = finishTv;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static CircleSliderSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is placed inside root depends on attachToRoot. With false, the
    // parent only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleSliderSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleSliderSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CircleSliderSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_circle_slider_setting_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleSliderSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CircleSliderSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_circle_slider_setting_activity, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
   */
  public static CircleSliderSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleSliderSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CircleSliderSettingActivityBinding) ViewDataBinding.bind(component, view, R.layout.next_circle_slider_setting_activity);
  }
}
