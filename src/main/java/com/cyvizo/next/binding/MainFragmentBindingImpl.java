/*
 * Concrete binding for the main fragment layout; it stores no variables and watches no fields, so
 * its binding work is only bookkeeping. The constructor maps the view tree into a three-slot
 * array, hands the list and toolbar to the parent, and calls invalidateAll. After that,
 * executeBindings only clears the dirty flag, so hasPendingBindings reports true just until the
 * first pass.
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

public class MainFragmentBindingImpl extends MainFragmentBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  // views
  @NonNull
  private final AdapterConstraintLayout mboundView0;

  /**
   * Starts as -1 so the binding counts as pending even before the constructor's invalidateAll
   * narrows it to bit 0.
   */
  private long dirtyFlags = -1;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolBar, 1);
    viewsWithIds.put(R.id.recyclerView, 2);
  }
  public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, 1 the toolBar view and 2 the recyclerView, matching the ids put in
    // viewsWithIds; the private constructor's casts depend on this order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cc.makeblock.customview.GalleryRecyclerView) bindings[2]
        , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
