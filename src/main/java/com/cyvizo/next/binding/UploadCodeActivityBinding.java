/*
 * Abstract binding base for the next_upload_code_activity layout. It holds final references to an
 * adjusting image, an introduction text, the toolbar and two frame layouts, one for content and
 * one for upload. The overloads without a component add DataBindingUtil's default one and forward
 * to the deprecated overloads, which pass the layout resource to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The subclass produced there supplies the views through the protected
 * constructor.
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

public abstract class UploadCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adjustingImage;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final NewToolBarLayout toolBar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout uploadLayout;

  /**
   * Arguments are stored as given under different names: adjustingIv becomes adjustingImage,
   * introduceTv becomes introduceText, and contentView becomes contentLayout.
   */
  protected UploadCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adjustingIv, TextView introduceTv, NewToolBarLayout toolBarView,
      FrameLayout contentView, FrameLayout uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustingImage = adjustingIv;
    this.introduceText = introduceTv;
    this.toolBar = toolBarView;
    this.contentLayout = contentView;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  public static UploadCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the two-argument overload inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise the caller must add
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library creates the subclass registered for this layout resource.
    return (UploadCodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_upload_code_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UploadCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UploadCodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_upload_code_activity, null, false, component);
  }

  public static UploadCodeActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of next_upload_code_activity for the cast to hold.
    return (UploadCodeActivityBinding)ViewDataBinding.bind(component, view, R.layout.next_upload_code_activity);
  }
}
