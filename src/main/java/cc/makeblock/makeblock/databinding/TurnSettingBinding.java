/*
 * Declares the binding for the activity_turn_setting layout: a toolbar inside a container, plus a
 * click listener and a TurnSettingViewModel as bindable variables. Subclasses implement the two
 * setters to store values and schedule view updates. The getters return the stored fields. The
 * static factories inflate or bind that layout: the deprecated variants take an explicit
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

public abstract class TurnSettingBinding extends ViewDataBinding {

    /**
     * Stored by setClickListener. TurnSettingBindingImpl forwards it to the included setting item.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Supplies the direction text and icon as observable fields that TurnSettingBindingImpl reads.
     */
    @Bindable
    protected cc.makeblock.makeblock.viewmodel.laboratory.TurnSettingViewModel mViewModel;
    @NonNull
    public final android.widget.FrameLayout toolBarContainer;
    @NonNull
    public final com.cyvizo.common.view.NewToolBarLayout toolBar;
    /**
     * The container and toolbar are resolved by the subclass and passed in ready.
     */
    protected TurnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout toolBarContainer
        , com.cyvizo.common.view.NewToolBarLayout toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBarContainer = toolBarContainer;
        this.toolBar = toolBar;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Abstract: the subclass stores the view model and decides which views refresh.
     */
    public abstract void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.TurnSettingViewModel viewModel);
    @Nullable
    public cc.makeblock.makeblock.viewmodel.laboratory.TurnSettingViewModel getViewModel() {
        return mViewModel;
    }

  @Deprecated
    @NonNull
    public static TurnSettingBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the new view joins it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_turn_setting, root, attachToRoot, component);
    }

  @Deprecated
    @NonNull
    public static TurnSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_turn_setting, null, false, component);
    }
    public static TurnSettingBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    public static TurnSettingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from activity_turn_setting.
        return (TurnSettingBinding)bind(component, view, R.layout.activity_turn_setting);
    }
    @NonNull
    public static TurnSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TurnSettingBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
