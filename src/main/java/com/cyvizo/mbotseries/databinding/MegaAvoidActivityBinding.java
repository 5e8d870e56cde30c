/*
 * Declares the binding for the mbotseries_mbot_mega_avoid_activity layout, exposing a guideline,
 * an image view and a bindable MegaAvoidModel. Static inflate and bind overloads resolve the
 * layout through ViewDataBinding and cast to this type. The concrete subclass implements
 * setViewModel, and the buttons do nothing until a model is set, because click handling and
 * visibility both read the stored model.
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

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.ui.avoid.MegaAvoidModel;

public abstract class MegaAvoidActivityBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected MegaAvoidModel viewModel;

    protected MegaAvoidActivityBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
    }

    @NonNull
    public static MegaAvoidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MegaAvoidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return (MegaAvoidActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot_mega_avoid_activity, null, false, component);
    }

    public static MegaAvoidActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MegaAvoidActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MegaAvoidActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout; the default-component overload above forwards
        // here.
        return (MegaAvoidActivityBinding) ViewDataBinding.bind(component, view, R.layout.mbotseries_mbot_mega_avoid_activity);
    }

    @Deprecated
    @NonNull
    public static MegaAvoidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MegaAvoidActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot_mega_avoid_activity, root, attachToRoot, component);
    }

    /**
     * Implementations register the model for change callbacks, store it here and schedule a
     * rebind. With null, the stop button stays visible, the start button is GONE, and clicks do
     * nothing.
     */
    public abstract void setViewModel(@Nullable MegaAvoidModel viewModel);

    @Nullable
    public MegaAvoidModel getViewModel() {
        return viewModel;
    }
}
