/*
 * Gives typed access to the RecyclerView in the fragment_navigation_device layout and holds the
 * DeviceChooserViewModel that feeds it. Instances come from the static inflate methods, which
 * inflate the layout resource, or from the bind methods, which wrap an existing tree. The concrete
 * subclass implements setViewModel together with the update and click logic.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel;

public abstract class FragmentNavigationDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getViewModel. Nothing in this class writes it, so it stays null until the concrete
   * binding stores a model.
   */
  @Bindable
  protected DeviceChooserViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the base class can watch at once;
   * FragmentNavigationDeviceBindingImpl passes 2.
   */
  protected FragmentNavigationDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DeviceChooserViewModel viewModel);

  @Nullable
  public DeviceChooserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNavigationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the container only supplies layout parameters and the caller adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNavigationDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view tree is detached.
    return (FragmentNavigationDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_device, null, false, component);
  }

  public static FragmentNavigationDeviceBinding bind(@NonNull View view) {
    // Attaches to a fragment_navigation_device view tree that is already inflated rather than
    // creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavigationDeviceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_navigation_device);
  }
}
