/*
 * Declares the typed handle for the mbotseries_controller_mbot2_activity layout. It exposes the
 * layout's guideline, ColorSeekBar, joystick with its progress view, six SkillView instances and
 * toolbar as final fields. One bindable value, a SkillView.SkillFinishListener, is kept here and
 * assigned through the abstract setter a subclass supplies. The inflate overloads create the
 * layout and bind wraps a view already inflated from it; each ends in a ViewDataBinding helper
 * keyed by the same layout resource.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.SkillView;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.customview.ColorSeekBar;

public abstract class ControllerMbot2ActivityBinding extends ViewDataBinding {

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ColorSeekBar colorSeekBar;

	@NonNull
	public final SkillView skillViewOne;

	@NonNull
	public final SkillView skillViewTwo;

	@NonNull
	public final JoystickWithoutIndicator joystick;

	@NonNull
	public final AnimatedProgressView joystickProgress;

	@NonNull
	public final SkillView skillViewThree;

	@NonNull
	public final SkillView skillViewFour;

	@NonNull
	public final SkillView skillViewFive;

	@NonNull
	public final SkillView skillViewSix;

	@NonNull
	public final NewToolBarLayout toolBar;

	/**
	 * Null until a subclass implementation of setSkillFinishListener assigns it.
	 */
	@Bindable
	protected SkillView.SkillFinishListener skillFinishListener;

	/**
	 * Fields are filled once here and never reassigned. The argument order, with joystick and
	 * joystickProgress between the second and third skill views, must match what a subclass
	 * passes.
	 */
	protected ControllerMbot2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ColorSeekBar colorSeekBar, SkillView skillViewOne, SkillView skillViewTwo, JoystickWithoutIndicator joystick, AnimatedProgressView joystickProgress, SkillView skillViewThree, SkillView skillViewFour, SkillView skillViewFive, SkillView skillViewSix, NewToolBarLayout toolBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.colorSeekBar = colorSeekBar;
		this.skillViewOne = skillViewOne;
		this.skillViewTwo = skillViewTwo;
		this.joystick = joystick;
		this.joystickProgress = joystickProgress;
		this.skillViewThree = skillViewThree;
		this.skillViewFour = skillViewFour;
		this.skillViewFive = skillViewFive;
		this.skillViewSix = skillViewSix;
		this.toolBar = toolBar;
	}

	/**
	 * The subclass supplies the storing and any rebinding; the getter below only returns the
	 * field.
	 */
	public abstract void setSkillFinishListener(@Nullable SkillView.SkillFinishListener skillFinishListener);

	@Nullable
	public SkillView.SkillFinishListener getSkillFinishListener() {
		return skillFinishListener;
	}

	@NonNull
	public static ControllerMbot2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// Default component, no parent and not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ControllerMbot2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With a parent, the root's layout params are resolved against it; attachToRoot controls
		// whether the root is added.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ControllerMbot2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.mbotseries_controller_mbot2_activity, null, false, component);
	}

	@Deprecated
	@NonNull
	public static ControllerMbot2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Same as the three-argument form, but with an explicit binding component.
		return inflateInternal(inflater, R.layout.mbotseries_controller_mbot2_activity, root, attachToRoot, component);
	}

	public static ControllerMbot2ActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ControllerMbot2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// Returns the binding registered for this layout resource; the cast assumes the view was
		// inflated from mbotseries_controller_mbot2_activity.
		return (ControllerMbot2ActivityBinding) bind(component, view, R.layout.mbotseries_controller_mbot2_activity);
	}
}
