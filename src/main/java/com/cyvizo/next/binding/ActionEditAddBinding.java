/*
 * Binds the add-item layout of the action editor with the Android data binding library. The
 * constructor maps the view tree into a two-slot array, keeps the root layout, passes the addV
 * view to the base class and schedules a first bind. State lives in one dirty-flag word guarded by
 * the instance lock. invalidateAll sets bit 1, and executeBindings consumes that bit once to paint
 * the root background from a colour resource. With no variables or observables, only invalidateAll
 * sets the bit again.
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

import common.binding.adapter.BindingAdapters;

public class ActionEditAddBinding extends ActionEditAddBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, which is
     * the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final AdapterConstraintLayout adapterLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the view with id addV, and slot 0 holds the root
        // layout.
        sViewsWithIds.put(R.id.addV, 1);
    }

    public ActionEditAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a concurrent invalidateAll is either
        // handled in this pass or left set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            BindingAdapters.setBackgroundDrawable(this.adapterLayout
                    , getColorFromResource(adapterLayout, R.color.next_action_edit_add), 5);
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

    private ActionEditAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives localFieldCount 0 because this binding watches no observables.
        super(bindingComponent, root, 0, (View) bindings[1]);
        this.adapterLayout = (AdapterConstraintLayout) bindings[0];
        this.adapterLayout.setTag(null);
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
