/*
 * Concrete binding for dialog_select_picture_dialog. Its public constructor maps the view tree
 * into five slots and passes the four id-bearing views to the superclass. Slot 0, the
 * AdapterConstraintLayout root, is kept privately. With no variables or observed fields, the
 * lock-guarded mDirtyFlags only says whether a rebind pass is pending; it is set by invalidateAll
 * and cleared by executeBindings.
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

public class DialogSelectPictureDialogBindingImpl extends DialogSelectPictureDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraBtn, 1);
        sViewsWithIds.put(R.id.deviceLine, 2);
        sViewsWithIds.put(R.id.galleryBtn, 3);
        // The four ids take slots 1 to 4 and the root keeps slot 0, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    public DialogSelectPictureDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectPictureDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. cancelBtn is slot 4 but the second argument,
        // and galleryBtn, slot 3, comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // initialize components
        rootLayout = (AdapterConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping. setRootTag then records this binding on the
        // root view, so later DataBindingUtil lookups on that view find this object.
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
        // The lock matters because invalidateAll and executeBindings write the flag under the same
        // monitor.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
