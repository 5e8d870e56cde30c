/*
 * Binds the views of the laboratory choose-action layout (three percent-layout sections, a linear
 * container and two guidelines) to final fields, and keeps one bindable slot for a
 * ChooseActionViewModel. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind call with this layout's resource id, fills in the default binding
 * component when the caller gives none, and casts the result back to this type. A layout-specific
 * subclass implements setViewModel, and getViewModel only returns what that setter last stored.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityLaboratoryChooseActionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout firstSection;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout secondSection;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout thirdSection;
    /**
     * Written only by the subclass's setViewModel; it is marked Bindable so a change to it can be
     * announced to anyone observing this binding.
     */
    @androidx.databinding.Bindable protected cc.makeblock.makeblock.viewmodel.laboratory.ChooseActionViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    /**
     * The subclass looks up each view in the inflated hierarchy and passes it in here;
     * _localFieldCount tells the base class how many observable slots the subclass will register
     * while binding.
     */
    protected ActivityLaboratoryChooseActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.percentlayout.widget.PercentRelativeLayout firstSection
        , androidx.percentlayout.widget.PercentRelativeLayout secondSection
        , androidx.percentlayout.widget.PercentRelativeLayout thirdSection
        , android.widget.LinearLayout linearContainer
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.linearContainer = linearContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }
    /**
     * Implementations are expected to store the value in mViewModel and schedule a rebind; null
     * clears the view model.
     */
    public abstract void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.ChooseActionViewModel ViewModel);
    @Nullable
    public cc.makeblock.makeblock.viewmodel.laboratory.ChooseActionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    @Deprecated
    public static ActivityLaboratoryChooseActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view; the cast holds because this layout id maps to a subclass of this type.
        return (ActivityLaboratoryChooseActionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_laboratory_choose_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityLaboratoryChooseActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
        // view hierarchy itself.
        return (ActivityLaboratoryChooseActionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_laboratory_choose_action, null, false, bindingComponent);
    }
    public static ActivityLaboratoryChooseActionBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout, using the default binding
        // component, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLaboratoryChooseActionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityLaboratoryChooseActionBinding)bind(bindingComponent, view, cc.makeblock.makeblock.R.layout.activity_laboratory_choose_action);
    }
    @NonNull
    public static ActivityLaboratoryChooseActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point: it only adds the default binding component and delegates to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLaboratoryChooseActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
