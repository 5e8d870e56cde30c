/*
 * Declares the binding type for the update-process layout, holding its RecyclerView and toolbar as
 * public final fields and offering static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.codey_update_process_fragment, and the result is cast to this type.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class UpdateProcessFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * Subclasses pass in views already found in the inflated tree; _localFieldCount tells the base
     * class how many observables they may watch.
     */
    protected UpdateProcessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , NewToolBarLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }
    @NonNull
    public static UpdateProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdateProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UpdateProcessFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.codey_update_process_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdateProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdateProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the layout is inflated detached, without layout
        // params from a parent.
        return (UpdateProcessFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.codey_update_process_fragment,
            null, false, bindingComponent);
    }
    public static UpdateProcessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdateProcessFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must already be the root of this layout; its existing views are bound rather than
        // inflated again.
        return (UpdateProcessFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.codey_update_process_fragment);
    }
}
