/*
 * Gives typed access to the five views of the dialog_protocol layout: title, content and link
 * texts plus cancel and confirm buttons. No model field or setter is declared here, so the views
 * are reached only through these fields. The inflate overloads build the view tree from
 * dialog_protocol and bind wraps one already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public abstract class ProtocolDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.TextView linkText;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its observable registrations
     * by it.
     */
    protected ProtocolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelButton, android.widget.TextView titleText, android.widget.TextView contentText, android.widget.Button confirmButton, android.widget.TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
        this.linkText = linkText;
    }

    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the dialog root is returned unattached, and root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProtocolDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProtocolDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
    }

    public static ProtocolDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProtocolDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_protocol, since the lookup is keyed on that layout id.
        return (ProtocolDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_protocol);
    }
}
