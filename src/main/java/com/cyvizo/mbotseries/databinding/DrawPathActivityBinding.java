/*
 * Declares the binding type for the draw-path activity layout. The static factories inflate or
 * bind R.layout.mbotseries_draw_path_activity through ViewDataBinding and cast the result, and the
 * data binding library picks the concrete subclass. The type exposes the layout's guideline and
 * holds the MBotDrawPathViewModel that a subclass's setViewModel stores and getViewModel returns.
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

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.ui.drawpath.MBotDrawPathViewModel;

public abstract class DrawPathActivityBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    /**
     * Written only by the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected MBotDrawPathViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected DrawPathActivityBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
    }

    @Deprecated
    @NonNull
    public static DrawPathActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return (DrawPathActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_draw_path_activity, null, false, bindingComponent);
    }

    public static DrawPathActivityBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawPathActivityBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DrawPathActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.mbotseries_draw_path_activity);
    }

    @NonNull
    public static DrawPathActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponentAndParent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawPathActivityBinding inflateWithComponentAndParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DrawPathActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_draw_path_activity, parent, attachToRoot, bindingComponent);
    }

    /**
     * Implementations must store the model in mViewModel and request a rebind so the views reflect
     * it.
     */
    public abstract void setViewModel(@Nullable MBotDrawPathViewModel mBotDrawPathViewModel);

    @Nullable
    public MBotDrawPathViewModel getViewModel() {
        return this.mViewModel;
    }
}
