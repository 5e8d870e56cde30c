/*
 * Declares the typed handle for the next_action_edit_fragment layout, exposing the recycler view
 * and the toolbar as public final fields. It also offers static inflate and bind entry points.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one. That overload calls inflateInternal or
 * ViewDataBinding.bind with the layout id, and the concrete subclass supplies the located views to
 * the constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class ActionEditFragmentBinding extends ViewDataBinding{

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * Stores the views the subclass has located. localFieldCount is handed to ViewDataBinding as
     * the number of observable slots to track.
     */
    protected ActionEditFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, NewToolBarLayout toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @Deprecated
    public static ActionEditFragmentBinding bind (@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under the next_action_edit_fragment layout id and
        // casts it to this type.
        return (ActionEditFragmentBinding)bind(component, view, R.layout.next_action_edit_fragment);
    }

    @NonNull
    public static ActionEditFragmentBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionEditFragmentBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the inflated root unattached, with no
        // parent layout params applied.
        return inflateInternal(inflater, R.layout.next_action_edit_fragment, null, false, component);
    }

    @NonNull
    public static ActionEditFragmentBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionEditFragmentBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.next_action_edit_fragment, parent, attachToParent, component);
    }

    public static ActionEditFragmentBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
