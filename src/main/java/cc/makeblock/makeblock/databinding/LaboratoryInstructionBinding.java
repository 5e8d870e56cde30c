/*
 * Declares the binding contract for the activity_laboratory_instruction layout: one toolbar view
 * plus title and description strings. Subclasses implement the two setters that push the strings
 * into views, and the getters return whatever the protected fields last held. The static methods
 * either inflate that layout or bind a view already inflated from it. The non-deprecated ones pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public abstract class LaboratoryInstructionBinding extends ViewDataBinding {

    @Bindable
    protected String mTitleText;
    @Bindable
    protected String mDescriptionText;
    @NonNull
    public final com.cyvizo.common.view.NewToolBarLayout toolBar;
    /**
     * The subclass finds toolBar and passes it in. _localFieldCount is the number of observables
     * the subclass watches.
     */
    protected LaboratoryInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvizo.common.view.NewToolBarLayout toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
    }
    /**
     * Abstract because how the title reaches a view is decided by the subclass.
     */
    public abstract void setTitleText(@Nullable String titleText);
    @Nullable
    public String getTitleText() {
        return mTitleText;
    }
    public abstract void setDescriptionText(@Nullable String descriptionText);
    @Nullable
    public String getDescriptionText() {
        return mDescriptionText;
    }

  @Deprecated
    @NonNull
    public static LaboratoryInstructionBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_laboratory_instruction, root, attachToRoot, component);
    }

  @Deprecated
    @NonNull
    public static LaboratoryInstructionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params are not resolved against a container and the view
        // is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_laboratory_instruction, null, false, component);
    }
    public static LaboratoryInstructionBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    public static LaboratoryInstructionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's layout yields a binding of another
        // type.
        return (LaboratoryInstructionBinding)bind(component, view, R.layout.activity_laboratory_instruction);
    }
    @NonNull
    public static LaboratoryInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so inflation behaves like the deprecated variant
        // with that component.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LaboratoryInstructionBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
