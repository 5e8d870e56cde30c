/*
 * Concrete binding for codey_main_fragment that resolves its views once and binds no variables.
 * The constructor maps a four-slot array and passes slot 3 as the progress indicator, slot 2 as
 * the recycler view and slot 1 as the toolbar. It then claims the root tag and requests a first
 * pass. That pass only resets dirtyFlags, so rebinding never touches the views.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.GalleryRecyclerView;
import cc.makeblock.customview.ProgressIndicator;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public class MainFragmentBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Maps view ids to their slots in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers tie these ids to constructor arguments. toolBar 1 is the toolbar,
        // recyclerView 2 is the gallery list, and indicatorProgress 3 is the progress indicator.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.indicatorProgress, 3);
    }
    /**
     * Every bit reads dirty at -1; the constructor's invalidateAll resets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: slot 0 for the AdapterConstraintLayout root and one slot per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressIndicator) bindings[3]
            , (GalleryRecyclerView) bindings[2]
            , (NewToolBarLayout) bindings[1]
            );
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // The root's inflation tag is cleared before setRootTag stores this binding in its place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flag is the whole pass; after it,
                // hasPendingBindings returns false.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single dirty bit under the lock, then asks the base class to schedule
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the id and value are ignored and true is returned.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change is reported.
        return false;
    }
}
