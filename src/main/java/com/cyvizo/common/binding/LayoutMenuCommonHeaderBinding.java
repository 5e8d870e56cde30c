/*
 * Exposes the header layout layout_menu_common_header: a closeButton view plus a bindable
 * TextViewModel named model. It offers the usual static factories, which pass
 * DataBindingUtil.getDefaultComponent() to deprecated component-taking variants that call
 * ViewDataBinding's bind or inflateInternal with this layout id. Setting the model is left to the
 * subclass through the abstract setModel, while getModel reads the shared protected field.
 */
package com.cyvizo.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.R;
import com.cyvizo.common.bean.TextViewModel;

public abstract class LayoutMenuCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @Bindable
  protected TextViewModel model;

  /**
   * Only closeButton is exposed as a field. The root and the title view stay private in the
   * subclass.
   */
  protected LayoutMenuCommonHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @Deprecated
  @NonNull
  public static LayoutMenuCommonHeaderBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMenuCommonHeaderBinding)inflateInternal(inflater, R.layout.layout_menu_common_header, null, false, component);
  }

  public static LayoutMenuCommonHeaderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuCommonHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMenuCommonHeaderBinding)bind(component, view, R.layout.layout_menu_common_header);
  }

  @NonNull
  public static LayoutMenuCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMenuCommonHeaderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuCommonHeaderBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutMenuCommonHeaderBinding)inflateInternal(inflater, R.layout.layout_menu_common_header, root, attachToRoot, component);
  }

  /**
   * Returns null until setModel has been called, and again after setModel(null).
   */
  @Nullable
  public TextViewModel getModel() {
    return this.model;
  }

  /**
   * Implementations must store the model and schedule a rebind so the title text follows it.
   */
  public abstract void setModel(@Nullable TextViewModel model);
}
