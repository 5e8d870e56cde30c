/*
 * Declares the typed binding for the next_introduce_activity layout, exposing a container frame, a
 * center guideline, an intro text view, a play view, a toolbar and a video image view. It declares
 * no bindable variables, so callers only read these view references. The static inflate and bind
 * methods resolve through ViewDataBinding with this layout's id. The shorter overloads supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class IntroduceActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final View playView;

  @NonNull
  public final NewToolBarLayout toolBar;

  @NonNull
  public final ImageView videoIv;

  /**
   * Each view reference is set once here and never changes afterwards.
   */
  protected IntroduceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline centerLine, TextView introduceTv, View playView,
      NewToolBarLayout toolBar, ImageView videoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.centerLine = centerLine;
    this.introduceTv = introduceTv;
    this.playView = playView;
    this.toolBar = toolBar;
    this.videoIv = videoIv;
  }

  @Deprecated
  @NonNull
  public static IntroduceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to one of its subclasses.
    return (IntroduceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_introduce_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntroduceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IntroduceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_introduce_activity, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; nothing new is inflated.
   */
  public static IntroduceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroduceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroduceActivityBinding)bind(component, view, R.layout.next_introduce_activity);
  }

  @NonNull
  public static IntroduceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroduceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
