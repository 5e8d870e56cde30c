/*
 * Declares the typed handle for next_diy_control_activity. It exposes public final fields for the
 * delete area and its icon, the panel layout and the add button, plus a bindable
 * DiyControlViewModel slot. The subclass supplies the views to the constructor and implements
 * setViewModel, and DiyControlActivityBindingImpl does so by writing the viewModel field that
 * getViewModel reads back. Static inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which pass the layout id to inflateInternal or
 * ViewDataBinding.bind.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.LaboratoryPanelLayout;
import com.cyvizo.next.R;
import com.cyvizo.next.ui.diycontrol.DiyControlViewModel;

public abstract class DiyControlActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout deleteLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final LaboratoryPanelLayout panelLayout;

    @NonNull
    public final ImageView addButton;

    /**
     * Protected so the subclass can write it in setViewModel and read it in executeBindings and
     * the click callbacks. It stays null until a model is set.
     */
    @Bindable
    protected DiyControlViewModel viewModel;

    protected DiyControlActivityBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout deleteLayout, ImageView deleteIcon,
            LaboratoryPanelLayout panelLayout, ImageView addButton) {
        super(bindingComponent, root, localFieldCount);
        this.deleteLayout = deleteLayout;
        this.deleteIcon = deleteIcon;
        this.panelLayout = panelLayout;
        this.addButton = addButton;
    }

    /**
     * The implementation here stores the model, marks the model-dependent bindings dirty and
     * requests a rebind, so the toolbar and add button pick up the new values.
     */
    public abstract void setViewModel(@Nullable DiyControlViewModel vm);

    @Nullable
    public DiyControlViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static DiyControlActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiyControlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the root unattached.
        return inflateInternal(
                inflater,
                R.layout.next_diy_control_activity, null, false, component);
    }

    @NonNull
    public static DiyControlActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiyControlActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(
                inflater,
                R.layout.next_diy_control_activity,
                parent, attachToParent, component);
    }

    public static  DiyControlActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static  DiyControlActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding found for this view having been created for
        // next_diy_control_activity.
        return (DiyControlActivityBinding)bind(component, view,
                R.layout.next_diy_control_activity);
    }
}
