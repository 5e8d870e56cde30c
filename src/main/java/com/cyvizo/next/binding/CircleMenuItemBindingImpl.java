/*
 * Concrete binding for the circle menu item layout. It finds the views by id once, at
 * construction, and after that keeps only a dirty flag, because the layout declares no variables
 * or expressions to update. The constructor maps the view tree into an array, passes the slots to
 * the parent's fields, registers this binding on the root and schedules a first rebind.
 * executeBindings then clears the flag without touching any view.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

public class CircleMenuItemBindingImpl extends CircleMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so three ids give the array length of 4 used below.
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.itemTv, 2);
        sViewsWithIds.put(R.id.collingView, 3);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;

    public CircleMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not in slot order: bgIv is slot 1, collingView
        // slot 3 and itemTv slot 2. Changing a slot number above therefore needs the matching cast
        // here changed too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.cyvizo.common.view.SkillCoolingMaskView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
