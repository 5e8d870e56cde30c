/*
 * Defines the view fields and the view model property for the
 * mbotseries_ranger_controller_activity layout, plus static helpers that inflate or bind that
 * layout. The model lives in the protected mViewModel field, which the subclass writes in
 * setViewModel and getViewModel reads back. Factory overloads without a component fall back to
 * DataBindingUtil's default component, and all of them route to inflateInternal or bind with the
 * same layout id.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RangerControllerActivityBinding extends ViewDataBinding {



    // bindable
    @Bindable
    protected com.cyvizo.mbotseries.ui.controller.RangerControlViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final com.cyvizo.common.view.JoystickWithoutIndicator joystick;
    @NonNull
    public final com.cyvizo.common.view.AnimatedProgressView progressView;
    @NonNull
    public final android.widget.FrameLayout skillContainer;
    @NonNull
    public final com.cyvizo.common.view.NewToolBarLayout toolBar;

    protected RangerControllerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerGuideline
        , com.cyvizo.common.view.JoystickWithoutIndicator joystick
        , com.cyvizo.common.view.AnimatedProgressView progressView
        , android.widget.FrameLayout skillContainer
        , com.cyvizo.common.view.NewToolBarLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.joystick = joystick;
        this.progressView = progressView;
        this.skillContainer = skillContainer;
        this.toolBar = toolBar;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind; passing null clears the
     * stored model.
     */
    public abstract void setViewModel(@Nullable com.cyvizo.mbotseries.ui.controller.RangerControlViewModel viewModel);
    @Nullable
    public com.cyvizo.mbotseries.ui.controller.RangerControlViewModel getViewModel() {
        // Returns whatever was last set, or null if setViewModel has not been called.
        return mViewModel;
    }
    @NonNull
    public static RangerControllerActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RangerControllerActivityBinding inflateViewInGroup(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroupWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RangerControllerActivityBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return (RangerControllerActivityBinding)inflateInternal(inflater, com.cyvizo.mbotseries.R.layout.mbotseries_ranger_controller_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RangerControllerActivityBinding inflateViewInGroupWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (RangerControllerActivityBinding)inflateInternal(inflater, com.cyvizo.mbotseries.R.layout.mbotseries_ranger_controller_activity, parent, attachToParent, component);
    }
    public static RangerControllerActivityBinding bindView(@NonNull android.view.View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RangerControllerActivityBinding bindViewWithComponent(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view inflated from this layout rather than creating new views.
        return (RangerControllerActivityBinding)bind(component, view, com.cyvizo.mbotseries.R.layout.mbotseries_ranger_controller_activity);
    }
}
