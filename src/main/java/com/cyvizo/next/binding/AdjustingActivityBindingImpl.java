/*
 * Concrete binding for next_adjusting_activity. It locates views into a six-slot array and passes
 * five of them to the parent's fields. It keeps a single dirty bit, and when a rebind runs with
 * that bit set it sets the frame layout's alpha to a fixed 0.7. The constructor calls
 * invalidateAll, so the first rebind applies the alpha. With no variables and no observed fields,
 * only invalidateAll ever sets the bit.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.binding.adapter.BindingAdapters;

import com.cyvizo.next.R;

public class AdjustingActivityBindingImpl extends AdjustingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots for mapBindings. Slot 0 (the root) and slot 1 (the frame
        // layout) are found by their binding tags instead, so neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.adjustingIv, 4);
        sViewsWithIds.put(R.id.introduceTv, 5);
    }
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;

    public AdjustingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdjustingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: adjustingIv is slot 4, frameLayout 1, closeIv
        // 3, introduceTv 5 and toolBar 2. The local field count is zero because nothing observable
        // is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find this view, since the tag is no
        // longer needed.
        this.frameLayout.setTag(null);
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x1 before any rebind, so the first pass
        // runs the alpha branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag. requestRebind then
                // schedules executeBindings.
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
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll racing with this
            // pass is either seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on the full-rebind bit. For example, right after construction the flags
            // are 0x1, this test passes, and the alpha is applied once.
            BindingAdapters.setAlpha(this.frameLayout, 0.7f);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
