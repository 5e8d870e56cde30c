/*
 * Binds a menu row by writing the title variable into the root TextView. setTitle or setVariable
 * stores the title, marks it dirty and asks for a rebind. executeBindings later clears the dirty
 * flags and sets the text. mDirtyFlags is read and written under this object's lock, so
 * hasPendingBindings sees a consistent value.
 */
package com.cyvizo.next.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.BR;

/** Binding of next_menu_item: a drawer-menu row whose root TextView shows the variable title. */
public class NextMenuItemBinding extends ViewDataBinding {
  @Nullable
  protected String mTitle;
  /**
   * Bit 0x1 marks a new title and 0x2 a full invalidation. The starting value of -1 sets every
   * bit, so bindings are pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public NextMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the title property are notified before the rebind is requested.
    notifyPropertyChanged(BR.title);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // invalidateAll replaces the flags with 0x2 instead of adding the bit, and the result is the
      // same because executeBindings sets the text whichever bit is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.title == variableId) {
      // A value that is not a String throws ClassCastException here. A null is passed through as
      // the title.
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The text is set on each run whatever the flags were, so a full invalidation writes the
    // current title again.
    androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) getRoot(), mTitle);
  }
}
