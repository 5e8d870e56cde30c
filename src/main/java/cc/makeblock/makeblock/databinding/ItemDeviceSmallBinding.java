/*
 * Binds the item_device_small layout, exposing its picture and icon ImageViews and its name
 * TextView and holding one bindable DeviceItemViewModel. The inflate and bind overloads resolve to
 * inflateInternal or bind with the item_device_small layout id, taking DataBindingUtil's default
 * component when none is passed. The setter is abstract; in the concrete binding it also registers
 * the view model, so the view model's own change notifications trigger a rebind.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel;

public abstract class ItemDeviceSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devicePicImage;

  @NonNull
  public final ImageView deviceIconImage;

  @NonNull
  public final TextView deviceNameText;

  @Bindable
  protected DeviceItemViewModel deviceItemViewModel;

  /**
   * Subclasses pass views that mapBindings has already located, in the order picture, icon, name.
   */
  protected ItemDeviceSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView devicePicImage, ImageView deviceIconImage, TextView deviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicePicImage = devicePicImage;
    this.deviceIconImage = deviceIconImage;
    this.deviceNameText = deviceNameText;
  }

  @Deprecated
  @NonNull
  public static ItemDeviceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned row is detached. The three-argument overload
    // below lets a caller pass a container as root without attaching.
    return (ItemDeviceSmallBinding)ViewDataBinding.<ItemDeviceSmallBinding>inflateInternal(inflater, R.layout.item_device_small, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_device_small instead of inflating a new one.
   */
  public static ItemDeviceSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceSmallBinding)bind(component, view, R.layout.item_device_small);
  }

  @NonNull
  public static ItemDeviceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceSmallBinding)ViewDataBinding.<ItemDeviceSmallBinding>inflateInternal(inflater, R.layout.item_device_small, root, attachToRoot, component);
  }

  @Nullable
  public DeviceItemViewModel getDeviceItemViewModel() {
    return this.deviceItemViewModel;
  }

  public abstract void setDeviceItemViewModel(@Nullable DeviceItemViewModel deviceItemViewModel);
}
