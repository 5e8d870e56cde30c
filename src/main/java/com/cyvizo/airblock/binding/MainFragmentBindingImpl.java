/*
 * Concrete binding for a main fragment layout that has no variables or expressions. The
 * constructor maps the inflated tree into four slots, hands three of them to the parent and keeps
 * the root. invalidateAll sets the dirty flag and requests a rebind, hasPendingBindings reports
 * the flag, and each rebind only clears it.
 */
package com.cyvizo.airblock.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.airblock.R;

public class MainFragmentBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slot 0 is the root, 1 the
        // toolbar, 2 the list and 3 the progress indicator, which the private constructor then
        // reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.indicatorProgress, 3);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only marks the binding clean, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root in slot 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so there is nothing for
        // onFieldChange to handle and it returns false.
        super(bindingComponent, root, 0
            , (cc.makeblock.customview.ProgressIndicator) bindings[3]
            , (cc.makeblock.customview.GalleryRecyclerView) bindings[2]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
            );
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, and setRootTag then attaches this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial all-ones value is replaced by a
                // single pending bit before the first rebind.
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
        // Accepts any variable id and reports it as set, though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
