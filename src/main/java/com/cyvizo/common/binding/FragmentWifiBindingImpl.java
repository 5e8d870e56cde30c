/*
 * Concrete binding for fragment_wifi. The public constructor asks mapBindings for eight slots: the
 * AdapterConstraintLayout root in slot 0 and the seven id-bearing views in slots 1 to 7, which are
 * cast and passed to the superclass. No variables or observed fields exist, so mDirtyFlags,
 * guarded by the lock on this, only tracks whether the initial or a forced rebind is still
 * pending.
 */
package com.cyvizo.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.R;

public class FragmentWifiBindingImpl extends FragmentWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids map to slots 1 to 7, so with the root in slot 0 the array needs 8 entries. The
        // ids tool_bar and settingBtn do not match the field names toolBar and settingButton.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.wifiEt, 2);
        sViewsWithIds.put(R.id.pwdEt, 3);
        sViewsWithIds.put(R.id.settingBtn, 4);
        sViewsWithIds.put(R.id.settingTv, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.successIv, 7);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FragmentWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example progressbar, slot 6, is the
        // first argument and wifiEt, slot 2, the last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // initialize components
        rootLayout = (AdapterConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag stores this binding on
        // the root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x1 is the only flag this binding uses.
        synchronized(this) {
                mDirtyFlags = 1;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
