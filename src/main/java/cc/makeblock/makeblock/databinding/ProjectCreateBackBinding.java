/*
 * Holds the views of the item_project_create_back layout: an image, a left layout, a right layout
 * and an auto-resizing title. It has no bindable variables, so the binding only gives typed access
 * to those views. The inflate overloads without a component use DataBindingUtil's default one and
 * pass through to inflateInternal. bind wraps a view that already has this layout.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;

public abstract class ProjectCreateBackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PercentRelativeLayout leftLayout;

    @NonNull
    public final PercentRelativeLayout rightLayout;

    @NonNull
    public final AutoResizeTextView titleText;

    protected ProjectCreateBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, PercentRelativeLayout leftLayout, PercentRelativeLayout rightLayout,
        AutoResizeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static ProjectCreateBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectCreateBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectCreateBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false returns a detached root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_project_create_back, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ProjectCreateBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_project_create_back, root, attachToRoot, component);
    }

    public static ProjectCreateBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectCreateBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, so the view must be the root of
        // item_project_create_back.
        return (ProjectCreateBackBinding) ViewDataBinding.bind(component, view, R.layout.item_project_create_back);
    }
}
