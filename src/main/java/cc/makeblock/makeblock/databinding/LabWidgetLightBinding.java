/*
 * Provides ways to create a binding for the lab_layout_widget_light layout and holds its
 * WidgetDialogViewModel variable for a subclass to bind. The inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel;

public abstract class LabWidgetLightBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected WidgetDialogViewModel viewModel;

    protected LabWidgetLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left to subclasses; getViewModel only returns whatever a subclass has stored in viewModel,
     * or null before that.
     */
    public abstract void setViewModel(@Nullable WidgetDialogViewModel viewModel);
    @Nullable
    public WidgetDialogViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static LabWidgetLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lab_layout_widget_light, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LabWidgetLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view tree with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lab_layout_widget_light, null, false, component);
    }
    @Deprecated
    public static LabWidgetLightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from lab_layout_widget_light.
        return (LabWidgetLightBinding)bind(component, view, R.layout.lab_layout_widget_light);
    }
    @NonNull
    public static LabWidgetLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LabWidgetLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LabWidgetLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
