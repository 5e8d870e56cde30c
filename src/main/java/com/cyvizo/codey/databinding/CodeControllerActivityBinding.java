/*
 * Declares the typed view holder for the codey_controller_activity layout. It has twelve views as
 * final fields and two bindable inputs: a DrawBoardViewModel controller and a Boolean cancel flag.
 * The static bind and inflate overloads all end in the ViewDataBinding helpers with this layout id
 * before casting to this type. The concrete subclass implements the abstract setters so that
 * storing a value also marks the binding dirty and schedules a rebind. The getters here just
 * return the stored field.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.DrawBoardLayout;
import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.codey.R;
import com.cyvizo.codey.ui.controller.DrawBoardViewModel;
import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.SkillView;

public abstract class CodeControllerActivityBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final SkillView skillView1;
    @NonNull
    public final SkillView skillView2;
    @NonNull
    public final SkillView skillView3;
    @NonNull
    public final SkillView skillView4;
    @NonNull
    public final SkillView skillView5;
    @NonNull
    public final SkillView skillView6;
    @NonNull
    public final RoundArtistDrawPanelView drawPanel;
    @NonNull
    public final DrawBoardLayout drawBoardLayout;
    @NonNull
    public final JoystickWithoutIndicator joystick;
    @NonNull
    public final AnimatedProgressView progressView;
    @NonNull
    public final NewToolBarLayout toolBar;
    /**
     * The subclass reads this when a skill view reports a trigger or finish event. While it is
     * null, those events do nothing.
     */
    @Bindable
    protected DrawBoardViewModel controller;
    /**
     * On the next rebind this is applied to all six skill views, and a null value is unboxed to
     * false there.
     */
    @Bindable
    protected Boolean cancel;

    /**
     * The subclass passes skill views 1 to 6 in its own slot order, so field numbers do not match
     * slot numbers in the bindings array.
     */
    protected CodeControllerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Guideline guideline, SkillView skillView1, SkillView skillView2,
                                            SkillView skillView3, SkillView skillView4, SkillView skillView5,
                                            SkillView skillView6, RoundArtistDrawPanelView drawPanel,
                                            DrawBoardLayout drawBoardLayout, JoystickWithoutIndicator joystick,
                                            AnimatedProgressView progressView, NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.skillView1 = skillView1;
        this.skillView2 = skillView2;
        this.skillView3 = skillView3;
        this.skillView4 = skillView4;
        this.skillView5 = skillView5;
        this.skillView6 = skillView6;
        this.drawPanel = drawPanel;
        this.drawBoardLayout = drawBoardLayout;
        this.joystick = joystick;
        this.progressView = progressView;
        this.toolBar = toolBar;
    }

    @Deprecated
    @NonNull
    public static CodeControllerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CodeControllerActivityBinding)inflateInternal(inflater, R.layout.codey_controller_activity, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CodeControllerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CodeControllerActivityBinding)inflateInternal(inflater, R.layout.codey_controller_activity, null, false, component));
    }

    /**
     * Binds to a tree already inflated from codey_controller_activity, using the default component
     * from DataBindingUtil.
     */
    public static CodeControllerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeControllerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return ((CodeControllerActivityBinding)bind(component, view, R.layout.codey_controller_activity));
    }

    @NonNull
    public static CodeControllerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CodeControllerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root. With false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the value into controller and requests a rebind. Skill events
     * arriving before a non-null controller is set are dropped.
     */
    public abstract void setController(@Nullable DrawBoardViewModel controller);
    @Nullable
    public DrawBoardViewModel getController() { return this.controller;}

    /**
     * Takes a nullable Boolean. Null behaves like false once it reaches the skill views.
     */
    public abstract void setCancel(@Nullable Boolean cancel);
    @Nullable
    public Boolean getCancel() { return this.cancel;}
}
