/*
 * Typed access to the airblock_main_fragment layout: the abstract class holds its progress
 * indicator, gallery list and toolbar as final fields, and every inflate and bind overload ends in
 * a ViewDataBinding call for that one layout id. The short overloads add the default binding
 * component and pass on, so the one-argument inflate ends up with no parent and no attach.
 */
package com.cyvizo.airblock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.GalleryRecyclerView;
import cc.makeblock.customview.ProgressIndicator;

import com.cyvizo.airblock.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressIndicator indicatorProgress;

  @NonNull
  public final GalleryRecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * The subclass passes in the views it found while mapping the inflated tree. _localFieldCount is
   * handed to ViewDataBinding unchanged and counts the observables the subclass tracks.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressIndicator indicatorProgress, GalleryRecyclerView recyclerView,
      NewToolBarLayout toolBar) {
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
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airblock_main_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated without a parent, so the
    // caller must add the returned root view to a container itself.
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.airblock_main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated airblock_main_fragment tree, and the cast
    // relies on the binding made for that layout id.
    return (MainFragmentBinding)ViewDataBinding.bind(component, view, R.layout.airblock_main_fragment);
  }
}
