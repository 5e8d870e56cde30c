/*
 * Declares the views and the click-listener variable of the activity_main layout: a Bluetooth icon
 * view, a content frame, a logo image and a toolbar. A concrete subclass passes the views in
 * through the constructor and implements setClickListener, while getClickListener returns the
 * stored value. Static inflate and bind helpers build a binding for that layout, the overloads
 * without a component forwarding DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class MainActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final cc.makeblock.customview.BluetoothIconView bluetoothIcon;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final com.cyvizo.common.view.NewToolBarLayout toolBar;
    // variables
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * The views are public and final, so callers reach them directly and they never change after
     * construction.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cc.makeblock.customview.BluetoothIconView bluetoothIcon
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView logoView
        , com.cyvizo.common.view.NewToolBarLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothIcon = bluetoothIcon;

        this.contentFrame = contentFrame;

        this.logoView = logoView;

        this.toolBar = toolBar;

    }

    /**
     * Left to the subclass; until it stores a value, getClickListener returns null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_main.
        return (MainActivityBinding)bind(component, view, R.layout.activity_main);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
