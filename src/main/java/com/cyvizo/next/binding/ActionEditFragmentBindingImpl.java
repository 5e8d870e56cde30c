/*
 * Concrete binding for the action edit fragment layout. The constructor maps three views, keeps
 * the root layout, hands the toolbar (slot 1) and the recycler view (slot 2) to the base class,
 * then requests a first bind. The layout has no variables or observables, so executeBindings only
 * clears the dirty flag, and setVariable returns true for any id without storing anything.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public class ActionEditFragmentBindingImpl extends ActionEditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a rebind is pending. hasPendingBindings reports exactly this, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final AdapterConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActionEditFragmentBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActionEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters here: the base constructor takes the recycler view before the
        // toolbar, which is the reverse of their slot numbers.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (NewToolBarLayout) bindings[1]);
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // Clears the root layout's tag once the view has been mapped into the bindings array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
