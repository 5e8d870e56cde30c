/*
 * Declares the typed handle for next_writing_guide_fragment, exposing the adjusting icon and its
 * frame layout as public final fields, with no bindable variables. The subclass locates both views
 * and passes them to the constructor. Static inflate overloads without a component use
 * DataBindingUtil's default and forward to deprecated overloads, which call inflateInternal with
 * the layout id. bind does the same through ViewDataBinding.bind and casts the result.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

public abstract class WritingGuideFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adjustingIcon;

    @NonNull
    public final FrameLayout adjustingLayout;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the views are stored as given, icon
     * first and then layout.
     */
    protected WritingGuideFragmentBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView adjustingIcon,
            FrameLayout adjustingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adjustingIcon = adjustingIcon;
        this.adjustingLayout = adjustingLayout;
    }

    @NonNull
    public static WritingGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WritingGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the caller receives the detached root through the
        // binding.
        return inflateInternal(
                inflater,
                R.layout.next_writing_guide_fragment,
                null,
                false,
                component);
    }

    @NonNull
    public static WritingGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WritingGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(
                inflater,
                R.layout.next_writing_guide_fragment,
                parent, attachToParent, component);
    }

    public static WritingGuideFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WritingGuideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this view having been created for
        // next_writing_guide_fragment.
        return (WritingGuideFragmentBinding)bind(component, view,
                R.layout.next_writing_guide_fragment);
    }
}
