/*
 * Declares the binding for item_project_create, whose content is two included layouts exposed as
 * the child bindings backLayout and frontLayout rather than as plain views. There are no bindable
 * variables, so the class holds only the two children and the inflate and bind factories.
 * ProjectCreateBindingImpl supplies the concrete wiring.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public abstract class ProjectCreateBinding extends ViewDataBinding {

    /**
     * Child binding of the back layout. Its rebinds are driven from the parent.
     */
    @NonNull
    public final ProjectCreateBackBinding backLayout;
    /**
     * Child binding of the front layout, typed as BottomBarBaseBinding.
     */
    @NonNull
    public final BottomBarBaseBinding frontLayout;
    protected ProjectCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProjectCreateBackBinding backLayout
        , BottomBarBaseBinding frontLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.frontLayout = frontLayout;
    }


    /**
     * Binds with DataBindingUtil's default component.
     */
    public static ProjectCreateBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    public static ProjectCreateBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_project_create.
        return (ProjectCreateBinding)bind(component, view, R.layout.item_project_create);
    }
    @NonNull
    public static ProjectCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectCreateBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
    @NonNull
    public static ProjectCreateBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the new view joins it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_project_create, root, attachToRoot, component);
    }

  @Deprecated
    @NonNull
    public static ProjectCreateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_project_create, null, false, component);
    }
}
