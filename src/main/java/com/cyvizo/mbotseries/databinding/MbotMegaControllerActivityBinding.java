/*
 * Declares the typed view fields of the mbotseries_controller_mbot_mega_activity layout and the
 * static entry points that inflate or bind that layout and return it as this type. Each factory
 * ends in inflateInternal or bind with the same layout id. The overloads without a component pass
 * DataBindingUtil's default component. The class is abstract, so the object returned is a concrete
 * subclass made for this layout, and the cast in each factory relies on that. It declares no
 * bindable variables, so it only exposes views.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MbotMegaControllerActivityBinding extends ViewDataBinding {



    @NonNull
    public final com.cyvizo.mbotseries.customview.TabTextView firstTabText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final com.cyvizo.mbotseries.customview.ColorSeekBar colorSeekBar;
    @NonNull
    public final com.cyvizo.common.view.HorizontalJoyStick horizontalJoystick;
    @NonNull
    public final com.cyvizo.common.view.JoystickWithoutIndicator joystick;
    @NonNull
    public final com.cyvizo.common.view.AnimatedProgressView progressView;
    @NonNull
    public final com.cyvizo.mbotseries.customview.TabTextView secondTabText;
    @NonNull
    public final com.cyvizo.common.view.NewToolBarLayout toolBar;

    /**
     * The subclass passes in the views it found in the inflated layout, together with the count of
     * observed fields, which goes straight to ViewDataBinding.
     */
    protected MbotMegaControllerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvizo.mbotseries.customview.TabTextView firstTabText
        , androidx.constraintlayout.widget.Guideline centerGuideline
        , com.cyvizo.mbotseries.customview.ColorSeekBar colorSeekBar
        , com.cyvizo.common.view.HorizontalJoyStick horizontalJoystick
        , com.cyvizo.common.view.JoystickWithoutIndicator joystick
        , com.cyvizo.common.view.AnimatedProgressView progressView
        , com.cyvizo.mbotseries.customview.TabTextView secondTabText
        , com.cyvizo.common.view.NewToolBarLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTabText = firstTabText;
        this.centerGuideline = centerGuideline;
        this.colorSeekBar = colorSeekBar;
        this.horizontalJoystick = horizontalJoystick;
        this.joystick = joystick;
        this.progressView = progressView;
        this.secondTabText = secondTabText;
        this.toolBar = toolBar;
    }
    @NonNull
    public static MbotMegaControllerActivityBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        // Uses the component set globally through DataBindingUtil, which is null if none was set.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MbotMegaControllerActivityBinding inflateViewInGroup(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroupWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MbotMegaControllerActivityBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root is left detached, and the
        // caller must add it to a view hierarchy.
        return (MbotMegaControllerActivityBinding)inflateInternal(inflater, com.cyvizo.mbotseries.R.layout.mbotseries_controller_mbot_mega_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MbotMegaControllerActivityBinding inflateViewInGroupWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent; otherwise parent only supplies
        // layout parameters for the root.
        return (MbotMegaControllerActivityBinding)inflateInternal(inflater, com.cyvizo.mbotseries.R.layout.mbotseries_controller_mbot_mega_activity, parent, attachToParent, component);
    }
    public static MbotMegaControllerActivityBinding bindView(@NonNull android.view.View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MbotMegaControllerActivityBinding bindViewWithComponent(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the view
        // must come from this layout id for the cast to hold.
        return (MbotMegaControllerActivityBinding)bind(component, view, com.cyvizo.mbotseries.R.layout.mbotseries_controller_mbot_mega_activity);
    }
}
