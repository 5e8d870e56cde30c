/*
 * Holds the sprint-setting screen's frame container and tool bar, plus three bindable slots: a
 * back listener, a click listener and a SprintSettingViewModel. The setters are abstract, so a
 * layout-specific subclass stores each value, marks it dirty and schedules a rebind, while the
 * getters here only return the stored fields. The static inflate and bind overloads pass this
 * layout's resource id to the data binding library, substitute the default binding component when
 * none is given, and cast the result back to this type.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySprintSettingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable slots filled only through the subclass setters; each stays null until its setter
     * runs, and null is also an accepted value.
     */
    @androidx.databinding.Bindable protected android.view.View.OnClickListener mBackListener;
    @androidx.databinding.Bindable protected android.view.View.OnClickListener mClickListener;
    @androidx.databinding.Bindable protected cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel mViewModel;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final com.cyvizo.common.view.NewToolBarLayout toolBar;
    /**
     * The subclass resolves the frame container and tool bar from its bindings array and hands
     * them here; _localFieldCount is the number of observable slots it will watch.
     */
    protected ActivitySprintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , com.cyvizo.common.view.NewToolBarLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.toolBar = toolBar;
    }
    /**
     * Subclasses store the listener in mBackListener, flag it dirty and request a rebind so the
     * new listener reaches the views on the next binding pass.
     */
    public abstract void setBackListener(@Nullable android.view.View.OnClickListener BackListener);
    @Nullable
    public android.view.View.OnClickListener getBackListener() {
        return mBackListener;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel ViewModel);
    @Nullable
    public cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySprintSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySprintSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySprintSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySprintSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_sprint_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySprintSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned binding's root still has to be placed into a
        // view hierarchy by the caller.
        return (ActivitySprintSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_sprint_setting, null, false, bindingComponent);
    }
    public static ActivitySprintSettingBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout instead of inflating; the cast assumes the
        // view came from activity_sprint_setting.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySprintSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySprintSettingBinding)bind(bindingComponent, view, cc.makeblock.makeblock.R.layout.activity_sprint_setting);
    }
}
