/*
 * Concrete binding for the main fragment layout. mapBindings fills a four-slot array, with the
 * root at 0 and the ids listed in sViewsWithIds at 1 to 3. The private constructor casts those
 * slots into the superclass fields. With no variables, the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.cyvizo.xlight.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainFragmentBindingImpl extends com.cyvizo.xlight.binding.MainFragmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cyvizo.xlight.R.id.toolBar, 1);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.recyclerView, 2);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.indicatorProgress, 3);
  }
  // views
  @NonNull
  private final cc.makeblock.customview.AdapterConstraintLayout rootLayout;

  public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, the root plus three ids; the count must exceed the largest index, 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to indicatorProgress, 2 to recyclerView and 1 to toolBar, matching the table
    // above; a mismatch fails the cast.
    super(bindingComponent, root, 0
        , (cc.makeblock.customview.ProgressIndicator) bindings[3]
        , (cc.makeblock.customview.GalleryRecyclerView) bindings[2]
        , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
        );
    this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root as its tag so it can be looked up from the view.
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
    // Accepts every id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, so binding only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
