/*
 * Concrete binding for the version-tip layout. It maps the AdapterConstraintLayout root and five
 * id-only views from the inflated tree, then hands the five to the parent in its own argument
 * order. With no variables or observables, a binding pass does nothing but clear the one dirty bit
 * set by the constructor.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public class VersionTipActivityBindingImpl extends VersionTipActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.picture, 2);
        sViewsWithIds.put(R.id.tipTv, 3);
        sViewsWithIds.put(R.id.detailBtn, 4);
        // Slot numbers run 1 to 5 after the root; the constructor picks each view back out by
        // these indexes.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public VersionTipActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VersionTipActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (container, button, picture, tip,
        // toolbar), which is the reverse of the slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (NewToolBarLayout) bindings[1]
            );
        // The layout's root must be an AdapterConstraintLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the pass has no views to update selectively.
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
            // Clearing the flag is the whole pass; hasPendingBindings turns false afterwards.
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
