/*
 * Binds the write-word layout onto WriteWordActivityBinding. Its only binding effect is a fixed
 * alpha on the back icon, driven solely by the invalidate-all bit 0x2. The constructor's
 * invalidateAll sets that bit, and executeBindings clears it and calls BindingAdapters.applyAlpha.
 * The dimmed variable is stored for getDimmed but takes no part in binding.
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
import com.cyvizo.next.BindingVariableIds;

import common.binding.adapter.BindingAdapters;

public class WriteWordActivityBindingImpl extends WriteWordActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the back icon, which has no id entry here; toolBar and
        // content take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public WriteWordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, back icon, toolbar and content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WriteWordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, and the casts follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (com.cyvizo.common.view.NewToolBarLayout) bindings[2]
                );
        // The back icon's tag is cleared once mapping is done.
        this.backIcon.setTag(null);
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses.
                dirtyFlags = 0x2L;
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
        // A value that is not a Boolean throws ClassCastException; null is accepted.
        if (BindingVariableIds.DIMMED == variableId) {
            setDimmed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDimmed(@Nullable Boolean Dimmed) {
        // Only stores the value; no bit is set and no rebind is requested.
        this.dimmed = Dimmed;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set in the meantime are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True on the first pass and after each later invalidateAll, since nothing else sets this
        // bit. The icon then goes to applyAlpha with 0.7f.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyAlpha(this.backIcon, 0.7f);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
