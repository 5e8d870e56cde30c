/*
 * Wraps the views of layout codey_hello_activity in typed fields: an icon image, an auto-resizing
 * hello text and a toolbar. The static inflate and bind overloads all resolve to ViewDataBinding
 * with this layout id. When no binding component is given, they supply the default one. The
 * subclass locates the views and passes them to the protected constructor in the order icon, text,
 * toolbar.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class HelloActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AutoResizeTextView helloText;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Stores the three views found by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected HelloActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, AutoResizeTextView helloText, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.helloText = helloText;
    this.toolBar = toolBar;
  }

  @NonNull
  public static HelloActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelloActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelloActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_hello_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelloActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the root's XML layout params stay unapplied until the view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_hello_activity, null, false, component);
  }

  public static HelloActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelloActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views whose tree came from codey_hello_activity.
    return (HelloActivityBinding)bind(component, view, R.layout.codey_hello_activity);
  }
}
