/*
 * Declares the view references and the bindable SpeakerViewModel for the
 * mbotseries_mbot_speaker_activity layout: a guideline, a button, a text view and the toolbar.
 * Static inflate and bind overloads either inflate that layout or attach to an existing view, and
 * each delegates to a deprecated variant that takes an explicit binding component, defaulting to
 * DataBindingUtil's. The view model is set through the abstract setViewModel.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.ui.speaker.SpeakerViewModel;

public abstract class SpeakerActivityBinding2 extends ViewDataBinding {

    /**
     * Read by getViewModel, and stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected SpeakerViewModel viewModel;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected SpeakerActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      Guideline guideline, Button button, TextView textView, NewToolBarLayout toolBar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.guideline = guideline;
        this.button = button;
        this.textView = textView;
        this.toolBar = toolBar;
    }

    @Deprecated
    @NonNull
    public static SpeakerActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SpeakerActivityBinding2) ViewDataBinding
                .inflateInternal(inflater, R.layout.mbotseries_mbot_speaker_activity, null, false, component);
    }

    public static SpeakerActivityBinding2 bind(@NonNull View view) {
        // Attaches to a view already inflated from the speaker layout, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeakerActivityBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (SpeakerActivityBinding2) bind(component, view, R.layout.mbotseries_mbot_speaker_activity);
    }

    @NonNull
    public static SpeakerActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpeakerActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpeakerActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (SpeakerActivityBinding2) inflateInternal(inflater, R.layout.mbotseries_mbot_speaker_activity, root, attachToRoot, component);
    }

    @Nullable
    public SpeakerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel returns only what an implementation stores in viewModel.
     */
    public abstract void setViewModel(@Nullable SpeakerViewModel viewModel);
}
