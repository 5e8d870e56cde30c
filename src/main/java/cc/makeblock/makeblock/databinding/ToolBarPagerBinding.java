/*
 * Wraps a layout of a toolbar, a view pager, a right block view and a page indicator that has no
 * binding expressions or variables. All four views are found by id through sViewsWithIds, and the
 * root constraint layout sits in slot 0. executeBindings has nothing to push, so it only clears
 * the dirty flags.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.CycleLinePageIndicator;
import cc.makeblock.makeblock.customview.SafeTouchViewPager;

import com.cyvizo.common.view.NewToolBarLayout;

public class ToolBarPagerBinding extends ActivitySelectDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 4, and the constructor then hands slots 4, 3, 1 and 2 to the
        // parent in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.rightBlockView, 3);
        sViewsWithIds.put(R.id.pageIndicator, 4);
    }

    // views
    @NonNull
    private final AdapterConstraintLayout constraintLayout;

    public ToolBarPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolBarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CycleLinePageIndicator) bindings[4]
            , (View) bindings[3]
            , (NewToolBarLayout) bindings[1]
            , (SafeTouchViewPager) bindings[2]
            );
        this.constraintLayout = (AdapterConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
