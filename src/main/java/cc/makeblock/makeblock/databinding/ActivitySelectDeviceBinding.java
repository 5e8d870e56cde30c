/*
 * Gives typed access to the select-device layout's page indicator, divider, toolbar and view
 * pager, and has no bindable variables to set. Every bind and inflate overload passes
 * R.layout.activity_select_device to ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The overloads differ only in the component and in where
 * the inflated root is placed.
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
import cc.makeblock.makeblock.customview.CycleLinePageIndicator;
import cc.makeblock.makeblock.customview.SafeTouchViewPager;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class ActivitySelectDeviceBinding extends ViewDataBinding {

    @NonNull
    public final CycleLinePageIndicator pageIndicator;

    @NonNull
    public final View dividerView;

    @NonNull
    public final NewToolBarLayout toolBar;

    @NonNull
    public final SafeTouchViewPager viewPager;

    /**
     * The four views come from the subclass's lookup in the inflated tree. They are final, so they
     * stay the same for the life of the binding.
     */
    protected ActivitySelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CycleLinePageIndicator pageIndicator, View dividerView, NewToolBarLayout toolBar,
        SafeTouchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.dividerView = dividerView;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    public static ActivitySelectDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout; ViewDataBinding.bind
        // looks up the binding for that layout id.
        return (ActivitySelectDeviceBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_device);
    }

    @NonNull
    public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root itself.
     */
    @NonNull
    public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_device, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root takes no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_device, null, false, component);
    }
}
