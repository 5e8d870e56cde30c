/*
 * Holds the four views of a skill group item and one bindable boolean, mSelected, that drives two
 * of them. Static factories inflate or bind R.layout.xlight_skill_group_item through
 * ViewDataBinding. When no component is given, they pass DataBindingUtil.getDefaultComponent().
 * SkillGroupItemBindingImpl implements setSelected, which stores the flag and schedules the rebind
 * that shows or hides checkIv and selectedIv; getSelected reads the stored value back.
 */
package com.cyvizo.xlight.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.xlight.R;

public abstract class SkillGroupItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView textTv;

  @Bindable
  protected boolean mSelected;

  /**
   * Arguments follow the field order; the subclass takes checkIv from slot 2, logoIv from 3,
   * selectedIv from 1 and textTv from 4.
   */
  protected SkillGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkIv, ImageView logoIv, ImageView selectedIv, TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.logoIv = logoIv;
    this.selectedIv = selectedIv;
    this.textTv = textTv;
  }

  /**
   * The implementation stores the value, marks it dirty and calls requestRebind.
   */
  public abstract void setSelected(boolean selected);

  @NonNull
  public static SkillGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkillGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_skill_group_item, null, false, component);
  }

  @NonNull
  public static SkillGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SkillGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_skill_group_item, root, attachToRoot, component);
  }

  public static SkillGroupItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillGroupItemBinding) ViewDataBinding.bind(component, view, R.layout.xlight_skill_group_item);
  }

  /**
   * Returns the last value stored by setSelected, false before any call, without waiting for the
   * pending rebind to reach the views.
   */
  public boolean getSelected() {
    return mSelected;
  }
}
