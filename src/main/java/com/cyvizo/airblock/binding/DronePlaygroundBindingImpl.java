/*
 * Connects the drone playground views to a DroneViewModel in both directions. Model property
 * changes arrive through onFieldChange, which sets one bit per property in dirtyFlags and lets the
 * library schedule a rebind. executeBindings then takes and clears those bits and pushes only the
 * affected values into the progress views, skill views, buttons and menu drawer, before running
 * the included top bar binding. User input flows back through listeners created once in the
 * constructor: clicks and joystick moves carry a source id into onViewClicked or onJoystickValue,
 * while skill views get cached listener objects that forward to the model.
 */
package com.cyvizo.airblock.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.Joystick;

import com.cyvizo.airblock.BR;
import com.cyvizo.airblock.R;
import com.cyvizo.airblock.generated.callback.JoystickCallback;
import com.cyvizo.airblock.generated.callback.OnClickListener;
import com.cyvizo.airblock.ui.drone.DroneViewModel;
import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.DisableMaskView;
import com.cyvizo.common.view.HexagonSkillView;
import com.cyvizo.common.view.JoystickWithWholeIndicator;
import com.cyvizo.common.view.MenuDrawerLayout;

import java.util.List;

public class DronePlaygroundBindingImpl extends DronePlaygroundBinding implements OnClickListener.ClickDelegate, JoystickCallback.JoystickMoveHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Records that the view in slot 1, the percent layout, contains the top bar layout, whose
		// binding is placed in slot 13 of the 14-slot array built by mapBindings.
		includedLayouts = new ViewDataBinding.IncludedLayouts(14);
		includedLayouts.setIncludes(1, new String[] {"airblock_playground_top_bar_layout"}, new int[] {13}, new int[] {R.layout.airblock_playground_top_bar_layout});
		// With no id map, the views in the array are located through their binding tags rather
		// than by view id.
		viewsWithIds = null;
	}

	/**
	 * Bit map of pending work: 0x1 model replaced, 0x2 top bar changed, 0x4 to 0x80 single model
	 * properties as set in onChangeDroneViewModel, 0x100 full invalidation. It starts as all ones,
	 * but the constructor's invalidateAll replaces that with 0x100 before any pass runs.
	 */
	private long dirtyFlags = -1L;

	@NonNull
	private final MenuDrawerLayout menuDrawerLayout;

	@NonNull
	private final PercentRelativeLayout rootLayout;

	@NonNull
	private final ImageView leftButton;

	@NonNull
	private final ImageView rightButton;

	@NonNull
	private final DisableMaskView leftDisableMask;

	@NonNull
	private final AnimatedProgressView leftProgress;

	@NonNull
	private final AnimatedProgressView rightProgress;

	@NonNull
	private final JoystickWithWholeIndicator leftJoystick;

	@NonNull
	private final JoystickWithWholeIndicator rightJoystick;

	@NonNull
	private final HexagonSkillView skillView1;

	@NonNull
	private final HexagonSkillView skillView2;

	@NonNull
	private final HexagonSkillView skillView3;

	@NonNull
	private final DisableMaskView rightDisableMask;

	/**
	 * The four input listeners are fixed for the binding's life and carry source ids 1 to 4, which
	 * onViewClicked and onJoystickValue switch on; they read the current model at event time, so
	 * replacing the model needs no re-wiring.
	 */
	@Nullable
	private final View.OnClickListener rightButtonClickListener;

	@Nullable
	private final Joystick.JoystickListener rightJoystickListener;

	@Nullable
	private final View.OnClickListener leftButtonClickListener;

	@Nullable
	private final Joystick.JoystickListener leftJoystickListener;

	/**
	 * Created on the first pass that sees a model and then reused, with setValue swapping in the
	 * current model.
	 */
	private ThirdSkillListener thirdSkillListener;

	private FirstSkillListener firstSkillListener;

	private SecondSkillListener secondSkillListener;

	public DronePlaygroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree once and fills 14 slots, which the private
		// constructor casts into typed fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
	}

	private DronePlaygroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields are tracked: slot 0 is the view model registered in setDroneViewModel
		// and slot 1 is the top bar, matching the two cases in onFieldChange.
		super(bindingComponent, root, 2
			, (PlaygroundTopBarBinding) bindings[13]
		);

		// Clearing each tag removes the marker by which mapBindings located the view; from here on
		// the views are reached through these fields.
		this.menuDrawerLayout = (MenuDrawerLayout) bindings[0];
		this.menuDrawerLayout.setTag(null);

		this.rootLayout = (PercentRelativeLayout) bindings[1];
		this.rootLayout.setTag(null);

		this.leftButton = (ImageView) bindings[10];
		this.leftButton.setTag(null);

		this.rightButton = (ImageView) bindings[11];
		this.rightButton.setTag(null);

		this.leftDisableMask = (DisableMaskView) bindings[12];
		this.leftDisableMask.setTag(null);

		this.leftProgress = (AnimatedProgressView) bindings[2];
		this.leftProgress.setTag(null);

		this.rightProgress = (AnimatedProgressView) bindings[3];
		this.rightProgress.setTag(null);

		this.leftJoystick = (JoystickWithWholeIndicator) bindings[4];
		this.leftJoystick.setTag(null);

		this.rightJoystick = (JoystickWithWholeIndicator) bindings[5];
		this.rightJoystick.setTag(null);

		this.skillView1 = (HexagonSkillView) bindings[6];
		this.skillView1.setTag(null);

		this.skillView2 = (HexagonSkillView) bindings[7];
		this.skillView2.setTag(null);

		this.skillView3 = (HexagonSkillView) bindings[8];
		this.skillView3.setTag(null);

		this.rightDisableMask = (DisableMaskView) bindings[9];
		this.rightDisableMask.setTag(null);

		// Registers the included top bar as a child binding of this one.
		setContainedBinding(this.playgroundTopBar);

		setRootTag(root);

		this.rightButtonClickListener = new OnClickListener(this, 4);

		this.rightJoystickListener = new JoystickCallback(this, 2);

		this.leftButtonClickListener = new OnClickListener(this, 3);

		this.leftJoystickListener = new JoystickCallback(this, 1);

		// Marks everything dirty so the first executeBindings attaches the listeners (bit 0x100)
		// and pushes every model value, or its default while the model is null.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own bits are checked under the lock and the top bar's pending state outside it; work on
		// either side makes the result true.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (playgroundTopBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning instead of OR-ing is enough because 0x100 passes every mask tested in
				// executeBindings; the top bar is invalidated separately because its flags live in
				// its own binding.
				dirtyFlags = 256L;
		}
		playgroundTopBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the droneViewModel variable is known; any other id returns false without touching
		// state.
		if (BR.droneViewModel == variableId) {
			setDroneViewModel((DroneViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included top bar is given the same lifecycle owner as this binding.
		playgroundTopBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setDroneViewModel(@Nullable DroneViewModel DroneViewModel) {
		// Registering on slot 0 routes the model's property notifications to case 0 of
		// onFieldChange. The 0x1 bit then makes the next pass re-read every model-derived value,
		// but it does not re-attach the fixed input listeners.
		updateRegistration(0, DroneViewModel);
		this.droneViewModel = DroneViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.droneViewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDroneViewModel((DroneViewModel) object, fieldId);
			case 1 :
				return onChangePlaygroundTopBar((PlaygroundTopBarBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Maps each model property id to its own bit, so one change touches only the views that depend
	 * on it; connected and enabled share 0x80, and false for any other id means no rebind.
	 * Example: a heightValue change sets 0x8, which passes only the masks 0x1fd and 0x109, so the
	 * next pass reads heightValue and updates the left progress view alone.
	 */
	private boolean onChangeDroneViewModel(DroneViewModel DroneViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.loading) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == BR.heightValue) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == BR.speedValue) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == BR.controlEnabled) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == BR.running) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == BR.connected || fieldId == BR.enabled) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Only a full-change notification from the top bar counts. Its bit 0x2 matches none of the
	 * masks in executeBindings, which runs the top bar's own pending bindings at its end
	 * regardless.
	 */
	private boolean onChangePlaygroundTopBar(PlaygroundTopBarBinding PlaygroundTopBar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The bits are copied and cleared in one locked step, so a change arriving during the pass
		// sets fresh bits for a later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults are what the views receive while the model is null: false flags, zero
		// progress, and null listeners and menu content.
		float heightValueGet = 0.0f;
		float speedValueGet = 0.0f;
		boolean loadingGet = false;
		boolean controlEnabledGet = false;
		boolean runningGet = false;
		boolean connectedGet = false;
		List<View> dRONEDroneViewModelMenuViews = null;
		DroneViewModel droneViewModel = this.droneViewModel;
		View dRONEDroneViewModelHeader = null;
		int connectedDroneView8DroneView0 = 0;
		int connectedDroneView8 = 0;
		ThirdSkillListener thirdSkillTrigger = null;
		SecondSkillListener secondSkillTrigger = null;
		FirstSkillListener firstSkillTrigger = null;

		// 0x1fd is every bit except 0x2, so reading the model is skipped entirely when nothing but
		// the top bar changed.
		if ((dirtyFlags & 0x1fdL) != 0) {


			if ((dirtyFlags & 0x105L) != 0) {
					if (droneViewModel != null) {
						// read droneViewModel.loading
						loadingGet = droneViewModel.isLoading();
					}
			}
			if ((dirtyFlags & 0x121L) != 0) {
					if (droneViewModel != null) {
						// read droneViewModel.controlEnabled
						controlEnabledGet = droneViewModel.isControlEnabled();
					}
			}
			// Skill listeners, header and menu views have no property bit of their own, so they
			// are refreshed only on model replacement or full invalidation.
			if ((dirtyFlags & 0x101L) != 0) {

						// The cached listener instance is reused with the new model, so a skill
						// view can keep the same listener object across model changes.
						if (droneViewModel != null) {
							// read droneViewModel::onThirdSkillTriggered
							thirdSkillTrigger = (((thirdSkillListener == null) ? (thirdSkillListener = new ThirdSkillListener()) : thirdSkillListener).setValue(droneViewModel));
						}


						if (droneViewModel != null) {
							// read droneViewModel.headerView
							dRONEDroneViewModelHeader = droneViewModel.getHeaderView();
						}

						if (droneViewModel != null) {
							// read droneViewModel::onFirstSkillTriggered
							firstSkillTrigger = (((firstSkillListener == null) ? (firstSkillListener = new FirstSkillListener()) : firstSkillListener).setValue(droneViewModel));
						}

						if (droneViewModel != null) {
							// read droneViewModel::onSecondSkillTriggered
							secondSkillTrigger = (((secondSkillListener == null) ? (secondSkillListener = new SecondSkillListener()) : secondSkillListener).setValue(droneViewModel));
						}

						if (droneViewModel != null) {
							// read droneViewModel.menuViews
							dRONEDroneViewModelMenuViews = droneViewModel.getMenuViews();
						}
			}
			if ((dirtyFlags & 0x111L) != 0) {
					if (droneViewModel != null) {
						// read droneViewModel.speedValue
						speedValueGet = droneViewModel.getSpeedValue();
					}
			}
			// connected is read on bit 0x80 or a model change; with no model it stays false.
			if ((dirtyFlags & 0x181L) != 0) {
					if (droneViewModel != null) {
						// read droneViewModel.connected
						connectedGet = droneViewModel.isConnected();
					}

					if ((dirtyFlags & 0x181L) != 0) {
						if(connectedGet) {
								dirtyFlags |= 0x400L;
								dirtyFlags |= 0x1000L;
						} else {
								dirtyFlags |= 0x200L;
								dirtyFlags |= 0x800L;
						}
					}


					// read droneViewModel.connected?8:0
					connectedDroneView8 = ((connectedGet) ? (8) : (0));
					// read droneViewModel.connected?0:8
					connectedDroneView8DroneView0 = ((connectedGet) ? (0) : (8));
			}
			if ((dirtyFlags & 0x109L) != 0) {
					if (droneViewModel != null) {
						// read droneViewModel.heightValue
						heightValueGet = droneViewModel.getHeightValue();
					}
			}
			if ((dirtyFlags & 0x141L) != 0) {
					if (droneViewModel != null) {
						// read droneViewModel.running
						runningGet = droneViewModel.isRunning();
					}
			}
		}
		if ((dirtyFlags & 0x101L) != 0) {

			this.menuDrawerLayout.setHeaderView(dRONEDroneViewModelHeader);
			this.menuDrawerLayout.setMenuViews(dRONEDroneViewModelMenuViews);
			this.skillView1.setOnSkillTriggerListener(firstSkillTrigger);
			this.skillView2.setOnSkillTriggerListener(secondSkillTrigger);
			this.skillView3.setOnSkillTriggerListener(thirdSkillTrigger);
			this.playgroundTopBar.setViewModel(droneViewModel);
		}
		if ((dirtyFlags & 0x105L) != 0) {

			this.menuDrawerLayout.setRightMenuStatus(loadingGet);
		}
		// Listeners are attached only on full invalidation, since the listener fields never change
		// after construction.
		if ((dirtyFlags & 0x100L) != 0) {

			this.leftButton.setOnClickListener(leftButtonClickListener);
			this.rightButton.setOnClickListener(rightButtonClickListener);
			this.leftJoystick.setJoystickListener(leftJoystickListener);
			this.rightJoystick.setJoystickListener(rightJoystickListener);
		}
		if ((dirtyFlags & 0x181L) != 0) {

			// 0 is View.VISIBLE and 8 is View.GONE. The left button shows only while connected
			// (landed), and the right button otherwise (including when the model is null).
			this.leftButton.setVisibility(connectedDroneView8DroneView0);
			this.rightButton.setVisibility(connectedDroneView8);
		}
		// One running value drives both disable masks and whether the three skill views are shown.
		if ((dirtyFlags & 0x141L) != 0) {

			this.leftDisableMask.setEnable(runningGet);
			this.skillView1.setShow(runningGet);
			this.skillView2.setShow(runningGet);
			this.skillView3.setShow(runningGet);
			this.rightDisableMask.setEnable(runningGet);
		}
		if ((dirtyFlags & 0x109L) != 0) {

			this.leftProgress.setProgress(heightValueGet);
		}
		if ((dirtyFlags & 0x111L) != 0) {

			this.rightProgress.setProgress(speedValueGet);
		}
		if ((dirtyFlags & 0x121L) != 0) {

			this.skillView1.setCancel(controlEnabledGet);
			this.skillView2.setCancel(controlEnabledGet);
			this.skillView3.setCancel(controlEnabledGet);
		}
		// Runs after this binding's updates, so the top bar sees the model handed to it above in
		// the same pass.
		executeBindingsOn(playgroundTopBar);
	}
	// Listener Stub Implementations
	public static class ThirdSkillListener implements HexagonSkillView.OnSkillTriggerListener {
		private DroneViewModel value;
		/**
		 * Returns null instead of the listener when the model is null, so the skill view is then
		 * given no listener at all.
		 */
		public ThirdSkillListener setValue(DroneViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onSkillTriggered() {
			this.value.somersault();
		}
	}
	public static class SecondSkillListener implements HexagonSkillView.OnSkillTriggerListener {
		private DroneViewModel value;
		public SecondSkillListener setValue(DroneViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onSkillTriggered() {
			this.value.spin();
		}
	}
	/**
	 * The first skill view calls halt, the second spin and the third somersault, each on the model
	 * held by its listener.
	 */
	public static class FirstSkillListener implements HexagonSkillView.OnSkillTriggerListener {
		private DroneViewModel value;
		public FirstSkillListener setValue(DroneViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onSkillTriggered() {
			this.value.halt();
		}
	}
	/**
	 * Source ids come from the constructor: 3 is the left button and calls takeOff, and 4 is the
	 * right button and calls land. The model is read at click time, and a click with no model does
	 * nothing.
	 */
	@Override
	public final void onViewClicked(int sourceId , View callbackArg_0) {
		switch(sourceId) {
			case 3: {
				DroneViewModel droneViewModel = this.droneViewModel;
				if (droneViewModel != null) {
					droneViewModel.takeOff();
				}
				break;
			}
			case 4: {
				DroneViewModel droneViewModel = this.droneViewModel;
				if (droneViewModel != null) {
					droneViewModel.land();
				}
				break;
			}
		}
	}
	/**
	 * Id 1 is the left joystick, feeding setHeightValue, and id 2 is the right joystick, feeding
	 * setSpeedValue. index and value pass through unchanged, and moves arriving with no model are
	 * dropped.
	 */
	@Override
	public final void onJoystickValue(int sourceId , int index, float value) {
		switch(sourceId) {
			case 1: {
				DroneViewModel droneViewModel = this.droneViewModel;
				if (droneViewModel != null) {
					droneViewModel.setHeightValue(index, value);
				}
				break;
			}
			case 2: {
				DroneViewModel droneViewModel = this.droneViewModel;
				if (droneViewModel != null) {
					droneViewModel.setSpeedValue(index, value);
				}
				break;
			}
		}
	}
}
