/*
 * Exposes the camera, gallery and cancel buttons and the deviceLine view of the
 * dialog_select_picture_dialog layout as final fields, and offers static factories for an
 * instance. bind and the inflate variants without a component argument supply
 * DataBindingUtil.getDefaultComponent(). They hand off to the deprecated methods that take a
 * component, and only those call ViewDataBinding's bind or inflateInternal with this layout id and
 * cast the result to this type.
 */
package com.cyvizo.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.R;

public abstract class DialogSelectPictureDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View deviceLine;

  @NonNull
  public final Button galleryBtn;

  /**
   * Subclasses must pass the located views in the order cameraBtn, cancelBtn, deviceLine,
   * galleryBtn. Swapping two of the three Button arguments still compiles but binds the wrong
   * buttons.
   */
  protected DialogSelectPictureDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cameraBtn, Button cancelBtn, View deviceLine, Button galleryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.deviceLine = deviceLine;
    this.galleryBtn = galleryBtn;
  }

  public static DialogSelectPictureDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPictureDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectPictureDialogBinding)bind(component, view, R.layout.dialog_select_picture_dialog);
  }

  @NonNull
  public static DialogSelectPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static DialogSelectPictureDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPictureDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogSelectPictureDialogBinding)inflateInternal(inflater, R.layout.dialog_select_picture_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectPictureDialogBinding inflateDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSelectPictureDialogBinding)inflateInternal(inflater, R.layout.dialog_select_picture_dialog, null, false, component);
  }
}
