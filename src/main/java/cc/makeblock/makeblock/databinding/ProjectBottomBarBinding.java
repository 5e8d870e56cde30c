/*
 * Binds the project bottom bar layout, which has no variables and no observed fields, so its only
 * work is a setup pass when invalidateAll marks it dirty. That pass sets the container's camera
 * distance from an integer resource and passes the cover image, a resource of 0 and the space_tiny
 * dimension to ImageBindingAdapters.bindBackgroundResource. The other views are located by id and
 * handed to the base class.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.glide.ImageBindingAdapters;
import cc.makeblock.makeblock.R;

public class ProjectBottomBarBinding extends BottomBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The background, name text and menu icon have ids but no expressions, so they take slots
        // 2 to 4; the cover image keeps slot 1 and the container slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBg, 2);
        sViewsWithIds.put(R.id.projectNameTv, 3);
        sViewsWithIds.put(R.id.openMenuIv, 4);
    }

    @NonNull
    private final AdapterConstraintLayout containerLayout;
    /**
     * Only bit 0x1 is used, and only invalidateAll sets it.
     */
    private long dirtyFlags = -1L;

    public ProjectBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // check dirty flags to see which datas need to populate into corresponding attributes.
        if ((dirtyFlags & 0x1L) != 0L) {
            // View.setCameraDistance exists only from API level 12, so older platforms keep the
            // default distance.
            if (getBuildSdkInt() >= 12) {
                this.containerLayout.setCameraDistance(this.containerLayout.getResources().getInteger(R.integer.flip_camera_distance));
            }
            ImageBindingAdapters.bindBackgroundResource(
                    this.coverImage,
                    0,
                    this.coverImage.getResources().getDimension(R.dimen.space_tiny));

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ProjectBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, matching onFieldChange returning false for
        // every slot.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (AutoResizeTextView) bindings[3]
        );
        this.containerLayout = (AdapterConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Required for the setup pass, since no variable or field change ever sets a dirty bit
        // here.
        invalidateAll();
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

}
