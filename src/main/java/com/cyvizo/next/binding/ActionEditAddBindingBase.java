/*
 * Abstract binding base that keeps the add tile's view. A subclass hands over the binding
 * component, the root, its count of observed fields and the view it found, and the base stores the
 * view as addV.
 */
package com.cyvizo.next.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding class of next_action_edit_add_item: the add tile. */
public abstract class ActionEditAddBindingBase extends ViewDataBinding {
  @NonNull
  public final View addV;

  protected ActionEditAddBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View addV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addV = addV;
  }
}
