/*
 * Declares the typed handle for the mbotseries_controller_activity layout. It exposes eleven views
 * of that layout as final fields and holds one bindable SkillView.SkillFinishListener. Callers get
 * an instance through an inflate overload, which inflates the layout, or through bind, which wraps
 * a view already inflated from it. Every overload ends in a ViewDataBinding helper given the same
 * layout resource. The listener is stored by a subclass's setSkillFinishListener, and the getter
 * only reads that field back.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.DrawBoardLayout;
import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.SkillView;
import com.cyvizo.mbotseries.R;

public abstract class ControllerActivityBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backgroundImage;

	@NonNull
	public final Guideline centerGuideline;

	@NonNull
	public final RoundArtistDrawPanelView drawPanel;

	@NonNull
	public final DrawBoardLayout drawBoardLayout;

	@NonNull
	public final JoystickWithoutIndicator joystick;

	@NonNull
	public final AnimatedProgressView joystickProgress;

	@NonNull
	public final ImageView secondaryImage;

	@NonNull
	public final SkillView skillViewOne;

	@NonNull
	public final SkillView skillViewTwo;

	@NonNull
	public final SkillView skillViewThree;

	@NonNull
	public final NewToolBarLayout toolBar;

	/**
	 * Null until a subclass's setSkillFinishListener assigns it; getSkillFinishListener returns it
	 * unchanged.
	 */
	@Bindable
	protected SkillView.SkillFinishListener skillFinishListener;

	/**
	 * Receives each view already located in the inflated hierarchy and keeps it for the binding's
	 * lifetime; _localFieldCount tells the base class how many observable slots to track.
	 */
	protected ControllerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, Guideline centerGuideline, RoundArtistDrawPanelView drawPanel, DrawBoardLayout drawBoardLayout, JoystickWithoutIndicator joystick, AnimatedProgressView joystickProgress, ImageView secondaryImage, SkillView skillViewOne, SkillView skillViewTwo, SkillView skillViewThree, NewToolBarLayout toolBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backgroundImage = backgroundImage;
		this.centerGuideline = centerGuideline;
		this.drawPanel = drawPanel;
		this.drawBoardLayout = drawBoardLayout;
		this.joystick = joystick;
		this.joystickProgress = joystickProgress;
		this.secondaryImage = secondaryImage;
		this.skillViewOne = skillViewOne;
		this.skillViewTwo = skillViewTwo;
		this.skillViewThree = skillViewThree;
		this.toolBar = toolBar;
	}

	/**
	 * The implementation in this package stores the listener, marks it dirty and requests a
	 * rebind; null is accepted and passed on to the skill views.
	 */
	public abstract void setSkillFinishListener(@Nullable SkillView.SkillFinishListener skillFinishListener);

	@Nullable
	public SkillView.SkillFinishListener getSkillFinishListener() {
		return skillFinishListener;
	}

	/**
	 * Uses the default binding component and no parent, so the inflated root is not attached
	 * anywhere.
	 */
	@NonNull
	public static ControllerActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * A parent lets the root's layout params resolve against it; attachToRoot decides whether the
	 * root is added to it.
	 */
	@NonNull
	public static ControllerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ControllerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and attachToRoot false, passing the component through to the
		// binding.
		return inflateInternal(inflater, R.layout.mbotseries_controller_activity, null, false, component);
	}

	@Deprecated
	@NonNull
	public static ControllerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.mbotseries_controller_activity, root, attachToRoot, component);
	}

	/**
	 * For a view already inflated from mbotseries_controller_activity, using the default
	 * component.
	 */
	public static ControllerActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ControllerActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view came from this layout, because the base helper picks
		// the binding class by layout resource.
		return (ControllerActivityBinding) bind(component, view, R.layout.mbotseries_controller_activity);
	}
}
