/*
 * Holds typed references to the three views of the next_circle_menu_item layout (a background
 * ImageView, a SkillCoolingMaskView and a TextView) and offers static factories that produce them.
 * The inflate overloads build the layout, and the bind overloads attach to a view that already
 * exists. The short forms pass DataBindingUtil's default component to the long forms, which ask
 * ViewDataBinding for this layout id and cast the result to this type. ViewDataBinding hands the
 * resolved views to the protected constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.SkillCoolingMaskView;
import com.cyvizo.next.R;

public abstract class CircleMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final SkillCoolingMaskView collingView;

  @NonNull
  public final TextView itemTv;

  /**
   * Takes the views already found in the inflated tree. The subclass decides which slot supplies
   * each one, so the argument order here must match its casts.
   */
  protected CircleMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, SkillCoolingMaskView collingView, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.collingView = collingView;
    this.itemTv = itemTv;
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CircleMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_circle_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CircleMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_circle_menu_item, null, false, component);
  }

  public static CircleMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleMenuItemBinding) ViewDataBinding.bind(component, view, R.layout.next_circle_menu_item);
  }
}
