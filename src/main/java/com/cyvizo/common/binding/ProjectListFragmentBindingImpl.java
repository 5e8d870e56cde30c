/*
 * Finds the recycler view and progress bar of project_list_fragment by id and keeps the root
 * layout. There are no variables, so a rebind only resets the dirty flag. invalidateAll sets flag
 * 1 and requests a rebind, and hasPendingBindings reports true until executeBindings clears it.
 */
package com.cyvizo.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.R;
import com.cyvizo.common.view.ProgressScrollBar;

public class ProjectListFragmentBindingImpl extends ProjectListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both views are found by id: recyclerView goes to slot 1 and indicatorProgress to slot 2, and
    // the constructor casts slot 2 to ProgressScrollBar.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.indicatorProgress, 2);
  }
  // views
  @NonNull
  private final AdapterConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ProjectListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProjectListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressScrollBar) bindings[2]
        , (RecyclerView) bindings[1]
    );
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    // Only the root's tag is cleared; setRootTag then records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // With no variables, bit 1 is the only flag there is.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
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
    // No observable fields are registered (the local field count is 0), so nothing reports changes
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // no bound expressions; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
