/*
 * Declares the binding type for the mBot2 draw-path activity layout. Its static factories inflate
 * or bind R.layout.mbotseries_mbot2_draw_path_activity through ViewDataBinding and cast the result
 * to this type, and the library picks the concrete subclass. The type exposes the layout's
 * guideline and keeps the Mbot2DrawPathViewModel that a subclass's setViewModel stores.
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
import com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel;

public abstract class Mbot2DrawPathActivityBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    /**
     * Null until a subclass's setViewModel assigns it, and read back by getViewModel.
     */
    @Bindable
    protected Mbot2DrawPathViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will register with the base
     * class.
     */
    protected Mbot2DrawPathActivityBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
    }

    @Deprecated
    @NonNull
    public static Mbot2DrawPathActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not added to any parent.
        return (Mbot2DrawPathActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot2_draw_path_activity, null, false, bindingComponent);
    }

    public static Mbot2DrawPathActivityBinding bind(@NonNull View view) {
        // The default DataBindingComponent is null unless the app has set one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Mbot2DrawPathActivityBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (Mbot2DrawPathActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.mbotseries_mbot2_draw_path_activity);
    }

    @NonNull
    public static Mbot2DrawPathActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Mbot2DrawPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes parent and attachToRoot through, so the view is added to parent only when
        // attachToRoot is true.
        return inflateWithComponentAndParent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mbot2DrawPathActivityBinding inflateWithComponentAndParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (Mbot2DrawPathActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot2_draw_path_activity, parent, attachToRoot, bindingComponent);
    }

    /**
     * Implementations must assign mViewModel and request a rebind so the views pick up the new
     * model.
     */
    public abstract void setViewModel(@Nullable Mbot2DrawPathViewModel mbot2DrawPathViewModel);

    @Nullable
    public Mbot2DrawPathViewModel getViewModel() {
        return this.mViewModel;
    }
}
