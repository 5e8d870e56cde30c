/*
 * Binds a screen made of a toolbar, a gallery recycler view and a progress indicator inside an
 * AdapterConstraintLayout root. The three views are found by id and handed to MainFragmentBinding,
 * and the root is found by its tag. There are no variables or observable fields, so a binding pass
 * only clears the dirty flag.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public class RecyclerToolbarBinding extends MainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3 of the four-element bindings array. Slot 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.indicatorProgress, 3);
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;

    public RecyclerToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: progress indicator (slot 3),
        // recycler (slot 2), toolbar (slot 1).
        super(bindingComponent, root, 0
            , (cc.makeblock.customview.ProgressIndicator) bindings[3]
            , (cc.makeblock.customview.GalleryRecyclerView) bindings[2]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit. executeBindings has nothing to apply for it, but
                // hasPendingBindings stays true until a pass runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every reported change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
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
