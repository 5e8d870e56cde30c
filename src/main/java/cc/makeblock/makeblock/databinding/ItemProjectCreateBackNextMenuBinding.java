/*
 * Concrete binding for the back-side project menu layout: it maps the four menu entries into the
 * parent's fields and, on a binding pass after full invalidation, sets the root layout's camera
 * distance from an integer resource. There are no variables or observables, so the only dirty bit
 * is the invalidate-all flag. The constructor calls invalidateAll, whose requestRebind schedules
 * executeBindings, and that pass clears the flag and applies the camera distance.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProjectCreateBackNextMenuBinding extends cc.makeblock.makeblock.databinding.ItemProjectCreateBackNextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by
        // the root, so these start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.makeblock.makeblock.R.id.next_item_rename, 1);
        sViewsWithIds.put(cc.makeblock.makeblock.R.id.next_item_change_picture, 2);
        sViewsWithIds.put(cc.makeblock.makeblock.R.id.next_item_delete, 3);
        sViewsWithIds.put(cc.makeblock.makeblock.R.id.next_item_dismiss, 4);
    }
    @NonNull
    private final cc.makeblock.customview.PercentLinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    
    public ItemProjectCreateBackNextMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are needed: the root at 0 plus the four menu entries at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProjectCreateBackNextMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered; the slot order 2, 3, 4,
        // 1 matches the parent constructor's order of change picture, delete, dismiss, rename.
        super(bindingComponent, root, 0
            , (cc.makeblock.customview.PercentLinearLayout) bindings[2]
            , (cc.makeblock.customview.PercentLinearLayout) bindings[3]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4]
            , (cc.makeblock.customview.PercentLinearLayout) bindings[1]
            );
        this.rootLayout = (cc.makeblock.customview.PercentLinearLayout) bindings[0];
        // Clears the tag that layout processing left on the root layout, so the tag is free for
        // other use after binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes the next executeBindings apply the camera distance again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last pass; there are no
            // included bindings to ask.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an invalidateAll that arrives
            // during the pass sets the flag again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // camera distance is only available from API 12 on
        if ((dirtyFlags & 0x1L) != 0 && getBuildSdkInt() >= 12) {
            this.rootLayout.setCameraDistance(this.rootLayout.getResources().getInteger(cc.makeblock.makeblock.R.integer.flip_camera_distance));
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
