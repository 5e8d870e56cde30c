/*
 * Wraps the views of layout codey_firmware_update_items in typed fields, so callers reach two
 * images and a title text without looking up views. Every inflate and bind overload ends in
 * ViewDataBinding with that one layout id, and the default binding component fills in when none is
 * given. The concrete subclass finds the views and passes them to the protected constructor.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.codey.R;

public abstract class FirmwareUpdateItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass hands in views it has already found in the inflated tree, and they are stored as
   * finals. _localFieldCount goes straight to ViewDataBinding, which uses it for observable-field
   * tracking.
   */
  protected FirmwareUpdateItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  @NonNull
  public static FirmwareUpdateItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirmwareUpdateItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_firmware_update_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater applies no layout params from the XML root until the
    // caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_firmware_update_items, null, false, component);
  }

  public static FirmwareUpdateItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view tree inflated from codey_firmware_update_items,
    // then casts it to this type.
    return (FirmwareUpdateItemsBinding)bind(component, view, R.layout.codey_firmware_update_items);
  }
}
