/*
 * Wraps the views of layout codey_panel_code_activity in typed fields and carries a CodeViewModel
 * as its one binding variable. The views are a loading view, a content layout, a toolbar, a
 * divider view, a gif image and a WVJBWebView. The static inflate and bind overloads all route
 * through ViewDataBinding with this layout id, using the default component when none is given. The
 * concrete subclass supplies the views and implements setViewModel, which stores the value in the
 * protected field that getViewModel reads back.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.LoadingView;

import com.gzsll.jsbridge.WVJBWebView;
import com.cyvizo.codey.R;
import com.cyvizo.codey.ui.code.CodeViewModel;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class PanelCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AdapterConstraintLayout contentLayout;

  @NonNull
  public final NewToolBarLayout toolBar;

  @NonNull
  public final View toolLine;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final WVJBWebView webView;

  @Bindable
  protected CodeViewModel viewModel;

  /**
   * Takes six views in a fixed order from the subclass; swapping arguments of the same type, such
   * as the View toolLine, would compile but bind the wrong view.
   */
  protected PanelCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, AdapterConstraintLayout contentLayout,
      NewToolBarLayout toolBar, View toolLine, ImageView gifImage, WVJBWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.toolLine = toolLine;
    this.gifImage = gifImage;
    this.webView = webView;
  }

  @NonNull
  public static PanelCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanelCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only shapes layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_panel_code_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PanelCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root element's XML layout params are left unapplied because no parent is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_panel_code_activity, null, false, component);
  }

  public static PanelCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a codey_panel_code_activity tree for the cast to hold.
    return (PanelCodeActivityBinding)bind(component, view, R.layout.codey_panel_code_activity);
  }

  /**
   * The subclass defines whether setting this triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CodeViewModel viewModel);

  @Nullable
  public CodeViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return viewModel;
  }
}
