/*
 * Declares the typed view handles for the next_adjusting_activity layout, along with the static
 * entry points that inflate or bind it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The fields are
 * final and are filled once by the protected constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class AdjustingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adjustingIv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Only a subclass calls this, passing views it has already located. _localFieldCount is the
   * number of observable fields that subclass tracks, and it is passed to ViewDataBinding
   * unchanged.
   */
  protected AdjustingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adjustingIv, FrameLayout frameLayout, ImageView closeIv, TextView introduceTv,
      NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustingIv = adjustingIv;
    this.frameLayout = frameLayout;
    this.closeIv = closeIv;
    this.introduceTv = introduceTv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static AdjustingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the process-wide default DataBindingComponent, so this overload and the
    // three-argument one both end at the deprecated overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdjustingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdjustingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.next_adjusting_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdjustingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.next_adjusting_activity, null, false, component);
  }

  public static AdjustingActivityBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from next_adjusting_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjustingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdjustingActivityBinding)ViewDataBinding.bind(component, view, R.layout.next_adjusting_activity);
  }
}
