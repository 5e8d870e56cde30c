/*
 * Gives typed access to the seven views of the next_action_edit_item layout and the ways to create
 * that binding. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to the overload that calls inflateInternal with the layout id. Both bind
 * overloads end in the library bind call for that same layout. The fields are final and set once
 * in the constructor, which only subclasses can call, using views the subclass found in the
 * inflated tree.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

public abstract class ActionEditItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout closeMenuLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final RelativeLayout frontLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openMenuText;

  @NonNull
  public final LinearLayout renameLayout;

  /**
   * Receives the views the subclass has already located; the base class only stores them and looks
   * nothing up by id.
   */
  protected ActionEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, LinearLayout closeMenuLayout, LinearLayout deleteLayout,
      RelativeLayout frontLayout, TextView nameText, TextView openMenuText,
      LinearLayout renameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.closeMenuLayout = closeMenuLayout;
    this.deleteLayout = deleteLayout;
    this.frontLayout = frontLayout;
    this.nameText = nameText;
    this.openMenuText = openMenuText;
    this.renameLayout = renameLayout;
  }

  @NonNull
  public static ActionEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_action_edit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view tree is returned unattached, and the
    // caller adds it to a parent.
    return inflateInternal(inflater, R.layout.next_action_edit_item, null, false, component);
  }

  @NonNull
  public static ActionEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from next_action_edit_item.
    return (ActionEditItemBinding) bind(component, view, R.layout.next_action_edit_item);
  }

  public static ActionEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
