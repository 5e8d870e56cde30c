/*
 * Concrete binding for the controller screen: it forwards the cancel flag to all six skill views
 * and routes their trigger and finish events to the DrawBoardViewModel. The constructor maps the
 * views, creates twelve callback objects with distinct ids, and calls invalidateAll so the first
 * executeBindings installs them on the skill views. The ids handled by onSkillTrigger and
 * onSkillFinish are exactly those given to the callbacks, and a switch picks the view model
 * action. The controller is read at event time, so changing it needs no view update.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.DrawBoardLayout;
import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.codey.BR;
import com.cyvizo.codey.R;
import com.cyvizo.codey.generated.callback.SkillFinishCallback;
import com.cyvizo.codey.generated.callback.SkillTriggerCallback;
import com.cyvizo.codey.ui.controller.DrawBoardViewModel;
import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.SkillView;

public class CodeControllerActivityBindingImpl extends CodeControllerActivityBinding implements SkillFinishCallback.TriggerListener, SkillTriggerCallback.FinishListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these six views are found by id. The skill views in slots 1 to 6 have no entry here
        // and are located through their layout tags instead, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.joystickProgress, 8);
        sViewsWithIds.put(R.id.joystick, 9);
        sViewsWithIds.put(R.id.centerGuideLine, 10);
        sViewsWithIds.put(R.id.drawBoardBtn, 11);
        sViewsWithIds.put(R.id.drawBoardLayout, 12);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final SkillView.SkillFinishListener mSkill2FinishListener;
    /**
     * Field names do not follow the views they serve; executeBindings decides which skill view
     * receives each one. For example, mSkill1FinishListener carries id 7 and goes on skillView1,
     * while mSkill2FinishListener2 carries id 11 and goes on skillView5.
     */
    @Nullable
    private final SkillView.SkillFinishListener mSkill1FinishListener;
    @Nullable
    private final SkillView.SkillFinishListener mSkill6FinishListener;
    @Nullable
    private final SkillView.SkillFinishListener mSkill3FinishListener;
    @Nullable
    private final SkillView.SkillFinishListener mSkill2FinishListener2;
    @Nullable
    private final SkillView.SkillFinishListener mSkill4FinishListener;
    /**
     * Trigger listeners carry the even ids 2 to 12 and finish listeners the odd ids 1 to 11, so
     * the two switches never share a case.
     */
    @Nullable
    private final SkillView.SkillListener mSkill1TriggerListener;
    @Nullable
    private final SkillView.SkillListener mSkill2TriggerListener;
    @Nullable
    private final SkillView.SkillListener mSkill3TriggerListener;
    @Nullable
    private final SkillView.SkillListener mSkill3TriggerListener2;
    @Nullable
    private final SkillView.SkillListener mSkill4TriggerListener;
    @Nullable
    private final SkillView.SkillListener mSkill5TriggerListener;

    // 0x1: cancel changed, 0x2: controller changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public CodeControllerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: the root at 0, the six skill views at 1 to 6, and the six id-mapped
        // views at 7 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCancel(@Nullable Boolean cancel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value. notifyPropertyChanged informs observers of BR.cancel, and requestRebind
        // schedules that pass.
        this.cancel = cancel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancel);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable DrawBoardViewModel controller) {
        // This sets bit 0x2, but executeBindings tests only masks 5 and 4, so a controller change
        // writes nothing to the views. The callbacks read the field directly when an event
        // arrives.
        this.controller = controller;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter running during this pass then
        // marks the binding dirty again instead of its change being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cancel = this.cancel;
        boolean androidDatabindingViewDataBinding0MCancel0 = false;

        // Mask 5 covers bit 0x1 and bit 0x4. After the constructor's invalidateAll the flags are
        // 4, so 4 & 5 is nonzero and the cancel value is pushed to every skill view; that value is
        // false while cancel is still null.
        if ((dirtyFlags & 5) != 0) {
            androidDatabindingViewDataBinding0MCancel0 = ViewDataBinding.safeUnbox(cancel);
        }
        if ((dirtyFlags & 5) != 0) {
            this.skillView1.setCancel(androidDatabindingViewDataBinding0MCancel0);
            this.skillView2.setCancel(androidDatabindingViewDataBinding0MCancel0);
            this.skillView3.setCancel(androidDatabindingViewDataBinding0MCancel0);
            this.skillView4.setCancel(androidDatabindingViewDataBinding0MCancel0);
            this.skillView5.setCancel(androidDatabindingViewDataBinding0MCancel0);
            this.skillView6.setCancel(androidDatabindingViewDataBinding0MCancel0);
        }
        // Listeners are installed only on a full rebind, which the constructor's invalidateAll
        // triggers once. They never change, so later cancel updates leave them alone.
        if ((dirtyFlags & 4) != 0) {
            this.skillView1.setOnSkillFinishListener(mSkill1FinishListener);
            this.skillView1.setOnSkillTriggerListener(mSkill1TriggerListener);
            this.skillView2.setOnSkillFinishListener(mSkill2FinishListener);
            this.skillView2.setOnSkillTriggerListener(mSkill2TriggerListener);
            this.skillView3.setOnSkillFinishListener(mSkill3FinishListener);
            this.skillView3.setOnSkillTriggerListener(mSkill3TriggerListener);
            this.skillView4.setOnSkillFinishListener(mSkill4FinishListener);
            this.skillView4.setOnSkillTriggerListener(mSkill4TriggerListener);
            this.skillView5.setOnSkillFinishListener(mSkill2FinishListener2);
            this.skillView5.setOnSkillTriggerListener(mSkill5TriggerListener);
            this.skillView6.setOnSkillFinishListener(mSkill6FinishListener);
            this.skillView6.setOnSkillTriggerListener(mSkill3TriggerListener2);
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
            // Overwrites the flags rather than ORing them, since 0x4 already makes executeBindings
            // apply cancel and install the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than BR.cancel and BR.controller and leaves both fields
        // unchanged. The casts throw ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (BR.cancel == variableId) {
            setCancel((java.lang.Boolean) variable);
        }
        else if (BR.controller == variableId) {
            setController((DrawBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onSkillFinish(int pos) {
        boolean androidDatabindingViewDataBinding0Null = false;
        switch(pos) {
            case 11: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.resendBoard();
                }
                break;
            }
            case 9: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.resendBoard();
                }
                break;
            }
            case 7: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.resendBoard();
                }
                break;
            }
            case 5: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.resendBoard();
                }
                break;
            }
            case 3: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.resendBoard();
                }
                break;
            }
            case 1: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.resendBoard();
                }
                break;
            }
        }
    }

    @Override
    public final void onSkillTrigger(int pos) {
        boolean androidDatabindingViewDataBinding0Null = false;
        switch(pos) {
            case 12: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.stopAction();
                }
                break;
            }
            case 10: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.runAction();
                }
                break;
            }
            case 8: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.stopAll();
                }
                break;
            }
            case 6: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.resumeAction();
                }
                break;
            }
            case 4: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.pauseAction();
                }
                break;
            }
            case 2: {
                androidDatabindingViewDataBinding0Null = (controller) != (null);
                if (androidDatabindingViewDataBinding0Null) {
                    controller.startAction();
                }
                break;
            }
        }
    }

    private  CodeControllerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The skill views follow their slot numbers, not their field numbers: skillView1 is slot
        // 4, skillView2 slot 3, skillView3 slot 5, skillView4 slot 1, skillView5 slot 6 and
        // skillView6 slot 2.
        super(bindingComponent, root, 0
            , (Guideline) bindings[10]
            , (SkillView) bindings[4]
            , (SkillView) bindings[3]
            , (SkillView) bindings[5]
            , (SkillView) bindings[1]
            , (SkillView) bindings[6]
            , (SkillView) bindings[2]
            , (RoundArtistDrawPanelView) bindings[11]
            , (DrawBoardLayout) bindings[12]
            , (JoystickWithoutIndicator) bindings[9]
            , (AnimatedProgressView) bindings[8]
            , (NewToolBarLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the skill views.
        this.skillView1.setTag(null);
        this.skillView2.setTag(null);
        this.skillView3.setTag(null);
        this.skillView4.setTag(null);
        this.skillView5.setTag(null);
        this.skillView6.setTag(null);
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // The callbacks are created after the views and before invalidateAll, so the rebind pass
        // that installs them sees non-null listeners.
        this.mSkill2FinishListener2 = new com.cyvizo.codey.generated.callback.SkillFinishCallback(this, 11);
        this.mSkill1TriggerListener = new com.cyvizo.codey.generated.callback.SkillTriggerCallback(this, 8);
        this.mSkill2TriggerListener = new com.cyvizo.codey.generated.callback.SkillTriggerCallback(this, 6);
        this.mSkill3TriggerListener2 = new com.cyvizo.codey.generated.callback.SkillTriggerCallback(this, 4);
        this.mSkill4TriggerListener = new com.cyvizo.codey.generated.callback.SkillTriggerCallback(this, 2);
        this.mSkill5TriggerListener = new com.cyvizo.codey.generated.callback.SkillTriggerCallback(this, 12);
        this.mSkill3TriggerListener = new com.cyvizo.codey.generated.callback.SkillTriggerCallback(this, 10);
        this.mSkill3FinishListener = new com.cyvizo.codey.generated.callback.SkillFinishCallback(this, 9);
        this.mSkill1FinishListener = new com.cyvizo.codey.generated.callback.SkillFinishCallback(this, 7);
        this.mSkill2FinishListener = new com.cyvizo.codey.generated.callback.SkillFinishCallback(this, 5);
        this.mSkill6FinishListener = new com.cyvizo.codey.generated.callback.SkillFinishCallback(this, 3);
        this.mSkill4FinishListener = new com.cyvizo.codey.generated.callback.SkillFinishCallback(this, 1);
        // Sets the flags to 0x4 so the first executeBindings both installs the listeners and
        // applies cancel.
        invalidateAll();
    }
}
