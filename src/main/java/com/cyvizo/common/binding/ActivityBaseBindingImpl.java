/*
 * Concrete binding for activity_base_create. The public constructor has
 * ViewDataBinding.mapBindings walk the root's view tree into a four-slot array, passes slots 1 to
 * 3 to the superclass fields and keeps slot 0 as the AdapterConstraintLayout root. There are no
 * variables and no observed fields, so mDirtyFlags only records whether a rebind is pending.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each while
 * holding the lock on this.
 */
package com.cyvizo.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array from mapBindings. Slot 0 is kept for
        // the root, so three ids give the array size of 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.indicatorProgress, 3);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; indicatorProgress comes
        // first but is slot 3. The 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.cyvizo.common.view.ProgressScrollBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
            );
        // initialize components
        rootLayout = (AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so a rebind pass only clears the pending flag that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
