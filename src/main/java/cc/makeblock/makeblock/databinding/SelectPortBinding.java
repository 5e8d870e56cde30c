/*
 * Declares the base for activity_select_port: four SelectPortView entries, two guidelines, a
 * divider and a toolbar, plus a bindable text and a PortViewModel. The abstract setters are left
 * to the concrete binding that inflate or bind returns. getText and getViewModel return whatever
 * those setters stored. The inflate overloads all reach inflateInternal with this layout id, and
 * the ones without a component use DataBindingUtil's default.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.laboratory.SelectPortView;
import cc.makeblock.makeblock.viewmodel.laboratory.PortViewModel;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class SelectPortBinding extends ViewDataBinding {

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final SelectPortView port1;

    @NonNull
    public final SelectPortView port2;

    @NonNull
    public final SelectPortView port3;

    @NonNull
    public final SelectPortView port4;

    @NonNull
    public final NewToolBarLayout toolBar;

    @NonNull
    public final View topDivider;

    /**
     * Both bindable fields are null until setText or setViewModel runs.
     */
    @Bindable
    protected String mText;

    @Bindable
    protected PortViewModel mViewModel;

    /**
     * topDivider is the first view argument even though it is assigned last, so callers must pass
     * it before the guidelines.
     */
    protected SelectPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View topDivider, Guideline endGuideline, Guideline startGuideline, SelectPortView port1,
        SelectPortView port2, SelectPortView port3, SelectPortView port4,
        NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.port1 = port1;
        this.port2 = port2;
        this.port3 = port3;
        this.port4 = port4;
        this.toolBar = toolBar;
        this.topDivider = topDivider;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and rebound.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setViewModel(@Nullable PortViewModel viewModel);

    @Nullable
    public String getText() {
        return mText;
    }

    @Nullable
    public PortViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelectPortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_port, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SelectPortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_port, root, attachToRoot, component);
    }

    public static SelectPortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of activity_select_port.
        return (SelectPortBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_port);
    }
}
