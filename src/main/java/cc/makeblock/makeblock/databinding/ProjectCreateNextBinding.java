/*
 * Gives typed access to the item_project_create_next layout, which nests two included layouts
 * exposed as their own bindings, header and body. The static inflate overloads build the tree from
 * that layout and bind wraps one already inflated. Each overload without a component argument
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

public abstract class ProjectCreateNextBinding extends ViewDataBinding {

    /**
     * Binding of the included header layout; its views are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final ItemProjectCreateBackNextBinding header;

    @NonNull
    public final BottomBarBaseBinding body;

    /**
     * Receives the nested bindings already created for the two included layouts.
     */
    protected ProjectCreateNextBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemProjectCreateBackNextBinding header, BottomBarBaseBinding body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.body = body;
    }

    @NonNull
    public static ProjectCreateNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectCreateNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProjectCreateNextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_create_next, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectCreateNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectCreateNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root gets no layout parameters from a
        // container.
        return (ProjectCreateNextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_create_next, null, false, component);
    }

    public static ProjectCreateNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectCreateNextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_project_create_next, since the lookup is keyed on that
        // layout id.
        return (ProjectCreateNextBinding)ViewDataBinding.bind(component, view, R.layout.item_project_create_next);
    }
}
