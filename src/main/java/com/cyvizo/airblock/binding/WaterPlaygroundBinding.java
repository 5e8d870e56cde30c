/*
 * Declares the binding for the water playground screen, exposing the menu drawer layout, the
 * binding of the nested top bar and a WaterViewModel. Its static inflate and bind methods are all
 * tied to the water playground layout. Subclasses implement setViewModel, which fills the
 * protected field that getViewModel returns.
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

import com.cyvizo.airblock.ui.water.WaterViewModel;
import com.cyvizo.common.view.MenuDrawerLayout;

public abstract class WaterPlaygroundBinding extends ViewDataBinding {

    @Bindable
    protected WaterViewModel viewModel;

    @NonNull
    public final MenuDrawerLayout drawerLayout;
    /**
     * The nested top bar's binding, typed as PlaygroundTopBarBinding, through which callers reach
     * the top bar's views and its own setViewModel.
     */
    @NonNull
    public final PlaygroundTopBarBinding playgroundBinding;

    /**
     * Both views arrive already located in the inflated layout; the count is how many observable
     * fields the subclass watches.
     */
    protected WaterPlaygroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuDrawerLayout drawerLayout
        , PlaygroundTopBarBinding playgroundBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.playgroundBinding = playgroundBinding;
    }
    public abstract void setViewModel(@Nullable WaterViewModel viewModel);

    @Nullable
    public WaterViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static WaterPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload that
        // does the inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WaterPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WaterPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WaterPlaygroundBinding) ViewDataBinding.inflateInternal(inflater, com.cyvizo.airblock.R.layout.airblock_water_playground_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WaterPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller places the returned root view itself.
        return (WaterPlaygroundBinding) ViewDataBinding.inflateInternal(inflater, com.cyvizo.airblock.R.layout.airblock_water_playground_activity, null, false, component);
    }

    public static WaterPlaygroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WaterPlaygroundBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the water playground layout instead of inflating a
        // new one.
        return (WaterPlaygroundBinding) ViewDataBinding.bind(component, view, com.cyvizo.airblock.R.layout.airblock_water_playground_activity);
    }
}
