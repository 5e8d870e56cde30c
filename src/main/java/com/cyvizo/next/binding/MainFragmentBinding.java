/*
 * Declares the binding for the next_main_fragment layout, holding its gallery list and toolbar as
 * final fields. Instances come from bind on an existing view or from inflate. Each short overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * the layout id to the library and casts the result to this type.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.GalleryRecyclerView;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GalleryRecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout toolBar;

  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryRecyclerView recyclerView, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, so the cast holds only when
    // that id maps to a subclass of this type.
    return (MainFragmentBinding)bind(component, view, R.layout.next_main_fragment);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; use the three-argument overload when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_main_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_main_fragment, null, false, component);
  }
}
