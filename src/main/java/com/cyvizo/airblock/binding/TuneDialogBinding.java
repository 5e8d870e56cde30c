/*
 * Declares the binding for the tune dialog layout, holding its loading view, its close button and
 * a TuneViewModel. The static inflate and bind methods create or attach an instance for that
 * layout. Subclasses supply setViewModel, which stores the model in the protected field that
 * getViewModel returns.
 */
package com.cyvizo.airblock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.LoadingView;

import com.cyvizo.airblock.ui.dialog.TuneViewModel;

public abstract class TuneDialogBinding extends ViewDataBinding {

    @Bindable
    protected TuneViewModel viewModel;

    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final ImageView closeButton;

    /**
     * The count is how many observable fields the subclass tracks; the two views arrive already
     * found in the inflated layout.
     */
    protected TuneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingView
        , ImageView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.closeButton = closeButton;
    }
    public abstract void setViewModel(@Nullable TuneViewModel viewModel);

    @Nullable
    public TuneViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TuneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil's default component and goes through the deprecated overload
        // that does the actual inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TuneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TuneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TuneDialogBinding) ViewDataBinding.inflateInternal(inflater, com.cyvizo.airblock.R.layout.airblock_tune_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TuneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (TuneDialogBinding) ViewDataBinding.inflateInternal(inflater, com.cyvizo.airblock.R.layout.airblock_tune_dialog, null, false, component);
    }

    public static TuneDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TuneDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the tune dialog layout instead of inflating a new
        // one.
        return (TuneDialogBinding) ViewDataBinding.bind(component, view, com.cyvizo.airblock.R.layout.airblock_tune_dialog);
    }
}
