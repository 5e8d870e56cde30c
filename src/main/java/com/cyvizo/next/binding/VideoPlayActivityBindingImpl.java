/*
 * Concrete binding for the video play screen. It resolves five views and the root by id when
 * constructed and afterwards keeps only a dirty flag, because the layout binds no data.
 * Construction maps the tree, passes each view to the parent in its parameter order, registers
 * itself on the root and requests a rebind. executeBindings clears the flag, and
 * hasPendingBindings checks that same flag.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

public class VideoPlayActivityBindingImpl extends VideoPlayActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids in slots 1 to 5 plus the root in slot 0 give the 6 entries requested from
        // mapBindings.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.playView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;

    public VideoPlayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoPlayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backBtn is slot 5, playView 3, playerView 1, progress 2 and progressBar 4. Both progress
        // bars share a type, so swapping their slots would not fail a cast and would silently
        // exchange them.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark the binding stale. requestRebind then asks
                // for executeBindings to run.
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
