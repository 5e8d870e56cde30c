/*
 * Binds one SkillFinishListener variable into six skill views of a controller layout, and on a
 * full refresh gives three of them a background setting. No model is observed. The listener is a
 * plain variable whose setter marks bit 0x1 and requests a rebind, while bit 0x2 marks the full
 * refresh started by the constructor. executeBindings hands the listener to all six skill views
 * whenever either bit is set, and applies the background adapter only on a full refresh.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvizo.mbotseries.DataBindingVariables;

import common.binding.adapter.BindingAdapters;

public class SkillsControllerBindingImpl extends com.cyvizo.mbotseries.databinding.ControllerMbot2ActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id into slots 7 to 11, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.tool_bar, 7);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.joystickProgress, 8);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.joystick, 9);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.centerGuideLine, 10);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.colorSb, 11);
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout containerLayout;

    public SkillsControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views by slot for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SkillsControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: the listener variable is not watched, so calling
        // its setter again is the only way to update the views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.cyvizo.mbotseries.customview.ColorSeekBar) bindings[11]
            , (com.cyvizo.common.view.SkillView) bindings[5]
            , (com.cyvizo.common.view.SkillView) bindings[4]
            , (com.cyvizo.common.view.JoystickWithoutIndicator) bindings[9]
            , (com.cyvizo.common.view.AnimatedProgressView) bindings[8]
            , (com.cyvizo.common.view.SkillView) bindings[3]
            , (com.cyvizo.common.view.SkillView) bindings[2]
            , (com.cyvizo.common.view.SkillView) bindings[1]
            , (com.cyvizo.common.view.SkillView) bindings[6]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[7]
            );
        this.containerLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // These fields were assigned by the parent constructor from the slots passed above, so
        // they can be used here.
        this.skillViewFive.setTag(null);
        this.skillViewFour.setTag(null);
        this.skillViewOne.setTag(null);
        this.skillViewSix.setTag(null);
        this.skillViewThree.setTag(null);
        this.skillViewTwo.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but it lies inside mask 0x3, so the first pass also hands out
                // the current listener, even while it is still null.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other variable id, so the caller knows the variable was not taken.
        if (DataBindingVariables.SKILL_FINISH_LISTENER == variableId) {
            setSkillFinishListener((com.cyvizo.common.view.SkillView.SkillFinishListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSkillFinishListener(@Nullable com.cyvizo.common.view.SkillView.SkillFinishListener Listener) {
        // There is no updateRegistration here, because the listener is not observed; only calling
        // this setter again changes what the skill views hold.
        this.skillFinishListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingVariables.SKILL_FINISH_LISTENER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed, so every notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local, so all six views receive the same object within
        // one pass.
        com.cyvizo.common.view.SkillView.SkillFinishListener listener = skillFinishListener;

        // A null listener is passed on as is to every skill view.
        if ((dirtyFlags & 0x3L) != 0) {
                this.skillViewFive.setOnSkillFinishListener(listener);
                this.skillViewFour.setOnSkillFinishListener(listener);
                this.skillViewOne.setOnSkillFinishListener(listener);
                this.skillViewSix.setOnSkillFinishListener(listener);
                this.skillViewThree.setOnSkillFinishListener(listener);
                this.skillViewTwo.setOnSkillFinishListener(listener);
        }
        // Runs only on a full refresh, since the 0.7 value is fixed and does not depend on the
        // listener; skillViewOne, Three and Six are not passed to this adapter.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.skillBgId(this.skillViewFive, (float) (0.7));
                BindingAdapters.skillBgId(this.skillViewFour, (float) (0.7));
                BindingAdapters.skillBgId(this.skillViewTwo, (float) (0.7));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
