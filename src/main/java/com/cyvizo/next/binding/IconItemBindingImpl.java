/*
 * Concrete binding for a layout with an icon frame, an icon image and a name text. It locates four
 * view slots, passes three of them to the ActionEditOfficialBinding constructor and keeps the
 * root. It has no variables, observed fields or binding expressions, so a rebind only clears the
 * dirty flag, and that flag matters only to hasPendingBindings.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

public class IconItemBindingImpl extends ActionEditOfficialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by id. Slot 0 is the root, which is located by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 1);
        sViewsWithIds.put(R.id.iconIv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
    }
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;

    public IconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: iconIv is slot 2,
        // iconLayout slot 1 and nameTv slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a binding value, so clearing the flag is all that a rebind does.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
