/*
 * Implements ProjectCreateBinding by nesting two included layouts under an AdapterConstraintLayout
 * root. Invalidation, pending-work checks and lifecycle owners all cascade from this binding to
 * both children. Having no expressions of its own, its binding pass clears its flags and then runs
 * each child's pending bindings right away. A change reported for either child only marks a dirty
 * bit here.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public class ProjectCreateBindingImpl extends ProjectCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Slot 0, the root, includes item_project_create_back at slot 1 and
        // item_project_create_front at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"item_project_create_back", "item_project_create_front"},
            new int[] {1, 2},
            new int[] {R.layout.item_project_create_back,
                R.layout.item_project_create_front});
        // No extra views need an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;

    public ProjectCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProjectCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one slot per child as dispatched in onFieldChange. Slots 1 and 2
        // are cast to their child binding types.
        super(bindingComponent, root, 2
            , (cc.makeblock.makeblock.databinding.ProjectCreateBackBinding) bindings[1]
            , (cc.makeblock.makeblock.databinding.BottomBarBaseBinding) bindings[2]
            );
        // Marks the children as contained in this binding, so they are refreshed as part of its
        // passes.
        setContainedBinding(this.backLayout);
        setContainedBinding(this.frontLayout);
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both children are invalidated too, so every layer
                // refreshes.
                mDirtyFlags = 0x4L;
        }
        backLayout.invalidateAll();
        frontLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending if this binding or either child has any.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (frontLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the children the same owner, so their observers follow the same lifecycle.
        backLayout.setLifecycleOwner(lifecycleOwner);
        frontLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the front child and 1 is the back child. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFront((cc.makeblock.makeblock.databinding.BottomBarBaseBinding) object, fieldId);
            case 1 :
                return onChangeBack((cc.makeblock.makeblock.databinding.ProjectCreateBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFront(cc.makeblock.makeblock.databinding.BottomBarBaseBinding Front, int fieldId) {
        // Only fieldId 0 counts. Any other id leaves the flags unchanged and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBack(cc.makeblock.makeblock.databinding.ProjectCreateBackBinding Back, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of its own to apply, so the flags are just cleared.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, keeping the children in step with this pass
        // instead of waiting for their own scheduled rebind.
        executeBindingsOn(backLayout);
        executeBindingsOn(frontLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): front
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
