/*
 * Concrete binding for the project front item. The constructor maps five views, keeps the root
 * layout, passes the other four to the base class and requests a first bind. That bind, on bit 1,
 * sets the root's camera distance from an integer resource and gives the front icon a background
 * through ImageBindingAdapters, using the space_tiny dimension. With no variables or observables,
 * only invalidateAll sets the bit again.
 */
package com.cyvizo.next.binding;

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

import com.cyvizo.next.R;

public class ProjectCreateFrontItemBindingImpl extends ProjectCreateFrontItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    @NonNull
    private final AdapterConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are keyed by id, and mapBindings also fills slot 1 (the front icon) and
        // slot 0 (the root).
        sViewsWithIds.put(R.id.bottomBg, 2);
        sViewsWithIds.put(R.id.projectNameTv, 3);
        sViewsWithIds.put(R.id.openMenuIv, 4);
    }

    public ProjectCreateFrontItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // The camera distance is applied only when getBuildSdkInt reports 12 or more. On lower
            // levels the call is skipped, but the icon background below is still set.
            if (getBuildSdkInt() >= 12) {
                this.rootLayout.setCameraDistance(this.rootLayout.getResources().getInteger(R.integer.flip_camera_distance));
            }
            // The dimension is read from the icon's resources during the bind pass, not in the
            // constructor.
            ImageBindingAdapters.bindBackgroundResource(this.frontIcon, 0, this.frontIcon.getResources().getDimension(R.dimen.space_tiny));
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

    private ProjectCreateFrontItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (AutoResizeTextView) bindings[3]);
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the front icon have their tags cleared, and these are the two views
        // the bind pass touches.
        this.frontIcon.setTag(null);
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
