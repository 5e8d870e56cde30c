/*
 * Binds a layout whose only mapped view is its root, a DrawBoardLayout passed to
 * WidgetDrawboardBinding's constructor. The layout has no includes, ids, variables or observed
 * fields. The single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings. The
 * activity bindings shown here hold a WidgetDrawboardBinding and drive it through invalidateAll,
 * hasPendingBindings, executeBindingsOn and setLifecycleOwner.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawBoardBindingImpl extends WidgetDrawboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the tree has nothing to find beyond its root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DrawBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DrawBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cc.makeblock.customview.DrawBoardLayout) bindings[0]
                );
        // drawBoardLayout is the parent's field for bindings[0], and its tag is cleared now that
        // mapping is done.
        this.drawBoardLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
