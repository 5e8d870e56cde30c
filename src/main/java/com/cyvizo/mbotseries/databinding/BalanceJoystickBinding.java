/*
 * Binds the balance-joystick layout to the view fields that MbotMegaControllerActivityBinding
 * declares, with no data variables and no observed fields. The public constructor has mapBindings
 * collect the root and eight id-tagged views into a nine-slot array. The private constructor then
 * hands those views to the superclass and tags the root. The dirty-flag methods only track whether
 * a pass is pending, because executeBindings writes nothing to the views.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.HorizontalJoyStick;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.customview.ColorSeekBar;
import com.cyvizo.mbotseries.customview.TabTextView;

public class BalanceJoystickBinding extends MbotMegaControllerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll then sets it to 1, and only executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AdapterConstraintLayout mRootLayout;

    public BalanceJoystickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, because this binding keeps no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Any nonzero value makes hasPendingBindings return true until the scheduled
            // executeBindings pass resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The numbers are indexes into the bindings array; slot 0 is the root, which needs no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.balanceTab, 2);
        sViewsWithIds.put(R.id.maxSpeedTab, 3);
        sViewsWithIds.put(R.id.joystickProgress, 4);
        sViewsWithIds.put(R.id.joystick, 5);
        sViewsWithIds.put(R.id.centerGuideLine, 6);
        sViewsWithIds.put(R.id.colorSb, 7);
        sViewsWithIds.put(R.id.horizonJoystick, 8);
    }

    private BalanceJoystickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order:
        // balanceTab in slot 2 comes first and the tool bar in slot 1 comes last.
        super(bindingComponent, root, 0, (TabTextView) bindings[2], (Guideline) bindings[6], (ColorSeekBar) bindings[7], (HorizontalJoyStick) bindings[8], (JoystickWithoutIndicator) bindings[5], (AnimatedProgressView) bindings[4], (TabTextView) bindings[3], (NewToolBarLayout) bindings[1]);
        mRootLayout = (AdapterConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }
}
