/*
 * Concrete binding for the upload code dialog layout, extending UploadCodeDialogBinding. It
 * locates six views by id plus the root and then tracks only a dirty flag, because nothing in the
 * layout is bound to data. The constructor passes the views to the superclass in its parameter
 * order, clears the root tag, registers this binding on the root and requests a rebind.
 * executeBindings only resets the flag.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

public class UploadCodeBindingImpl extends UploadCodeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids fill slots 1 to 6 and the root takes slot 0, which is why mapBindings is asked
        // for 7 entries below.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.uploadCodeIv, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.backgroundView, 5);
        sViewsWithIds.put(R.id.tipTv, 6);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;

    public UploadCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UploadCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: backgroundView is slot 5,
        // closeIv 2, progressBar 4, tipTv 6, toolBar 1 and uploadCodeIv 3. A cast fails with
        // ClassCastException if a view's type in the layout differs.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (cc.makeblock.customview.AutoResizeTextView) bindings[6]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
