/*
 * Binds the activity_protocol layout, a title TextView and a toolbar, for data binding. The static
 * inflate and bind methods resolve R.layout.activity_protocol and return this abstract type. The
 * overloads without a component argument pass the default component to the ones that take one.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class ProtocolActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Stores the views the subclass maps out of the inflated layout, after the base class has
   * recorded the root and the component.
   */
  protected ProtocolActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ProtocolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtocolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload with a parent funnels here; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProtocolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ProtocolActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_protocol layout; the result is cast to
    // this type.
    return (ProtocolActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_protocol);
  }
}
