/*
 * Exposes the three views of the main fragment layout and static factories that inflate or bind
 * R.layout.xlight_main_fragment. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). MainFragmentBindingImpl finds the views and passes them
 * to the protected constructor, which stores them in final fields.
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

public abstract class MainFragmentBinding extends ViewDataBinding {

  @NonNull
  public final cc.makeblock.customview.ProgressIndicator indicatorProgress;

  @NonNull
  public final cc.makeblock.customview.GalleryRecyclerView recyclerView;

  @NonNull
  public final com.cyvizo.common.view.NewToolBarLayout toolBar;

  /**
   * Arguments follow the field order; MainFragmentBindingImpl reads them from bindings slots 3, 2
   * and 1.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cc.makeblock.customview.ProgressIndicator indicatorProgress,
        cc.makeblock.customview.GalleryRecyclerView recyclerView,
        com.cyvizo.common.view.NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
      this.indicatorProgress = indicatorProgress;
      this.recyclerView = recyclerView;
      this.toolBar = toolBar;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater does not apply the root's layout_ attributes.
    return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_main_fragment, null, false, component);
  }

  /**
   * In a fragment, pass the container from onCreateView with attachToRoot false and let the
   * fragment manager add the view.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_main_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new tree.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentBinding) ViewDataBinding.bind(component, view, R.layout.xlight_main_fragment);
  }
}
