/*
 * Exposes typed references to the progress indicator, gallery list and toolbar of the
 * mbotseries_mbot_mega_main_fragment layout, plus static factories that either inflate that layout
 * or attach to a view already inflated from it. Every inflate and bind overload ends in a
 * deprecated variant that takes an explicit binding component, and the shorter overloads pass
 * DataBindingUtil's default component.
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

public abstract class MegaMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProgressIndicator indicatorProgress;

    @NonNull
    public final GalleryRecyclerView recyclerView;

    @NonNull
    public final NewToolBarLayout toolBar;


    /**
     * Called by the concrete subclass once it has located the views; _localFieldCount is the
     * number of observable slots the base class reserves, and the subclass in this package passes
     * 0.
     */
    protected MegaMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ProgressIndicator indicatorProgress, GalleryRecyclerView recyclerView, NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorProgress = indicatorProgress;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static MegaMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component, and adds the root to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MegaMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MegaMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (MegaMainFragmentBinding) inflateInternal(inflater, R.layout.mbotseries_mbot_mega_main_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MegaMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and gets no layout parameters
        // from a parent.
        return (MegaMainFragmentBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.mbotseries_mbot_mega_main_fragment, null, false, component);
    }

    public static MegaMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MegaMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, and the layout id lets the library
        // choose the matching binding class.
        return (MegaMainFragmentBinding) bind(component, view, R.layout.mbotseries_mbot_mega_main_fragment);
    }
}
