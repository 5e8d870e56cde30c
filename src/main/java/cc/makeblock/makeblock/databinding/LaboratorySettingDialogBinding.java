/*
 * Declares the views and bindable variables of the fragment_laboratory_setting_dialog layout: an
 * action text view, a message text view, a percent frame layout, a click listener and a text
 * string. A concrete subclass receives the views through the constructor and implements the two
 * setters that push values into the views, while the getters return the stored fields. Static
 * inflate and bind helpers create an instance for that layout, the overloads without a component
 * using DataBindingUtil.getDefaultComponent().
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public abstract class LaboratorySettingDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final cc.makeblock.customview.AutoResizeTextView actionView;
    @NonNull
    public final androidx.percentlayout.widget.PercentFrameLayout rootLayout;
    @NonNull
    public final cc.makeblock.customview.AutoResizeTextView messageView;
    // variables
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected java.lang.String text;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the views are
     * final and never reassigned after construction.
     */
    protected LaboratorySettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cc.makeblock.customview.AutoResizeTextView actionView
        , androidx.percentlayout.widget.PercentFrameLayout rootLayout
        , cc.makeblock.customview.AutoResizeTextView messageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;

        this.rootLayout = rootLayout;

        this.messageView = messageView;

    }

    /**
     * In LaboratorySettingDialogBindingImpl this stores the field, sets its dirty bit and requests
     * a rebind so the listener reaches actionView.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setText(@Nullable java.lang.String text);
    @Nullable
    public java.lang.String getText() {
        return text;
    }

    @Deprecated
    @NonNull
    public static LaboratorySettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_laboratory_setting_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LaboratorySettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_laboratory_setting_dialog, null, false, component);
    }
    @Deprecated
    public static LaboratorySettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is fragment_laboratory_setting_dialog.
        return (LaboratorySettingDialogBinding)bind(component, view, R.layout.fragment_laboratory_setting_dialog);
    }
    @NonNull
    public static LaboratorySettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LaboratorySettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LaboratorySettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
