/*
 * Holds typed references to the views of the controller screen layout and offers static factories
 * that inflate or bind R.layout.xlight_activity_controller. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * ActivityControllerBindingImpl finds the views in the inflated tree and passes them to the
 * protected constructor. The constructor stores them in final fields, so they stay fixed for the
 * binding's lifetime.
 */
package com.cyvizo.xlight.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.xlight.R;

/**
 * Abstract so callers depend only on the view fields, while ActivityControllerBindingImpl supplies
 * the rebinding logic.
 */
public abstract class ActivityControllerBinding extends ViewDataBinding {

  @NonNull
  public final com.cyvizo.xlight.ui.view.ColorWheelView colorView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.ImageView leadIv;

  @NonNull
  public final android.widget.FrameLayout leadLayout;

  @NonNull
  public final android.widget.LinearLayout lightLayout;

  @NonNull
  public final com.cyvizo.xlight.ui.view.LightSeekBar lightSb;

  @NonNull
  public final android.widget.TextView lightTv;

  @NonNull
  public final com.cyvizo.xlight.ui.view.MaskView maskV;

  @NonNull
  public final android.widget.ImageView powerIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout skillBackLayout;

  @NonNull
  public final android.widget.LinearLayout skillGroupLayout;

  @NonNull
  public final android.widget.ImageView skillHelpIv;

  @NonNull
  public final android.widget.LinearLayout skillLayout;

  @NonNull
  public final android.widget.TextView skillTitleTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final com.cyvizo.common.view.NewToolBarLayout toolBar;

  /**
   * Receives the views in field order; _localFieldCount is the number of observable fields the
   * subclass tracks, which ActivityControllerBindingImpl passes as 0.
   */
  protected ActivityControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.cyvizo.xlight.ui.view.ColorWheelView colorView, androidx.recyclerview.widget.RecyclerView groupRecyclerView,
        androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView leadIv,
        android.widget.FrameLayout leadLayout, android.widget.LinearLayout lightLayout,
        com.cyvizo.xlight.ui.view.LightSeekBar lightSb, android.widget.TextView lightTv,
        com.cyvizo.xlight.ui.view.MaskView maskV, android.widget.ImageView powerIv,
        androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout skillBackLayout,
        android.widget.LinearLayout skillGroupLayout, android.widget.ImageView skillHelpIv,
        android.widget.LinearLayout skillLayout, android.widget.TextView skillTitleTv,
        android.widget.TextView titleTv, com.cyvizo.common.view.NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
      this.colorView = colorView;
      this.groupRecyclerView = groupRecyclerView;
      this.guideline = guideline;
      this.leadIv = leadIv;
      this.leadLayout = leadLayout;
      this.lightLayout = lightLayout;
      this.lightSb = lightSb;
      this.lightTv = lightTv;
      this.maskV = maskV;
      this.powerIv = powerIv;
      this.recyclerView = recyclerView;
      this.skillBackLayout = skillBackLayout;
      this.skillGroupLayout = skillGroupLayout;
      this.skillHelpIv = skillHelpIv;
      this.skillLayout = skillLayout;
      this.skillTitleTv = skillTitleTv;
      this.titleTv = titleTv;
      this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the
   * returned root is detached and carries no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding created for this layout id, which
    // is a subclass of this type.
    return (ActivityControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_activity_controller, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout_ attributes apply; attachToRoot true also adds the
   * root to that parent.
   */
  @NonNull
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_activity_controller, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, for example by setContentView, without
   * inflating it again.
   */
  public static ActivityControllerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since bind resolves the binding class from the
    // layout id passed here.
    return (ActivityControllerBinding) ViewDataBinding.bind(component, view, R.layout.xlight_activity_controller);
  }
}
