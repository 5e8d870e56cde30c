/*
 * Abstract binding base for the next_upload_code_dialog layout. It exposes final references to a
 * background view, an icon, a progress bar, an auto-resizing tip text, a toolbar and an action
 * image. Static overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those give the layout resource to ViewDataBinding, whose
 * generated subclass fills the fields through the protected constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class UploadCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoResizeTextView tipTv;

  @NonNull
  public final NewToolBarLayout dialogToolBar;

  @NonNull
  public final ImageView actionImage;

  /**
   * Parameter names differ from the fields: dialogContainerView is stored as backgroundView and
   * codeTextView as tipTv. Every value is kept unchanged.
   */
  protected UploadCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogContainerView, ImageView iconImageView, ProgressBar progressBarView,
      AutoResizeTextView codeTextView, NewToolBarLayout dialogToolBar, ImageView actionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = dialogContainerView;
    this.iconImage = iconImageView;
    this.progressBar = progressBarView;
    this.tipTv = codeTextView;
    this.dialogToolBar = dialogToolBar;
    this.actionImage = actionImage;
  }

  @NonNull
  public static UploadCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which uses no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the dialog view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the subclass registered for this layout
    // resource.
    return (UploadCodeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_upload_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UploadCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UploadCodeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_upload_code_dialog, null, false, component);
  }

  public static UploadCodeDialogBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of next_upload_code_dialog for the cast to hold.
    return (UploadCodeDialogBinding)ViewDataBinding.bind(component, view, R.layout.next_upload_code_dialog);
  }
}
