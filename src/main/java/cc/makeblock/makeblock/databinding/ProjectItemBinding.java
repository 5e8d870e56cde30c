/*
 * Binds a project list item: an AdapterConstraintLayout root with a name text view, rename and
 * delete panels and a close-menu image, all reached by id. Its only binding step runs on the first
 * executeBindings after invalidateAll and sets the root's camera distance from
 * R.integer.flip_camera_distance.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.makeblock.R;

public class ProjectItemBinding extends ProjectCreateBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots for the views reached by id are 1 for the name, 2 for rename, 3 for delete and 4
        // for the close icon; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.projectNameTv, 1);
        sViewsWithIds.put(R.id.item_project_rename, 2);
        sViewsWithIds.put(R.id.item_project_delete, 3);
        sViewsWithIds.put(R.id.closeMenuIv, 4);
    }

    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public ProjectItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The super constructor takes them in the order close icon, delete, rename, name.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (PercentRelativeLayout) bindings[3]
                , (PercentRelativeLayout) bindings[2]
                , (cc.makeblock.customview.AutoResizeTextView) bindings[1]
        );
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used and marks a full rebind.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // getBuildSdkInt returns the device's API level; setCameraDistance is only
                    // available from API 12, so older devices skip this step.
                    if(getBuildSdkInt() >= 12) {

                // The distance is read from resources on each full rebind, so it follows the value
                // for the current configuration.
                this.rootLayout.setCameraDistance(this.rootLayout.getResources().getInteger(R.integer.flip_camera_distance));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
