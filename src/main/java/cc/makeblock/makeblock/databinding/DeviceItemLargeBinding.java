/*
 * Binds the views of the item_device_large layout, an icon, a status icon and a name label, to a
 * DeviceItemViewModel. The static inflate and bind factories resolve R.layout.item_device_large,
 * and overloads without a component argument use the data-binding default component. A concrete
 * subclass supplies setModel and performs the binding.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel;

public abstract class DeviceItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AutoResizeTextView nameLabel;

  /**
   * The model starts null and is written only through setModel in a subclass; getModel returns it
   * unchanged.
   */
  @Bindable
  protected DeviceItemViewModel model;

  protected DeviceItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView statusIcon, AutoResizeTextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusIcon = statusIcon;
    this.nameLabel = nameLabel;
  }

  @NonNull
  @Deprecated
  public static DeviceItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_large, null, false, component);
  }

  public static DeviceItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_device_large layout; the returned binding is
    // cast to this type.
    return (DeviceItemLargeBinding) ViewDataBinding.bind(component, view, R.layout.item_device_large);
  }

  @NonNull
  public static DeviceItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here; root may be null, and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_large, root, attachToRoot, component);
  }

  @Nullable
  public DeviceItemViewModel getModel() {
    return model;
  }

  /**
   * Implementations accept null, which leaves the item with no model.
   */
  public abstract void setModel(@Nullable DeviceItemViewModel model);
}
