/*
 * Declares the binding type for the Ranger draw-path activity layout. The static factories inflate
 * or bind R.layout.mbotseries_ranger_draw_path_activity through ViewDataBinding and cast the
 * result, so the concrete class comes from the data binding library. The type publishes the
 * layout's guideline and keeps a RangerDrawPathViewModel that a subclass's setViewModel fills and
 * getViewModel returns.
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
import com.cyvizo.mbotseries.ui.drawpath.RangerDrawPathViewModel;

public abstract class RangerDrawPathActivityBinding extends ViewDataBinding {
    /**
     * Only the subclass's setViewModel writes this field; it stays null until then.
     */
    @Bindable
    protected RangerDrawPathViewModel mViewModel;
    @NonNull
    public final Guideline guideline;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected RangerDrawPathActivityBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
    }

    @Deprecated
    @NonNull
    public static RangerDrawPathActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view detached.
        return (RangerDrawPathActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_draw_path_activity, null, false, bindingComponent);
    }

    public static RangerDrawPathActivityBinding bind(@NonNull View view) {
        // Relies on the app-wide default DataBindingComponent, which is null unless one was set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RangerDrawPathActivityBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (RangerDrawPathActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.mbotseries_ranger_draw_path_activity);
    }

    @NonNull
    public static RangerDrawPathActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RangerDrawPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateWithComponentAndParent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RangerDrawPathActivityBinding inflateWithComponentAndParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RangerDrawPathActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_ranger_draw_path_activity, parent, attachToRoot, bindingComponent);
    }

    /**
     * Implementations must assign mViewModel and request a rebind so the path map and buttons
     * follow the model.
     */
    public abstract void setViewModel(@Nullable RangerDrawPathViewModel rangerDrawPathViewModel);

    @Nullable
    public RangerDrawPathViewModel getViewModel() {
        return this.mViewModel;
    }
}
