/*
 * Concrete binding for a screen with a toolbar, a close image, a selectable picture with a flag
 * image, three further images and a button. It locates nine view slots and passes eight of them to
 * the SelectCoverBinding constructor. It has no variables or binding expressions, so invalidateAll
 * only sets a flag that executeBindings clears. The binding works purely as a typed lookup of
 * these views.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

public class SelectPicBindingImpl extends SelectCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by id. Slot 0 is the root, found by its layout tag, which is why
        // the array size is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.selectPicIv, 3);
        sViewsWithIds.put(R.id.selectPictureFlagIv, 4);
        sViewsWithIds.put(R.id.bigHandIv, 5);
        sViewsWithIds.put(R.id.armIv, 6);
        sViewsWithIds.put(R.id.launchCarIv, 7);
        sViewsWithIds.put(R.id.nextBtn, 8);
    }
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;

    public SelectPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: armIv 6, bigHandIv 5,
        // closeIv 2, launchCarIv 7, nextBtn 8, selectPicIv 3, selectPictureFlagIv 4 and toolBar 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a rebind, which only clears it.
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
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The starting value is discarded by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
