/*
 * Abstract binding for the main fragment layout that exposes its progress indicator, gallery
 * recycler view and toolbar as public fields. It declares no variables, and its static inflate and
 * bind overloads all use that one layout and return the concrete binding.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.GalleryRecyclerView;
import cc.makeblock.customview.ProgressIndicator;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final GalleryRecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * The three views come from the array the subclass builds and are stored once as final, non-null
   * fields.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressIndicator progressIndicator, GalleryRecyclerView recyclerView,
      NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component and reach
    // inflateInternal with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot2_main_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot2_main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (MainFragmentBinding)ViewDataBinding.bind(component, view, R.layout.mbotseries_mbot2_main_fragment);
  }
}
