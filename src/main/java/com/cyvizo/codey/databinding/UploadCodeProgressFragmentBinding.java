/*
 * Declares the binding type for the upload-code progress layout, exposing its progress bar, status
 * image and auto-resizing title as public final fields. The static inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.codey_upload_code_progress_fragment and cast the
 * result to this type, so callers get the layout's views without looking them up by id.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.codey.R;

public abstract class UploadCodeProgressFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final AutoResizeTextView titleView;

    /**
     * The three views arrive already found in the tree; _localFieldCount is how many observables
     * the subclass watches.
     */
    protected UploadCodeProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , ImageView statusIcon
        , AutoResizeTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
    }
    @NonNull
    public static UploadCodeProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing DataBindingUtil's default component keeps any binding adapters declared for it
        // in effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadCodeProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UploadCodeProgressFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.codey_upload_code_progress_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UploadCodeProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadCodeProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return (UploadCodeProgressFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.codey_upload_code_progress_fragment,
            null, false, bindingComponent);
    }
    public static UploadCodeProgressFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadCodeProgressFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout; its existing children are bound rather than
        // re-inflated.
        return (UploadCodeProgressFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.codey_upload_code_progress_fragment);
    }
}
