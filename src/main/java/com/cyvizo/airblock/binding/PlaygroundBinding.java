/*
 * Binds a LandViewModel to two joysticks, two progress bars, two hexagon skill buttons, two
 * disable masks, a menu drawer and an included top bar. Changes arrive two ways: setLandViewModel
 * marks the whole model dirty, and the model's property notifications reach onFieldChange, which
 * maps each property id to one bit of mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, re-reads only the getters whose bits are set, pushes the values into the views,
 * and then runs the top bar's pending bindings. Input flows back the other way, with joystick and
 * back-button callbacks calling into landViewModel and the source id choosing the setter.
 */
package com.cyvizo.airblock.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.BR;

public class PlaygroundBinding extends LandPlaygroundBinding  implements com.cyvizo.airblock.generated.callback.OnClickListener.ClickDelegate, com.cyvizo.airblock.generated.callback.JoystickCallback.JoystickMoveHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots in all: the top bar layout is included inside the view at slot 1
        // and lands in slot 11, which the private constructor casts to PlaygroundTopBarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"airblock_playground_top_bar_layout"}, new int[] {11}, new int[] {R.layout.airblock_playground_top_bar_layout});
        // With no id map, mapBindings locates every slot through the binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cyvizo.common.view.DisableMaskView leftDisableMask;
    @NonNull
    private final com.cyvizo.common.view.DisableMaskView rightDisableMask;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout rootLayout;
    @NonNull
    private final com.cyvizo.common.view.HexagonSkillView skillView1;
    @NonNull
    private final com.cyvizo.common.view.HexagonSkillView skillView2;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final com.cyvizo.common.view.HorizontalJoyStick leftJoystick;
    @NonNull
    private final com.cyvizo.common.view.JoystickWithWholeIndicator rightJoystick;
    @NonNull
    private final com.cyvizo.common.view.AnimatedProgressView leftProgress;
    @NonNull
    private final com.cyvizo.common.view.AnimatedProgressView rightProgress;

    /**
     * Created once in the constructor with source id 3 and attached only during a full rebind.
     * Each click looks up landViewModel at the moment it fires.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Source id 1 makes onJoystickValue route this joystick's values to setSteeringValue.
     */
    @Nullable
    private final cc.makeblock.customview.Joystick.JoystickListener leftJoystickListener;
    /**
     * Source id 2 makes onJoystickValue route this joystick's values to setThrottleValue.
     */
    @Nullable
    private final cc.makeblock.customview.Joystick.JoystickListener rightJoystickListener;
    /**
     * Created on the first bind with a non-null model and then reused, with each bind call
     * repointing it at the current model.
     */
    private com.cyvizo.airblock.binding.PlaygroundBinding.LeftSkillListener mLeftSkillListener;
    private com.cyvizo.airblock.binding.PlaygroundBinding.RightSkillListener mRightSkillListener;

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a property change arriving
        // while this runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View viewModelHeaderView = null;
        com.cyvizo.airblock.binding.PlaygroundBinding.RightSkillListener viewModelHandleRightSkillTriggeredAndViewModelCheckCalibrationWithInt3 = null;
        java.util.List<android.view.View> viewModelMenuViews = null;
        float viewModelThrottleValue = 0f;
        com.cyvizo.airblock.binding.PlaygroundBinding.LeftSkillListener viewModelHandleLeftSkillTriggeredAndViewModelCheckCalibrationWithInt1 = null;
        boolean viewModelIsReady = false;
        float viewModelSteeringValue = 0f;
        // Read once so every getter below is called on the same model object.
        com.cyvizo.airblock.ui.land.LandViewModel viewModel = landViewModel;
        boolean viewModelHasRightMenu = false;
        boolean viewModelIsLoading = false;

        // 0xfd is every bit except 0x2, the top bar bit, so a change inside the top bar alone
        // reads no model values. With a null model, every value keeps its default of false, 0f or
        // null.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Bits used by the masks: 0x1 new model, 0x4 loading, 0x8 steering, 0x10 throttle,
            // 0x20 controlEnabled, 0x40 running, 0x80 full rebind. Each mask is one property bit
            // plus 0x1 and 0x80, for example 0x85 = 0x80|0x4|0x1.
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isReady
                        viewModelIsReady = viewModel.isControlEnabled();
                    }
                }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.throttleValue
                        viewModelThrottleValue = viewModel.getThrottleValue();
                    }
            }
            // The header, menu views and skill listeners depend only on which model is bound, so
            // they are re-read just for bit 0x1 or 0x80.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerView
                        viewModelHeaderView = viewModel.getHeaderView();

                        // skill listeners are created once and rebound to the current view model
                        if (mLeftSkillListener == null) {
                            mLeftSkillListener = new com.cyvizo.airblock.binding.PlaygroundBinding.LeftSkillListener();
                        }
                        // The left listener, which stops calibration, goes to skillView2 below,
                        // and the right one, which starts calibration, goes to skillView1.
                        viewModelHandleLeftSkillTriggeredAndViewModelCheckCalibrationWithInt1 = mLeftSkillListener.bind(viewModel);
                        if (mRightSkillListener == null) {
                            mRightSkillListener = new com.cyvizo.airblock.binding.PlaygroundBinding.RightSkillListener();
                        }
                        viewModelHandleRightSkillTriggeredAndViewModelCheckCalibrationWithInt3 = mRightSkillListener.bind(viewModel);


                    // read viewModel.menuViews
                    viewModelMenuViews = viewModel.getMenuViews();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRunning
                        viewModelHasRightMenu = viewModel.isRunning();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.steeringValue
                        viewModelSteeringValue = viewModel.getSteeringValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            this.menuDrawerLayout.setHeaderView(viewModelHeaderView);
            this.menuDrawerLayout.setMenuViews(viewModelMenuViews);
            // When the model is null the listener locals stay null, so both skill views lose their
            // listeners instead of holding ones tied to an old model.
            this.skillView1.setOnSkillTriggerListener(viewModelHandleRightSkillTriggeredAndViewModelCheckCalibrationWithInt3);
            this.skillView2.setOnSkillTriggerListener(viewModelHandleLeftSkillTriggeredAndViewModelCheckCalibrationWithInt1);
            // Hands the same model to the included top bar, whose own bindings run at the end of
            // this method via executeBindingsOn.
            this.playgroundTopBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.menuDrawerLayout.setRightMenuStatus(viewModelIsLoading);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The single isRunning value drives both masks and both skill views, so they switch
            // together.
            this.leftDisableMask.setEnable(viewModelHasRightMenu);
            this.skillView1.setShow(viewModelHasRightMenu);
            this.skillView2.setShow(viewModelHasRightMenu);
            this.rightDisableMask.setEnable(viewModelHasRightMenu);
        }
        // Worked case: a steering change sets only 0x8. Of the masks in this method only 0x89
        // matches, so leftProgress is the one view touched and the joysticks keep their listeners.
        if ((dirtyFlags & 0x89L) != 0) {

            this.leftProgress.setProgress(viewModelSteeringValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.rightProgress.setProgress(viewModelThrottleValue);
        }
        // Only a full rebind (0x80) sets these. The three listeners are final and read landViewModel
        // when an event fires, so swapping the view model needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.leftJoystick.setJoystickListener(leftJoystickListener);
            this.rightJoystick.setJoystickListener(rightJoystickListener);
            this.backButton.setOnClickListener(backClickListener);
        }
        // Both skill views get the controlEnabled value read under mask 0xa1.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.skillView1.setCancel(viewModelIsReady);
            this.skillView2.setCancel(viewModelIsReady);
        }
        // Runs on every pass, so top bar changes, which only set bit 0x2 here, are applied through
        // this call.
        executeBindingsOn(playgroundTopBar);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        com.cyvizo.airblock.ui.land.LandViewModel viewModel = landViewModel;
        if (viewModel != null) {
            viewModel.finishActivity(cc.makeblock.util.ActivityUtils.getActivity(callbackArg_0));
        }
    }

    @Override
    public final void onJoystickValue(int sourceId, int callbackArg_0, float callbackArg_1) {
        // Ids match the JoystickCallback instances built in the constructor: 1 is the left
        // joystick and 2 the right. Any other id is ignored, as is input while no model is bound,
        // and both arguments are passed through unchanged.
        switch (sourceId) {
            case 1: {
                com.cyvizo.airblock.ui.land.LandViewModel viewModel = landViewModel;
                if (viewModel != null) {
                    viewModel.setSteeringValue(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                com.cyvizo.airblock.ui.land.LandViewModel viewModel = landViewModel;
                if (viewModel != null) {
                    viewModel.setThrottleValue(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PlaygroundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve slots that the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlaygroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes landViewModel and slot 1 the top bar binding, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cyvizo.common.view.MenuDrawerLayout) bindings[0]
            , (com.cyvizo.airblock.binding.PlaygroundTopBarBinding) bindings[11]
            );
        this.leftDisableMask = (com.cyvizo.common.view.DisableMaskView) bindings[10];
        this.leftDisableMask.setTag(null);
        this.leftProgress = (com.cyvizo.common.view.AnimatedProgressView) bindings[2];
        this.leftProgress.setTag(null);
        this.menuDrawerLayout.setTag(null);
        this.rightDisableMask = (com.cyvizo.common.view.DisableMaskView) bindings[8];
        this.rightDisableMask.setTag(null);
        this.rightProgress = (com.cyvizo.common.view.AnimatedProgressView) bindings[3];
        this.rightProgress.setTag(null);
        this.rootLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.skillView1 = (com.cyvizo.common.view.HexagonSkillView) bindings[6];
        this.skillView1.setTag(null);
        this.skillView2 = (com.cyvizo.common.view.HexagonSkillView) bindings[7];
        this.skillView2.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[9];
        this.backButton.setTag(null);
        this.leftJoystick = (com.cyvizo.common.view.HorizontalJoyStick) bindings[4];
        this.leftJoystick.setTag(null);
        this.rightJoystick = (com.cyvizo.common.view.JoystickWithWholeIndicator) bindings[5];
        this.rightJoystick.setTag(null);
        // Makes this binding the container of the top bar, so rebinds the bar requests go through
        // this binding.
        setContainedBinding(this.playgroundTopBar);
        setRootTag(root);
        // listeners
        backClickListener = new com.cyvizo.airblock.generated.callback.OnClickListener(this, 3);
        leftJoystickListener = new com.cyvizo.airblock.generated.callback.JoystickCallback(this, 1);
        rightJoystickListener = new com.cyvizo.airblock.generated.callback.JoystickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because every read mask includes 0x80, the next
                // pass re-reads every model value and re-attaches the fixed listeners.
                mDirtyFlags = 0x80L;
        }
        // The top bar is invalidated too, so the next executeBindingsOn redraws it in full.
        playgroundTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts, because this binding's executeBindings runs it.
        if (playgroundTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only landViewModel is accepted. Any other id returns false, telling the caller this
            // layout has no such variable.
            if (BR.landViewModel == variableId) {
                setLandViewModel((com.cyvizo.airblock.ui.land.LandViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLandViewModel((com.cyvizo.airblock.ui.land.LandViewModel) object, fieldId);
            case 1 :
                return onChangeTopBar((com.cyvizo.airblock.binding.PlaygroundTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each notified property sets its own bit, so the next pass re-reads just that getter. _all
     * sets 0x1, which matches every read mask, and unknown ids return false and schedule nothing.
     */
    private boolean onChangeLandViewModel(com.cyvizo.airblock.ui.land.LandViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.steeringValue) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.throttleValue) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.controlEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.running) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.cyvizo.airblock.binding.PlaygroundTopBarBinding TopBar, int fieldId) {
        // Only a whole-object change of the top bar is tracked. It sets 0x2, which makes
        // hasPendingBindings true, while the bar itself is updated by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bar observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        playgroundTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLandViewModel(@Nullable com.cyvizo.airblock.ui.land.LandViewModel LandViewModel) {
        // Moves observation slot 0 to the new model, so notifications from a previous model stop
        // reaching onFieldChange.
        updateRegistration(0, LandViewModel);
        this.landViewModel = LandViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads every model value, but without 0x80 the joystick and back listeners
            // stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.landViewModel);
        super.requestRebind();
    }
    // Listener Stub Implementations
    public static class LeftSkillListener implements com.cyvizo.common.view.HexagonSkillView.OnSkillTriggerListener
    {
        /**
         * Target model, replaced on each bind. bind returns this only when the model is non-null,
         * and that return value is what the skill view receives.
         */
        private com.cyvizo.airblock.ui.land.LandViewModel viewModel;
        public LeftSkillListener bind(com.cyvizo.airblock.ui.land.LandViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onSkillTriggered() {
            // Attached to skillView2, so triggering that view stops calibration on the bound
            // model.
            this.viewModel.stopCalibration();
        }

    }
    public static class RightSkillListener implements com.cyvizo.common.view.HexagonSkillView.OnSkillTriggerListener
    {
        /**
         * Same contract as the left listener: bind swaps the target and returns null for a null
         * model.
         */
        private com.cyvizo.airblock.ui.land.LandViewModel viewModel;
        public RightSkillListener bind(com.cyvizo.airblock.ui.land.LandViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onSkillTriggered() {
            // Attached to skillView1, so triggering that view starts calibration on the bound
            // model.
            this.viewModel.startCalibration();
        }

    }
}
