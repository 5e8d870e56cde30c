/*
 * Declares the typed view holder for the codey_firmware_update_guide_first_item layout, exposing
 * four text views and one image view as final fields. Its bind overloads attach to an already
 * inflated tree, and its inflate overloads create one from the layout resource. Each ends in the
 * ViewDataBinding helpers with this layout id and casts the result. The overloads without a
 * component argument pass the default component from DataBindingUtil, and the deprecated ones let
 * a caller supply it directly.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.codey.R;

public abstract class CodeFirmwareUpdateGuideFirstItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ImageView imageView;

    /**
     * Assigns each view once, and the references stay tied to the tree passed as _root for the
     * life of the binding.
     */
    protected CodeFirmwareUpdateGuideFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      TextView textView1, TextView textView2, TextView textView3,
                                                      TextView textView4, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.imageView = imageView;
    }

    /**
     * Binds to a tree already inflated from codey_firmware_update_guide_first_item, using the
     * default component.
     */
    public static CodeFirmwareUpdateGuideFirstItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeFirmwareUpdateGuideFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((CodeFirmwareUpdateGuideFirstItemBinding)bind(component, view, R.layout.codey_firmware_update_guide_first_item));
    }

    @NonNull
    public static CodeFirmwareUpdateGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CodeFirmwareUpdateGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new tree to root. With false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CodeFirmwareUpdateGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CodeFirmwareUpdateGuideFirstItemBinding)inflateInternal(inflater, R.layout.codey_firmware_update_guide_first_item, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CodeFirmwareUpdateGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout attributes have no container to
        // apply to until the view is added somewhere.
        return ((CodeFirmwareUpdateGuideFirstItemBinding)inflateInternal(inflater, R.layout.codey_firmware_update_guide_first_item, null, false, component));
    }
}
