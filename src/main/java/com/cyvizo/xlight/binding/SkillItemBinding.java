/*
 * Exposes the icon and text views of a skill item and static factories that inflate or bind
 * R.layout.xlight_skill_item. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Those without a component use DataBindingUtil.getDefaultComponent(). The
 * class declares no bindable variables and holds only the two final view references set by its
 * protected constructor.
 */
package com.cyvizo.xlight.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.xlight.R;

public abstract class SkillItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView textTv;

  /**
   * SkillItemBindingImpl passes slot 1 as iconIv and slot 2 as textTv.
   */
  protected SkillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconIv, TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.textTv = textTv;
  }

  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkillItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_skill_item, null, false, component);
  }

  /**
   * For list items, pass the parent with attachToRoot false, since RecyclerView adds the item view
   * itself.
   */
  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SkillItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xlight_skill_item, root, attachToRoot, component);
  }

  /**
   * Suits a view holder that already has the inflated item view and only needs the typed
   * references.
   */
  public static SkillItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillItemBinding) ViewDataBinding.bind(component, view, R.layout.xlight_skill_item);
  }
}
