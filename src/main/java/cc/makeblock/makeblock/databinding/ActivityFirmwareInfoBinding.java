/*
 * Binds the firmware-info layout, R.layout.activity_firmware_info, to a
 * FirmwareInfoActivityViewModel and exposes three of its views as public fields. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, which has to
 * store the model in viewModel and ask for a rebind so the views pick up its values.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivityViewModel;

public abstract class ActivityFirmwareInfoBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Holds the last model given to setViewModel; getViewModel returns it, and it is null until a
     * model is set.
     */
    @Bindable
    protected FirmwareInfoActivityViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the three views
     * arrive already found in the inflated tree.
     */
    protected ActivityFirmwareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable FirmwareInfoActivityViewModel viewModel);

    @Nullable
    public FirmwareInfoActivityViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static ActivityFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached anywhere, so
        // the caller must place it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_firmware_info, null, false, component);
    }

    public static ActivityFirmwareInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirmwareInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFirmwareInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_firmware_info);
    }

    @NonNull
    public static ActivityFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_firmware_info, root, attachToRoot, component);
    }
}
