/*
 * Binds a WaterViewModel to the ship playground's drawer, two joysticks, two progress bars and two
 * masks, and sends joystick moves back into the model. setViewModel and onFieldChange record
 * changes as bits in mDirtyFlags. executeBindings then takes and clears those bits under the lock,
 * updates only the views whose bits are set, and rebinds the top bar last. Joystick events reach
 * onJoystickValue through two JoystickCallback instances, which route them by a source id of 1 or
 * 2.
 */
package com.cyvizo.airblock.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.Joystick;

import com.cyvizo.airblock.BR;
import com.cyvizo.airblock.R;
import com.cyvizo.airblock.generated.callback.JoystickCallback;
import com.cyvizo.airblock.ui.water.WaterViewModel;
import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.DisableMaskView;
import com.cyvizo.common.view.HorizontalJoyStick;
import com.cyvizo.common.view.JoystickWithWholeIndicator;
import com.cyvizo.common.view.MenuDrawerLayout;

/**
 * Binds the ship playground to a WaterViewModel, in the form of the land and drone bindings: the
 * left (horizontal) joystick steers, the right one sets the throttle, the two bars show both
 * values, the masks lift while the robot runs. Dirty bits: 0x1 model, 0x2 top bar, 0x4 loading,
 * 0x8 steeringValue, 0x10 throttleValue, 0x20 running, 0x40 full rebind.
 */
public class WaterPlaygroundBindingImpl extends WaterPlaygroundBinding implements JoystickCallback.JoystickMoveHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slots: 0 drawer, 1 root layout (holds the top bar, whose binding is slot 8), 2 left
        // joystick, 3 right joystick, 4 left bar, 5 right bar, 6 left mask, 7 right mask.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The top bar layout is included inside the view in slot 1, and its binding lands in slot
        // 8. That is why the array has nine slots and the constructor casts bindings[8] to
        // PlaygroundTopBarBinding.
        sIncludes.setIncludes(1, new String[] {"airblock_playground_top_bar_layout"}, new int[] {8}, new int[] {R.layout.airblock_playground_top_bar_layout});
    }

    @NonNull
    private final HorizontalJoyStick leftJoystick;
    @NonNull
    private final JoystickWithWholeIndicator rightJoystick;
    @NonNull
    private final AnimatedProgressView leftProgress;
    @NonNull
    private final AnimatedProgressView rightProgress;
    @NonNull
    private final DisableMaskView leftDisableMask;
    @NonNull
    private final DisableMaskView rightDisableMask;
    @Nullable
    private final Joystick.JoystickListener leftJoystickListener;
    @Nullable
    private final Joystick.JoystickListener rightJoystickListener;

    /**
     * The -1 start, with all bits set, never reaches executeBindings, because the constructor ends
     * with invalidateAll, which replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public WaterPlaygroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a nine-slot array using sIncludes;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private WaterPlaygroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; onFieldChange handles id 0 (the view
        // model, registered in setViewModel) and id 1 (the top bar).
        super(bindingComponent, root, 2, (MenuDrawerLayout) bindings[0], (PlaygroundTopBarBinding) bindings[8]);
        // The tags that mapBindings used to find these views are cleared once each view is held in
        // a field.
        this.drawerLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.leftJoystick = (HorizontalJoyStick) bindings[2];
        this.leftJoystick.setTag(null);
        this.rightJoystick = (JoystickWithWholeIndicator) bindings[3];
        this.rightJoystick.setTag(null);
        this.leftProgress = (AnimatedProgressView) bindings[4];
        this.leftProgress.setTag(null);
        this.rightProgress = (AnimatedProgressView) bindings[5];
        this.rightProgress.setTag(null);
        this.leftDisableMask = (DisableMaskView) bindings[6];
        this.leftDisableMask.setTag(null);
        this.rightDisableMask = (DisableMaskView) bindings[7];
        this.rightDisableMask.setTag(null);
        // The top bar becomes a child binding here, so it is rebound through executeBindingsOn at
        // the end of every executeBindings pass.
        setContainedBinding(this.playgroundBinding);
        setRootTag(root);
        // The ids 1 and 2 are the values onJoystickValue switches on: 1 for steering and 2 for
        // throttle.
        leftJoystickListener = new JoystickCallback(this, 1);
        rightJoystickListener = new JoystickCallback(this, 2);
        // Setting 0x40 guarantees a first pass that fills every view and attaches both listeners,
        // because every mask in executeBindings includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 already selects every group and other
            // pending bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        // The top bar keeps its own dirty state, so it must be invalidated separately.
        playgroundBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, this binding is still pending if the top bar is.
        return playgroundBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WaterViewModel) variable);
            return true;
        }
        // Any other variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
        return false;
    }

    @Override
    public void setViewModel(@Nullable WaterViewModel viewModel) {
        // Registration slot 0 moves observation to the new model, so that its property changes
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask except the lone 0x40 one, so a new model refreshes the
            // drawer, bars, masks and top bar but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag = 0;
        if (localFieldId == 1) {
            flag = fieldId == BR._all ? 0x2L : 0;
        } else if (localFieldId == 0) {
            // Each observed property maps to one bit; any other field id leaves flag at 0.
            if (fieldId == BR._all) flag = 0x1L;
            else if (fieldId == BR.loading) flag = 0x4L;
            else if (fieldId == BR.steeringValue) flag = 0x8L;
            else if (fieldId == BR.throttleValue) flag = 0x10L;
            else if (fieldId == BR.running) flag = 0x20L;
        }
        // Returning false means the change was not handled, so the framework schedules no rebind
        // for it.
        if (flag == 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use, so a change that
            // arrives during this pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaterViewModel viewModel = this.viewModel;
        // For example, a steeringValue change sets 0x8. Only 0x49 shares that bit, so only
        // leftProgress is touched.
        if ((dirtyFlags & 0x41L) != 0) {
            // With a null model, the header and menus are cleared and the top bar gets null.
            drawerLayout.setHeaderView(viewModel != null ? viewModel.getHeaderView() : null);
            drawerLayout.setMenuViews(viewModel != null ? viewModel.getMenuViews() : null);
            playgroundBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            drawerLayout.setRightMenuStatus(viewModel != null && viewModel.isLoading());
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // With a null model, both bars fall back to 0.
            leftProgress.setProgress(viewModel != null ? viewModel.getSteeringValue() : 0f);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            rightProgress.setProgress(viewModel != null ? viewModel.getThrottleValue() : 0f);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both masks take the same running value, and it is false when there is no model.
            boolean running = viewModel != null && viewModel.isRunning();
            leftDisableMask.setEnable(running);
            rightDisableMask.setEnable(running);
        }
        // The listeners are final and do not depend on the model, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            leftJoystick.setJoystickListener(leftJoystickListener);
            rightJoystick.setJoystickListener(rightJoystickListener);
        }
        // The top bar runs last, after the 0x41 branch above has handed it the current model.
        executeBindingsOn(playgroundBinding);
    }

    @Override
    public final void onJoystickValue(int sourceId, int index, float value) {
        WaterViewModel viewModel = this.viewModel;
        // Moves that come before any model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 or 2 is ignored.
        if (sourceId == 1) {
            viewModel.setSteeringValue(index, value);
        } else if (sourceId == 2) {
            viewModel.setThrottleValue(index, value);
        }
    }
}
