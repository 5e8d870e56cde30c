/*
 * Binds a RangerControlViewModel to a controller screen with a joystick, a speed progress view,
 * three skill views and two buttons. User input flows through one final callback object per view,
 * each carrying a source id, into onMoved, onButtonClick or onSkillClick. Those methods look up
 * the current model and call the matching action on it. State flows the other way: model
 * notifications set bits in mDirtyFlags, and executeBindings pushes speed to the progress view and
 * the enabled value to the skill views. Bit 0x1 marks a new model, 0x2 speed, 0x4 control state
 * and 0x8 a full refresh that also attaches the listeners.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvizo.mbotseries.DataBindingVariables;

public class RangerControllerActivityBindingImpl extends RangerControllerActivityBinding implements com.cyvizo.mbotseries.generated.callback.JoystickCallback.JoystickHandler, com.cyvizo.mbotseries.generated.callback.ButtonCallback.ButtonHandler, com.cyvizo.mbotseries.generated.callback.SkillCallback.SkillHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id into slots 8 to 10; tagged views fill slots 0 to 7.
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.tool_bar, 8);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.centerGuideLine, 9);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.skillContainer, 10);
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout containerLayout;
    @NonNull
    private final com.cyvizo.common.view.SkillView skillView1;
    /**
     * The numbers in these callback field names do not match their source ids. The constructor
     * shows which id each callback carries, and executeBindings shows which view each is attached
     * to.
     */
    @Nullable
    private final com.cyvizo.common.view.SkillView.SkillListener mCallback3;
    @NonNull
    private final com.cyvizo.common.view.SkillView skillView2;
    @Nullable
    private final com.cyvizo.common.view.SkillView.SkillListener mCallback4;
    @NonNull
    private final com.cyvizo.common.view.SkillView skillView3;
    @Nullable
    private final com.cyvizo.common.view.SkillView.SkillListener mCallback5;
    @NonNull
    private final com.cyvizo.mbotseries.customview.ButtonView button1;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback1;
    @NonNull
    private final com.cyvizo.mbotseries.customview.ButtonView button2;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback2;
    // listeners
    @Nullable
    private final cc.makeblock.customview.Joystick.JoystickListener mCallback0;

    public RangerControllerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views by slot for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RangerControllerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.cyvizo.common.view.JoystickWithoutIndicator) bindings[2]
            , (com.cyvizo.common.view.AnimatedProgressView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[8]
            );
        this.joystick.setTag(null);
        this.progressView.setTag(null);
        this.containerLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.skillView1 = (com.cyvizo.common.view.SkillView) bindings[3];
        this.skillView1.setTag(null);
        this.skillView2 = (com.cyvizo.common.view.SkillView) bindings[4];
        this.skillView2.setTag(null);
        this.skillView3 = (com.cyvizo.common.view.SkillView) bindings[5];
        this.skillView3.setTag(null);
        this.button1 = (com.cyvizo.mbotseries.customview.ButtonView) bindings[6];
        this.button1.setTag(null);
        this.button2 = (com.cyvizo.mbotseries.customview.ButtonView) bindings[7];
        this.button2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.cyvizo.mbotseries.generated.callback.JoystickCallback(this, 1);
        mCallback1 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 5);
        mCallback2 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 6);
        mCallback3 = new com.cyvizo.mbotseries.generated.callback.SkillCallback(this, 3);
        mCallback4 = new com.cyvizo.mbotseries.generated.callback.SkillCallback(this, 4);
        mCallback5 = new com.cyvizo.mbotseries.generated.callback.SkillCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also lies inside the read masks 0xb and 0xd, so a full refresh both attaches
                // listeners and pushes speed and enabled.
                mDirtyFlags = 0x8L;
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
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.cyvizo.mbotseries.ui.controller.RangerControlViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.mbotseries.ui.controller.RangerControlViewModel ViewModel) {
        // Registers the model as observed field 0 so its change notifications arrive through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so changes reported for any other field are ignored.
                return onChangeViewModel((com.cyvizo.mbotseries.ui.controller.RangerControlViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyvizo.mbotseries.ui.controller.RangerControlViewModel ViewModel, int fieldId) {
        // DataBindingVariables.ALL marks the model bit, which both the speed read and the enabled read depend on.
        if (fieldId == DataBindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.SPEED) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.CONTROL_STATE) {
            synchronized(this) {
                // A CONTROL_STATE notification sets bit 0x4, which executeBindings uses to reread
                // isEnabled.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock lets a notification that arrives during
        // binding schedule another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabled = false;
        com.cyvizo.mbotseries.ui.controller.RangerControlViewModel viewModel = mViewModel;
        float viewModelGetSpeed = 0f;

        // With no model both reads are skipped, leaving speed 0f and enabled false, and these
        // values are still applied to the views.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers a new model, control state or a full refresh. Example: a SPEED
            // notification alone gives 0x2, so 0x2 & 0xd is 0 and isEnabled is not called, while
            // 0x2 & 0xb is nonzero, so only getSpeed runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelIsEnabled = viewModel.isEnabled();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelGetSpeed = viewModel.getSpeed();
                }
            }
        }
        // Listeners are attached only on a full refresh; they are final and read the model when
        // fired, so a new model does not require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.joystick.setJoystickListener(mCallback0);
            this.skillView1.setOnSkillTriggerListener(mCallback5);
            this.skillView2.setOnSkillTriggerListener(mCallback3);
            this.skillView3.setOnSkillTriggerListener(mCallback4);
            this.button1.setOnButtonClickListener(mCallback1);
            this.button2.setOnButtonClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the value from getSpeed unchanged.
            this.progressView.setProgress(viewModelGetSpeed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same enabled value goes to all three skill views through setCancel.
            this.skillView1.setCancel(viewModelIsEnabled);
            this.skillView2.setCancel(viewModelIsEnabled);
            this.skillView3.setCancel(viewModelIsEnabled);
        }
    }
    // callback impls
    @Override
    public final void onSkillClick(int sourceId) {
        // viewModel
        com.cyvizo.mbotseries.ui.controller.RangerControlViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 2 (skillView1) stops the program, 3 (skillView2) resumes it and 4 (skillView3)
        // pauses it; nothing happens when no model is set.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.pauseProgram();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resumeProgram();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.stopProgram();
                }
                break;
            }
        }
    }
    /**
     * There is only one joystick callback, so sourceId is not checked; angle and dist pass
     * straight to the model.
     */
    @Override
    public final void onMoved(int sourceId, int angle, float dist) {
        // viewModel
        com.cyvizo.mbotseries.ui.controller.RangerControlViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onJoystickMoved(angle, dist);
        }
    }
    @Override
    public final void onButtonClick(int sourceId) {
        // viewModel
        com.cyvizo.mbotseries.ui.controller.RangerControlViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 5 (button1) toggles the motors and 6 (button2) plays the buzzer tone; without a
        // model the click is dropped.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.playBuzzerTone();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleMotors();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.speed
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): null
    flag mapping end*/
}
