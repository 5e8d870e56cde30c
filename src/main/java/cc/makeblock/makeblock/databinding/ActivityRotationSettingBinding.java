/*
 * Binds the activity_rotation_setting layout. It exposes the content frame and the toolbar, and it
 * holds three bindable variables: two click listeners and a RotationSettingViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id, using DataBindingUtil's default component when none is passed. The getters return the last
 * stored value, and the setters are abstract so that a concrete binding can store the value, mark
 * it dirty and schedule a rebind.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.RotationSettingViewModel;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class ActivityRotationSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final NewToolBarLayout toolBar;

  @Bindable
  protected View.OnClickListener directionClickListener;

  @Bindable
  protected View.OnClickListener durationClickListener;

  @Bindable
  protected RotationSettingViewModel viewModel;

  /**
   * Subclasses pass in views that mapBindings has already located; _localFieldCount is the number
   * of observable slots the subclass registers.
   */
  protected ActivityRotationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityRotationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRotationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRotationSettingBinding)ViewDataBinding.<ActivityRotationSettingBinding>inflateInternal(inflater, R.layout.activity_rotation_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRotationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and gets no layout
    // parameters from a container.
    return (ActivityRotationSettingBinding)ViewDataBinding.<ActivityRotationSettingBinding>inflateInternal(inflater, R.layout.activity_rotation_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_rotation_setting instead of inflating a new tree.
   */
  public static ActivityRotationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRotationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRotationSettingBinding)bind(component, view, R.layout.activity_rotation_setting);
  }

  @NonNull
  public static ActivityRotationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getDirectionClickListener() {
    return this.directionClickListener;
  }

  @Nullable
  public View.OnClickListener getDurationClickListener() {
    return this.durationClickListener;
  }

  @Nullable
  public RotationSettingViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * The concrete binding stores the listener, flags it dirty and requests a rebind, so the getter
   * returns the new value at once while the view only changes on the next binding pass.
   */
  public abstract void setDirectionClickListener(@Nullable View.OnClickListener directionClickListener);

  public abstract void setDurationClickListener(@Nullable View.OnClickListener durationClickListener);

  public abstract void setViewModel(@Nullable RotationSettingViewModel viewModel);
}
