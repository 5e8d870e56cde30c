/*
 * Declares the typed handle for the next_project_create_front_item layout, exposing its bottom
 * background view, menu icon, front icon and project name text as public final fields. The layout
 * has no bindable variables. Static inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which pass the layout id to inflateInternal or
 * ViewDataBinding.bind. The subclass supplies the located views to the constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.next.R;

public abstract class ProjectCreateFrontItemBinding extends ViewDataBinding {

    @NonNull
    public final View bottomBackground;

    @NonNull
    public final ImageView openMenuIcon;

    @NonNull
    public final ImageView frontIcon;

    @NonNull
    public final AutoResizeTextView projectNameText;

    /**
     * The parameter order differs from the subclass's slot order (2, 4, 1, 3), so a change to
     * either side must be matched on the other.
     */
    protected ProjectCreateFrontItemBinding(Object bindingComponent, View root, int localFieldCount, View bottomBackground, ImageView openMenuIcon, ImageView frontIcon, AutoResizeTextView projectNameText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBackground = bottomBackground;
        this.openMenuIcon = openMenuIcon;
        this.frontIcon = frontIcon;
        this.projectNameText = projectNameText;
    }

    @Deprecated
    public static ProjectCreateFrontItemBinding bind (@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this view under next_project_create_front_item and
        // casts it to this type.
        return (ProjectCreateFrontItemBinding)bind(component, view, R.layout.next_project_create_front_item);
    }

    @NonNull
    public static ProjectCreateFrontItemBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectCreateFrontItemBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns the inflated root unattached.
        return inflateInternal(inflater, R.layout.next_project_create_front_item, null, false, component);
    }

    @NonNull
    public static ProjectCreateFrontItemBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectCreateFrontItemBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.next_project_create_front_item, parent, attachToParent, component);
    }

    public static ProjectCreateFrontItemBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
