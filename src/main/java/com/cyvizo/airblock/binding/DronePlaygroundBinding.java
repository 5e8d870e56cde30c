/*
 * Declares the binding type for the drone playground layout. It exposes the included top bar
 * binding and holds the drone view model that subclasses push into the views. Its static factories
 * either inflate that layout or bind a view already inflated from it. Every factory ends in a
 * library call with the same layout resource, and the overloads without a component pass the
 * library's default component, so they differ only in parent and attachment.
 */
package com.cyvizo.airblock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.ui.drone.DroneViewModel;

public abstract class DronePlaygroundBinding extends ViewDataBinding {
    @NonNull
    public final PlaygroundTopBarBinding playgroundTopBar;

    /**
     * Stored by subclass implementations of setDroneViewModel; the getter returns it unchanged and
     * it may be null.
     */
    @Bindable
    protected DroneViewModel droneViewModel;

    protected DronePlaygroundBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, PlaygroundTopBarBinding playgroundTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playgroundTopBar = playgroundTopBar;
    }

    public abstract void setDroneViewModel(@Nullable DroneViewModel droneViewModel);

    @Nullable
    public DroneViewModel getDroneViewModel() {
        return droneViewModel;
    }

    @Deprecated
    @NonNull
    public static DronePlaygroundBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return (DronePlaygroundBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.airblock_drone_playground_activity, null, false, component);
    }

    public static DronePlaygroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DronePlaygroundBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        return (DronePlaygroundBinding) ViewDataBinding.bind(component, view, R.layout.airblock_drone_playground_activity);
    }

    @NonNull
    public static DronePlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DronePlaygroundBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; with attachToRoot
        // false, root only supplies layout parameters and the returned root view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DronePlaygroundBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        return (DronePlaygroundBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.airblock_drone_playground_activity, root, attachToRoot, component);
    }

}
