/*
 * Binds the write-word item layout: the constructor maps the root and the wordTv text view into a
 * two-slot array, passes the text view to the parent and calls invalidateAll. The next
 * executeBindings sets the root's alpha to 0.7 through BindingAdapters. It holds no variables or
 * watched fields, so only invalidateAll marks it dirty again.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

import common.binding.adapter.BindingAdapters;

public class WriteWordItemBindingImpl extends WriteWordItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  // views
  @NonNull
  private final AdapterConstraintLayout mboundView0;

  private long dirtyFlags = -1;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.wordTv, 1);
  }
  public WriteWordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  private WriteWordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, then acted on outside it, so an
    // invalidateAll arriving during the adapter call sets bit 0 again for the next pass instead of
    // being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after construction the flags are 1, so the alpha is set; a second pass sees 0 and
    // leaves any later alpha change alone.
    if ((dirtyFlags & 0x1L) != 0) {

        BindingAdapters.applyAlpha(this.mboundView0, 0.7f);
    }
  }
}
