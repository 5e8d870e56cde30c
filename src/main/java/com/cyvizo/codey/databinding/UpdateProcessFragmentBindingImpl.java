/*
 * Concrete binding for the update-process layout. It pulls the root, toolbar and RecyclerView out
 * of the inflated tree and passes the latter two to the parent. The layout declares no variables
 * or observables, so the dirty flag only records whether the first, empty binding pass has run.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public class UpdateProcessFragmentBindingImpl extends UpdateProcessFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots after the root: toolbar 1 and list 2, which the constructor
        // reads back by the same indexes.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public UpdateProcessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpdateProcessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (NewToolBarLayout) bindings[1]
            );
        this.mboundView0 = (AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because there is nothing to refresh selectively.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // Clearing the flag is the whole pass; it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
