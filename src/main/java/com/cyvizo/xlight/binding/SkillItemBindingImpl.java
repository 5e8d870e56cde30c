/*
 * Concrete binding for a skill item. mapBindings fills three slots, with the root at 0 and iconIv
 * and textTv at 1 and 2 by id, and the constructor stores them. No variables or observed fields
 * exist, so rebinding only clears the dirty flag that invalidateAll sets.
 */
package com.cyvizo.xlight.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SkillItemBindingImpl extends com.cyvizo.xlight.binding.SkillItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cyvizo.xlight.R.id.iconIv, 1);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.textTv, 2);
  }
  // views
  @NonNull
  private final cc.makeblock.customview.AdapterConstraintLayout rootLayout;

  public SkillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one more than the largest mapped index, 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SkillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag puts this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty with flag 0x1 and calls requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so a rebind writes nothing and only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
