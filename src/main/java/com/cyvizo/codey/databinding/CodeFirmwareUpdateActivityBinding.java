/*
 * Declares the typed view holder for the codey_firmeware_update_activity layout, exposing its
 * toolbar and a FrameLayout as final fields. The bind overloads attach to an inflated tree and the
 * inflate overloads create one. Each overload ends in the ViewDataBinding helpers with this layout
 * id and casts the result to this type. The overloads without a component argument fill in the
 * default component from DataBindingUtil.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class CodeFirmwareUpdateActivityBinding extends ViewDataBinding {
    /**
     * Holds the view whose layout id is contentLayout, which the subclass places in slot 2.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NewToolBarLayout toolBar;

    protected CodeFirmwareUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                FrameLayout frameLayout, NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolBar = toolBar;
    }

    public static CodeFirmwareUpdateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeFirmwareUpdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return ((CodeFirmwareUpdateActivityBinding)bind(component, view, R.layout.codey_firmeware_update_activity));
    }

    @NonNull
    public static CodeFirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CodeFirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root. With false, root only lends
        // layout parameters and the tree is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CodeFirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CodeFirmwareUpdateActivityBinding)inflateInternal(inflater, R.layout.codey_firmeware_update_activity, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CodeFirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return ((CodeFirmwareUpdateActivityBinding)inflateInternal(inflater, R.layout.codey_firmeware_update_activity, null, false, component));
    }
}
