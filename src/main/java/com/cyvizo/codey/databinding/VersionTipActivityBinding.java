/*
 * Declares the binding type for the version-tip screen, exposing the container, detail button,
 * picture, tip text and toolbar as public final fields. Callers get an instance from the static
 * inflate or bind overloads. Each overload resolves through ViewDataBinding with
 * R.layout.codey_version_tip_activity and casts the result, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class VersionTipActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView detailButton;
    @NonNull
    public final ImageView pictureView;
    @NonNull
    public final TextView tipTextView;
    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * The five views come in already looked up from the inflated tree, so the public fields are
     * fixed for the life of the binding.
     */
    protected VersionTipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView detailButton
        , ImageView pictureView
        , TextView tipTextView
        , NewToolBarLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.detailButton = detailButton;
        this.pictureView = pictureView;
        this.tipTextView = tipTextView;
        this.toolBar = toolBar;
    }
    @NonNull
    public static VersionTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component in place of an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VersionTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VersionTipActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.codey_version_tip_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VersionTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VersionTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag leave the new root unattached, for example for
        // setContentView.
        return (VersionTipActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.codey_version_tip_activity,
            null, false, bindingComponent);
    }
    public static VersionTipActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VersionTipActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout, so the views already on screen are bound instead
        // of inflated again.
        return (VersionTipActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.codey_version_tip_activity);
    }
}
