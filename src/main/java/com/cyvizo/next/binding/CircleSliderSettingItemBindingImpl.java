/*
 * Binds the circle slider item layout, which has no variables or expressions. The constructor
 * collects the root and three views into a slot array, passes them up to
 * CircleSliderSettingItemBinding and marks everything dirty. The only dirty bit in use is 0x1:
 * invalidateAll sets it, and executeBindings clears it and has nothing else to apply.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

public class CircleSliderSettingItemBindingImpl extends CircleSliderSettingItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is taken by the
        // root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 1);
        sViewsWithIds.put(R.id.numberTv, 2);
        sViewsWithIds.put(R.id.servoIv, 3);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public CircleSliderSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root plus the three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleSliderSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the count is 0. Slots 2, 1 and 3 feed numberTv,
        // seekBar and servoIv in the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (cc.makeblock.customview.CircularSeekBar) bindings[1]
                , (android.widget.ImageView) bindings[3]
                );
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Starts with the dirty bit set so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers, so a bit set on another thread
            // is seen here.
            if (dirtyFlags != 0) {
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

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
