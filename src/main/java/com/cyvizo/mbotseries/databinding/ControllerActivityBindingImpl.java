/*
 * Pushes two things into the controller layout's views: a fixed 0.7 alpha on the two images and
 * the current skill-finish listener on all three skill views. Setters and invalidateAll only set
 * bits in dirtyFlags and request a rebind. executeBindings later reads and clears those bits under
 * the object lock and applies just the work they select. Bit 1 marks a new listener and bit 2 a
 * full refresh; no observable objects are tracked, so onFieldChange never reports a change.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.DrawBoardLayout;
import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.SkillView;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.DataBindingVariables;

import common.binding.adapter.BindingAdapters;

public class ControllerActivityBindingImpl extends ControllerActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Views without binding expressions that the binding still exposes, keyed by id and mapped
		// to slots 6 to 11 of the bindings array; slots 0 to 5 hold the root and the tagged views.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.tool_bar, 6);
		VIEWS_WITH_IDS.put(R.id.joystickProgress, 7);
		VIEWS_WITH_IDS.put(R.id.joystick, 8);
		VIEWS_WITH_IDS.put(R.id.centerGuideLine, 9);
		VIEWS_WITH_IDS.put(R.id.drawBoardBtn, 10);
		VIEWS_WITH_IDS.put(R.id.drawBoardLayout, 11);
	}

	@NonNull
	private final AdapterConstraintLayout rootLayout;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll then replaces it with 2.
	 */
	private long dirtyFlags = -1;

	public ControllerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
	}

	@Override
	public void setSkillFinishListener(@Nullable SkillView.SkillFinishListener listener) {
		this.skillFinishListener = listener;
		synchronized (this) {
			// The lock keeps this update from racing with executeBindings reading and clearing the
			// flags.
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(DataBindingVariables.SKILL_FINISH_LISTENER);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		SkillView.SkillFinishListener skillFinishListener = this.skillFinishListener;
		// Mask 0x3 covers both bits, so a full refresh also reapplies the listener. Example: after
		// setSkillFinishListener the flags are 1, so only the listeners are set; after
		// invalidateAll they are 2, so alpha and listeners are both applied.
		final long dirtyFlagsAndInt0int1 = (dirtyFlags & 0x3l);
		if ((dirtyFlags & (1 << 1)) != 0) {

			BindingAdapters.setViewAlpha(this.backgroundImage, 0.7f);
			BindingAdapters.setViewAlpha(this.secondaryImage, 0.7f);
		}
		if (dirtyFlagsAndInt0int1 != 0) {

			this.skillViewOne.setOnSkillFinishListener(skillFinishListener);
			this.skillViewTwo.setOnSkillFinishListener(skillFinishListener);
			this.skillViewThree.setOnSkillFinishListener(skillFinishListener);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, but bit 2 alone still triggers every branch of
			// executeBindings.
			dirtyFlags = (1 << 1);
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (DataBindingVariables.SKILL_FINISH_LISTENER == variableId) {
			setSkillFinishListener((SkillView.SkillFinishListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}

	private ControllerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot indices must match VIEWS_WITH_IDS and the layout's tag order; drawPanel comes from
		// the view with id drawBoardBtn at slot 10. A local field count of 0 means nothing is
		// observed.
		super(bindingComponent, root, 0, (ImageView) bindings[5], (Guideline) bindings[9], (RoundArtistDrawPanelView) bindings[10], (DrawBoardLayout) bindings[11], (JoystickWithoutIndicator) bindings[8], (AnimatedProgressView) bindings[7], (ImageView) bindings[4], (SkillView) bindings[1], (SkillView) bindings[2], (SkillView) bindings[3], (NewToolBarLayout) bindings[6]);
		// Clears the binding tags that mapBindings matched on these views.
		this.backgroundImage.setTag(null);
		this.secondaryImage.setTag(null);
		this.rootLayout = (AdapterConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.skillViewOne.setTag(null);
		this.skillViewTwo.setTag(null);
		this.skillViewThree.setTag(null);
		// Attaches this binding to the root view so DataBindingUtil.getBinding can find it later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int dataFieldId, Object value, int dataBindPropId) {
		return false;
	}
}
