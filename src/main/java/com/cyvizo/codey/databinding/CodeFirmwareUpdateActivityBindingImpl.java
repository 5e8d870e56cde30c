/*
 * Concrete binding for the firmware update screen, which holds no variables. mapBindings resolves
 * the root, toolbar and content frame once, and the rebinding methods only set or clear a dirty
 * flag. sViewsWithIds ties R.id.toolBar to slot 1 and R.id.contentLayout to slot 2, matching the
 * casts in the private constructor, while slot 0 is the root layout.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public class CodeFirmwareUpdateActivityBindingImpl extends CodeFirmwareUpdateActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a bind is pending from construction. invalidateAll sets it to
     * 1, and executeBindings clears it without touching any view.
     */
    private long mDirtyFlags = -1L;

    public CodeFirmwareUpdateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so any id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    private  CodeFirmwareUpdateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (NewToolBarLayout) bindings[1]
            );
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // After the root's tag is cleared, setRootTag records this binding on the root, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
