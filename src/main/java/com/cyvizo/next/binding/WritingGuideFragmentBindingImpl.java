/*
 * Concrete binding for the writing guide fragment. The constructor maps three views, hands the
 * icon (slot 2) and the frame layout (slot 1) to the base class, keeps the root and schedules a
 * first bind. That bind, on bit 1, passes 0.7F to BindingAdapters.setAlpha for the frame layout.
 * With no variables or observables, only invalidateAll sets the bit again.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

import common.binding.adapter.BindingAdapters;

public class WritingGuideFragmentBindingImpl extends WritingGuideFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final AdapterConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is keyed by id here, and mapBindings also fills slot 1 and the root at 0.
        sViewsWithIds.put(R.id.adjustingIv, 2);
    }

    public WritingGuideFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // The value is a constant, so repeating it after a later invalidateAll gives the same
            // result.
            BindingAdapters.setAlpha(this.adjustingLayout, 0.7F);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private WritingGuideFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adjustingLayout is used right after super returns, because the base constructor has just
        // stored it from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[1]);
        this.adjustingLayout.setTag(null);
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
