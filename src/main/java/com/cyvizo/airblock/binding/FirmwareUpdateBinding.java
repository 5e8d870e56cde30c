/*
 * Declares the binding type for the firmware update layout. It exposes the web view, progress bar
 * and progress text as fields, and its static factories inflate that layout or bind a view already
 * inflated from it. No bindable variable is declared, so screens drive these views directly
 * through the fields. Every overload reaches the library with the same layout resource, and the
 * ones without a component pass the library's default component.
 */
package com.cyvizo.airblock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AnimatedProgressView;
import cc.makeblock.customview.AutoResizeTextView;

import com.gzsll.jsbridge.WVJBWebView;
import com.cyvizo.airblock.R;

public abstract class FirmwareUpdateBinding extends ViewDataBinding {

    @NonNull
    public final WVJBWebView webView;

    @NonNull
    public final AnimatedProgressView progressBar;

    @NonNull
    public final AutoResizeTextView progressText;

    /**
     * The subclass constructor supplies these views from its mapped view array; the field count
     * passed to super is the number of observed local fields.
     */
    protected FirmwareUpdateBinding(Object component, View root, int fieldCount, WVJBWebView webView, AnimatedProgressView progressBar, AutoResizeTextView progressText) {
        super(component, root, fieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public static FirmwareUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FirmwareUpdateBinding) ViewDataBinding.bind(component, view, R.layout.airblock_firmware_update_activity);
    }

    @NonNull
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FirmwareUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.airblock_firmware_update_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent, so the caller must place the returned root view
        // itself.
        return (FirmwareUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.airblock_firmware_update_activity, null, false, component);
    }

}
