/*
 * Declares the typed binding for the mbotseries_mbot_main_fragment layout: three public final view
 * references plus static factories. Each inflate and bind overload without a component forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin passes the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result.
 * MbotMainFragmentBindingImpl supplies the view instances through the protected constructor. The
 * layout has no variables, so callers only read the view fields.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.GalleryRecyclerView;
import cc.makeblock.customview.ProgressIndicator;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;

public abstract class MbotMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProgressIndicator progressIndicator;
    @NonNull
    public final GalleryRecyclerView recyclerView;
    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * The argument named indicatorProgress is stored in progressIndicator. The subclass passes the
     * views in the order indicator, recycler, toolbar, matching the indicatorProgress,
     * recyclerView and toolBar ids.
     */
    protected MbotMainFragmentBinding(Object bindingComponent, View root, int localFieldCount, ProgressIndicator indicatorProgress, GalleryRecyclerView recyclerView, NewToolBarLayout toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressIndicator = indicatorProgress;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static MbotMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MbotMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params even when attachToRoot is false.
        return (MbotMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot_main_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MbotMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MbotMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MbotMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mbotseries_mbot_main_fragment, null, false, component);
    }

    public static MbotMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MbotMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return (MbotMainFragmentBinding) ViewDataBinding.bind(component, view, R.layout.mbotseries_mbot_main_fragment);
    }
}
