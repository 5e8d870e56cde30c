/*
 * Wraps the DrawBoardLayout of next_widget_drawboard in a binding object and provides static
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads. Those call ViewDataBinding with this layout's id and cast what it
 * returns. LaunchCarActivityBinding holds an instance in its drawBoard field, so that screen's
 * board is reached as drawBoard.drawBoardLayout.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.DrawBoardLayout;

import com.cyvizo.next.R;

/**
 * Wraps the single DrawBoardLayout of next_widget_drawboard. It also serves as the nested
 * drawBoardLayout binding of LaunchCarActivityBinding.
 */
public abstract class WidgetDrawboardBinding extends ViewDataBinding {
  @NonNull
  public final DrawBoardLayout drawBoardLayout;

  /**
   * The single view arrives already resolved, and the final field keeps it for the life of the
   * binding.
   */
  protected WidgetDrawboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawBoardLayout drawBoardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBoardLayout = drawBoardLayout;
  }

  @NonNull
  public static WidgetDrawboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDrawboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDrawboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only provides
    // layout parameters.
    return (WidgetDrawboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_widget_drawboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetDrawboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WidgetDrawboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_widget_drawboard, null, false, component);
  }

  public static WidgetDrawboardBinding bind(@NonNull View view) {
    // Binds an existing inflated tree of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDrawboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDrawboardBinding) ViewDataBinding.bind(component, view, R.layout.next_widget_drawboard);
  }
}
