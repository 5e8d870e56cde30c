/*
 * Concrete binding for the upload-code progress layout. It maps the FrameLayout root and three
 * id-only views out of the tree, passes the three to the parent and clears the root's tag. Nothing
 * in the layout is bound to data, so a binding pass only clears the single dirty bit set at
 * construction.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.codey.R;

public class UploadCodeProgressFragmentBindingImpl extends UploadCodeProgressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.status_icon, 2);
        // The title view's id is R.id.title, while the parent exposes it as titleView; slot 3 is
        // what connects the two.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public UploadCodeProgressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, progress bar 1, status icon 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UploadCodeProgressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order, so each cast must
        // match the view type at that index.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[2]
            , (AutoResizeTextView) bindings[3]
            );
        // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 and requesting a rebind schedules a pass that only clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // No view is written here; the views keep whatever the layout or the caller sets on
            // them.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
