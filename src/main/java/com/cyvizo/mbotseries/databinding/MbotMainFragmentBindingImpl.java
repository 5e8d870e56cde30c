/*
 * Concrete binding for the main fragment layout: the constructor maps the inflated tree once,
 * hands the three id-tagged views to the parent and keeps the root container itself. The layout
 * has no variables or observed fields, so the dirty-flag cycle is minimal. invalidateAll sets bit
 * 1 and schedules a rebind, hasPendingBindings reports that bit, and executeBindings only clears
 * it without touching any view.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.GalleryRecyclerView;
import cc.makeblock.customview.ProgressIndicator;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;

public class MbotMainFragmentBindingImpl extends MbotMainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AdapterConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // size passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.indicatorProgress, 3);
    }

    public MbotMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // localFieldCount 0 in the private constructor's super call means nothing is observed, so
        // onFieldChange never has a field to report.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MbotMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressIndicator) bindings[3], (GalleryRecyclerView) bindings[2], (NewToolBarLayout) bindings[1]);
        mDirtyFlags = -1L;
        rootLayout = (AdapterConstraintLayout) bindings[0];
        // Clears the tag this view carried for mapping, then setRootTag stores this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor with a single pending bit, which
            // executeBindings clears.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    }
}
