/*
 * Declares the binding for the main_next_item layout: a spacer, a guideline, start and end icons,
 * and three nullable Integer values set through abstract setters. Subclasses implement the setters
 * and decide how the integers reach the views. The getters here only return the stored fields. The
 * static methods inflate or bind that layout: the deprecated variants take an explicit binding
 * component, and the others pass DataBindingUtil's default.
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

public abstract class MainNextItemBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so null is a possible value and each getter may return null.
     */
    @Bindable
    protected Integer mValueOne;
    @Bindable
    protected Integer mValueTwo;
    @Bindable
    protected Integer mValueThree;
    /**
     * The four views are resolved by the subclass and handed in. They are final and never
     * reassigned.
     */
    @NonNull
    public final android.view.View spacer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView startIcon;
    @NonNull
    public final android.widget.ImageView endIcon;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected MainNextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View spacer
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView startIcon
        , android.widget.ImageView endIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.guideline = guideline;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
    /**
     * Abstract: the subclass decides what storing valueOne does to the views.
     */
    public abstract void setValueOne(@Nullable Integer valueOne);
    @Nullable
    public Integer getValueOne() {
        return mValueOne;
    }
    public abstract void setValueTwo(@Nullable Integer valueTwo);
    @Nullable
    public Integer getValueTwo() {
        return mValueTwo;
    }
    public abstract void setValueThree(@Nullable Integer valueThree);
    @Nullable
    public Integer getValueThree() {
        return mValueThree;
    }

  @Deprecated
    @NonNull
    public static MainNextItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_next_item, root, attachToRoot, component);
    }

  @Deprecated
    @NonNull
    public static MainNextItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_next_item, null, false, component);
    }
    public static MainNextItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    public static MainNextItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from main_next_item.
        return (MainNextItemBinding)bind(component, view, R.layout.main_next_item);
    }
    @NonNull
    public static MainNextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainNextItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated variant, with DataBindingUtil's default component.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
