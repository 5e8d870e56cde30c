/*
 * Binds the playground top bar to a PlaygroundBaseViewModel. It pushes the model's signal level,
 * battery percent and running flag into the signal view, battery view and power switch, and sends
 * taps on the power switch, right menu and toolbar icon back to the model. Setters and property
 * callbacks set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings
 * then takes and clears those bits and touches only the views whose bits are set: 0x1 is a new
 * model or all properties, 0x2 signalLevel, 0x4 batteryPercent, 0x8 running and 0x10 a full
 * refresh.
 */
package com.cyvizo.airblock.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvizo.airblock.BR;
import com.cyvizo.airblock.generated.callback.OnClickListener;

/**
 * Implements ClickDelegate so that each OnClickListener, built with this object and a source id,
 * forwards its tap to onViewClicked.
 */
public class PlaygroundBindingImpl extends PlaygroundTopBarBinding  implements OnClickListener.ClickDelegate {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each guideline's view id to its slot in the bindings array, slots 6 to 18, so
     * mapBindings can place views found by id. Slots 0 to 5 hold the root and the bound views that
     * the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_toolbar, 6);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_icon_top, 7);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_left_icon_left, 8);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_left_icon_right, 9);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_signal_left, 10);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_signal_right, 11);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_battery_left, 12);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_battery_right, 13);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_menu_left, 14);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_menu_right, 15);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_power_left, 16);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_power_right, 17);
        sViewsWithIds.put(com.cyvizo.airblock.R.id.guide_line_power_bottom, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener toolbarClickListener;
    @Nullable
    private final android.view.View.OnClickListener powerClickListener;
    @Nullable
    private final android.view.View.OnClickListener menuClickListener;
    // directly bound
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cyvizo.airblock.view.SignalView mboundView2;
    @NonNull
    private final com.cyvizo.airblock.view.BatteryView mboundView3;
    /**
     * Starts with every bit set; the constructor then narrows it to 0x10 through invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public PlaygroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views in one pass into a 19-slot array, indices 0 to 18, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PlaygroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the view model, registered at slot 0 in
        // setViewModel. Each slot index must match the layout, or the cast fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.cyvizo.airblock.view.AirBlockPowerSwitch) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag that marked each bound view for mapBindings, leaving the views with no
        // tag.
        this.powerSwitch.setTag(null);
        this.rightMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cyvizo.airblock.view.SignalView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.cyvizo.airblock.view.BatteryView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarIcon.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the root.
        setRootTag(root);
        // listeners
        toolbarClickListener = new OnClickListener(this, 2);
        // Source ids are 1 for the right menu, 2 for the toolbar icon and 3 for the power switch.
        // onViewClicked switches on the same numbers, so both places must change together.
        powerClickListener = new OnClickListener(this, 3);
        menuClickListener = new OnClickListener(this, 1);
        // Must come after the listeners are built, because the first pass it schedules attaches
        // them under bit 0x10.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is ignored and reported as false, and a
        // value that is not a PlaygroundBaseViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel ViewModel) {
        // Moves the slot 0 property listener from any previous model to this one, so the old
        // model's changes no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all three read masks, so a new model, or null, refreshes every
            // bound view at the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of running one now; several changes before it runs merge into a
        // single pass because their bits simply accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id falls through to false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into its dirty bit. Returning true asks for a
     * rebind; an id this binding does not show returns false and leaves the views alone.
     */
    private boolean onChangeViewModel(com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.signalLevel) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.batteryPercent) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.running) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a change reported while the views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: the switch gets false and both
        // gauges get 0.0f.
        boolean javaLangBooleanViewModelIsRunningJavaLangObjectNull = false;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelSignalLevel = 0.0f;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryPercent = 0.0f;
        com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel viewModel = this.viewModel;

        // Example: a running change sets only 0x8. 0x8 & 0x19 is nonzero, so isRunning is read and
        // the switch updated; 0x8 & 0x13 and 0x8 & 0x15 are zero, so signal and battery are
        // neither read nor pushed. Each mask also holds 0x1 and 0x10, so a new model or a full
        // refresh rereads everything.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.getBatteryPercent()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryPercent = viewModel.getBatteryPercent();
                }
                if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    // read viewModel.signalLevel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSignalLevel = viewModel.getSignalLevel();
                }
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.running
                    javaLangBooleanViewModelIsRunningJavaLangObjectNull = viewModel.isRunning();
                }
        }
        // Only invalidateAll() sets this bit, so the listeners are attached once and not on every property
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.powerSwitch.setOnClickListener(this.powerClickListener);
            this.rightMenu.setOnClickListener(this.menuClickListener);
            this.toolbarIcon.setOnClickListener(this.toolbarClickListener);
        }
        // Each setter uses the same mask as its read above, so a view gets either the value just
        // read or the default.
        if ((dirtyFlags & 0x19L) != 0) {

            this.powerSwitch.setState(javaLangBooleanViewModelIsRunningJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setSignalPercent(androidxDatabindingViewDataBindingSafeUnboxViewModelSignalLevel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setBatteryPercent(androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryPercent);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyvizo.airblock.viewmodel.PlaygroundBaseViewModel viewModel = this.viewModel;



        // The model was read once into a local, so a tap with no model set does nothing in every
        // case.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    cc.makeblock.util.ActivityUtils.getActivity(callbackArg_0);
                    // Right menu: looks up the Activity from the tapped view and hands it to
                    // finishActivity.
                    viewModel.finishActivity(cc.makeblock.util.ActivityUtils.getActivity(callbackArg_0));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Toolbar icon: asks the model to show loading.
                    viewModel.showLoading();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Power switch: the switch's shown state changes only when the model then
                    // reports running, which sets bit 0x8 and rereads isRunning.
                    viewModel.toggleRunning();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the 0x10 that invalidateAll() leaves until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any other pending bits. This loses nothing because
            // 0x10 is in every mask, so the pass rereads all values and reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
