/*
 * Declares the view references and the bindable MbotMusicViewModel for the
 * mbotseries_mbot_music_activity layout: a toolbar guideline, an anchor view, four ButtonViews and
 * the toolbar. Static inflate and bind overloads create or attach a binding, and each routes to a
 * deprecated variant that takes an explicit binding component. The view model is read here but
 * stored through the abstract setViewModel, whose subclass also registers it for change tracking
 * and requests a rebind.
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

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.customview.ButtonView;
import com.cyvizo.mbotseries.ui.music.MbotMusicViewModel;

public abstract class MusicActivityBinding3 extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewModel, so it reads as null until a model is set.
     */
    @Bindable
    protected MbotMusicViewModel viewModel;

    @NonNull
    public final Guideline toolbarGuideline;

    @NonNull
    public final View anchorView;

    @NonNull
    public final ButtonView firstButton;

    @NonNull
    public final ButtonView secondButton;

    @NonNull
    public final ButtonView thirdButton;

    @NonNull
    public final ButtonView fourthButton;

    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * Parameters arrive in the order the subclass pulls them from its bindings array, and the
     * button order here decides which view each public field names.
     */
    protected MusicActivityBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    Guideline guideline, View anchorView,
                                    ButtonView first, ButtonView second, ButtonView third, ButtonView fourth,
                                    NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarGuideline = guideline;
        this.anchorView = anchorView;
        this.firstButton = first;
        this.secondButton = second;
        this.thirdButton = third;
        this.fourthButton = fourth;
        this.toolBar = toolBar;

    }

    @Deprecated
    @NonNull
    public static MusicActivityBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view and does not attach, so the caller must add the root to a
        // hierarchy itself.
        return (MusicActivityBinding3) ViewDataBinding
                .inflateInternal(inflater, R.layout.mbotseries_mbot_music_activity, null, false, component);
    }

    public static MusicActivityBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicActivityBinding3 bind(@NonNull View view, @Nullable Object component) {
        return (MusicActivityBinding3) bind(component, view, R.layout.mbotseries_mbot_music_activity);
    }

    @NonNull
    public static MusicActivityBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicActivityBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MusicActivityBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return (MusicActivityBinding3) inflateInternal(inflater, R.layout.mbotseries_mbot_music_activity, root, attachToRoot, component);
    }

    @Nullable
    public MbotMusicViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel reads only the viewModel field, so an implementation has to store the model
     * there.
     */
    public abstract void setViewModel(@Nullable MbotMusicViewModel viewModel);
}
