/*
 * Abstract data-binding base for the next_chose_widget_activity layout, holding final references
 * to a toolbar and four image views. Static inflate and bind overloads produce instances. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout resource to ViewDataBinding, which builds the
 * concrete subclass that fills the fields through the protected constructor.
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

public abstract class ChoseWidgetActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView joystickImage;

  @NonNull
  public final NewToolBarLayout toolBarLayout;

  protected ChoseWidgetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIv, ImageView circleIv, ImageView closeIv, ImageView joystickIv,
      NewToolBarLayout toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonIv;
    this.circleImage = circleIv;
    this.closeImage = closeIv;
    this.joystickImage = joystickIv;
    this.toolBarLayout = toolBarLayout;
  }

  @NonNull
  public static ChoseWidgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoseWidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseWidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // resource; with attachToRoot true the new view is also added to root.
    return (ChoseWidgetActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_chose_widget_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChoseWidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChoseWidgetActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_chose_widget_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ChoseWidgetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoseWidgetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of next_chose_widget_activity, or the cast to this type cannot
    // hold.
    return (ChoseWidgetActivityBinding)ViewDataBinding.bind(component, view, R.layout.next_chose_widget_activity);
  }
}
