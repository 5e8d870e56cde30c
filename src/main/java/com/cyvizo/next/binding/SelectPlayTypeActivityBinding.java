/*
 * Declares typed handles for the four views of next_select_play_type_activity, along with the
 * static entry points that inflate or bind that layout. All overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The fields are
 * final and are set once by the protected constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class SelectPlayTypeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView controlIv;

  @NonNull
  public final NewToolBarLayout toolBarLayout;

  /**
   * Subclasses pass views they have already located. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected SelectPlayTypeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionIv, ImageView closeIv, ImageView controlIv,
      NewToolBarLayout toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.closeIv = closeIv;
    this.controlIv = controlIv;
    this.toolBarLayout = toolBarLayout;
  }

  @NonNull
  public static SelectPlayTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default DataBindingComponent, so every inflate overload ends at
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPlayTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPlayTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the tree is not attached, and root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.next_select_play_type_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectPlayTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.next_select_play_type_activity, null, false, component);
  }

  public static SelectPlayTypeActivityBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPlayTypeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectPlayTypeActivityBinding)ViewDataBinding.bind(component, view, R.layout.next_select_play_type_activity);
  }
}
