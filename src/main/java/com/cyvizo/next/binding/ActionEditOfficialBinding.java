/*
 * Exposes the icon, container and label views of the next_action_edit_official_item layout and
 * offers the inflate and bind entry points for it. The overloads without a component argument pass
 * DataBindingUtil's default component to the overload that names the layout. Every path reaches
 * inflateInternal or the library bind call with R.layout.next_action_edit_official_item. The three
 * fields are final and are set only by a subclass constructor.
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

import com.cyvizo.next.R;

public abstract class ActionEditOfficialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  /**
   * The subclass supplies the views it located; this constructor only stores them.
   */
  protected ActionEditOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  @NonNull
  public static ActionEditOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionEditOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_action_edit_official_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionEditOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so the root's layout params from the XML are not
    // applied until the caller attaches it.
    return inflateInternal(inflater, R.layout.next_action_edit_official_item, null, false, component);
  }

  @NonNull
  public static ActionEditOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionEditOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from next_action_edit_official_item.
    return (ActionEditOfficialBinding) bind(component, view, R.layout.next_action_edit_official_item);
  }

  public static ActionEditOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
