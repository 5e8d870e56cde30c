/*
 * Concrete binding for the mega main fragment layout that locates the three named views by id and
 * keeps the root layout privately. It has no variables or observed fields, so a binding pass only
 * clears a dirty flag. The public constructor collects the views through mapBindings and hands the
 * array to the private one, which fills the base fields and schedules a first rebind.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.GalleryRecyclerView;
import cc.makeblock.customview.ProgressIndicator;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;

public class MegaMainFragmentBindingImpl extends MegaMainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final AdapterConstraintLayout mboxLayout0;

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass, and the
     * constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: toolBar to 1, recyclerView to 2 and
        // indicatorProgress to 3, while slot 0 holds the root layout cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.indicatorProgress, 3);
    }

    public MegaMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, and every id is still reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the pending state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private MegaMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressIndicator) bindings[3]
                , (GalleryRecyclerView) bindings[2]
                , (NewToolBarLayout) bindings[1]
        );

        this.mboxLayout0 = (AdapterConstraintLayout) bindings[0];
        this.mboxLayout0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
