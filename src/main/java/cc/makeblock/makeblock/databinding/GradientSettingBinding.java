/*
 * Declares the view-holding base for the activity_gradient_setting layout: seven colour-picker
 * views, a toolbar and a bindable LightGradientViewModel. The static inflate and bind methods are
 * the entry points. Each overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the library call creates the concrete binding. The
 * deprecated overloads let a caller pass its own binding component instead of DataBindingUtil's
 * default one. The view model lives in mViewModel, is written by the concrete setViewModel and is
 * read back unchanged through getViewModel.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.laboratory.SelectColorImageView;
import cc.makeblock.makeblock.viewmodel.laboratory.LightGradientViewModel;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class GradientSettingBinding extends ViewDataBinding {

    @NonNull
    public final SelectColorImageView colorView1;

    @NonNull
    public final SelectColorImageView colorView2;

    @NonNull
    public final SelectColorImageView colorView3;

    @NonNull
    public final SelectColorImageView colorView4;

    @NonNull
    public final SelectColorImageView colorView5;

    @NonNull
    public final SelectColorImageView colorView6;

    @NonNull
    public final SelectColorImageView colorView7;

    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * Stays null until setViewModel runs, and getViewModel returns it as is, so callers must
     * handle null.
     */
    @Bindable
    protected LightGradientViewModel mViewModel;

    /**
     * The views arrive already looked up from the inflated tree and are stored as passed;
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected GradientSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SelectColorImageView colorView1, SelectColorImageView colorView2,
        SelectColorImageView colorView3, SelectColorImageView colorView4,
        SelectColorImageView colorView5, SelectColorImageView colorView6,
        SelectColorImageView colorView7, NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView1 = colorView1;
        this.colorView2 = colorView2;
        this.colorView3 = colorView3;
        this.colorView4 = colorView4;
        this.colorView5 = colorView5;
        this.colorView6 = colorView6;
        this.colorView7 = colorView7;
        this.toolBar = toolBar;
    }

    /**
     * Abstract here, so the concrete binding created by inflate or bind decides how the new model
     * is stored and when the views rebind.
     */
    public abstract void setViewModel(@Nullable LightGradientViewModel viewModel);

    @Nullable
    public LightGradientViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GradientSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GradientSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GradientSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout params come
        // from no container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gradient_setting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GradientSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gradient_setting, root, attachToRoot, component);
    }

    public static GradientSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GradientSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_gradient_setting layout.
        return (GradientSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_gradient_setting);
    }
}
