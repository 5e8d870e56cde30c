/*
 * Abstract binding for the follow-line layout that holds the guideline, the playground-mode image
 * and a FollowLineViewModel variable. Its static inflate and bind overloads all use that one
 * layout and return the concrete binding, and setting the view model is left to a subclass.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.ui.followline.FollowLineViewModel;

public abstract class FollowLineActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView playgroundModeImg;

  /**
   * Only getViewModel reads it here; the abstract setViewModel is left to write it.
   */
  @Bindable
  protected FollowLineViewModel viewModel;

  protected FollowLineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView playgroundModeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.playgroundModeImg = playgroundModeImg;
  }

  public abstract void setViewModel(@Nullable FollowLineViewModel viewModel);

  @Nullable
  public FollowLineViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FollowLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component and end in
    // inflateInternal with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return (FollowLineActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_follow_line_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowLineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FollowLineActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_follow_line_activity, null, false, component);
  }

  public static FollowLineActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowLineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowLineActivityBinding)ViewDataBinding.bind(component, view, R.layout.mbotseries_ranger_follow_line_activity);
  }
}
