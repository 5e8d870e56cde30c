/*
 * Concrete binding for the codey_activity_code layout, which holds no variables or expressions.
 * The constructor resolves the views once through mapBindings, and the rebinding methods only set
 * or clear a dirty flag. sViewsWithIds gives each layout id a slot in the bindings array, slot 0
 * holds the root layout, and the private constructor hands slots 1 to 9 to the base fields.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public class CodeActivityBindingImpl extends CodeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.subTitleTv goes to slot 4, which becomes subTitleText, and R.id.open goes to slot
        // 9, which becomes openButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.codeIv, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.subTitleTv, 4);
        sViewsWithIds.put(R.id.tipTv1, 5);
        sViewsWithIds.put(R.id.tipTv2, 6);
        sViewsWithIds.put(R.id.tipTv3, 7);
        sViewsWithIds.put(R.id.tipTv4, 8);
        sViewsWithIds.put(R.id.open, 9);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a pending bind is reported even before invalidateAll runs.
     * executeBindings only resets it to zero because nothing is written to the views.
     */
    private long mDirtyFlags = -1L;

    public CodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    private  CodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Guideline) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (NewToolBarLayout) bindings[1]
            );
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
