/*
 * Declares the abstract binding for the next_write_word_activity layout, which holds its back
 * icon, content frame and toolbar as final fields along with a bindable dimmed flag. The static
 * inflate and bind overloads create or wrap the view tree and cast the library's result to this
 * type. The short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class WriteWordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * May be null. It is set through setDimmed, or through setVariable with
   * BindingVariableIds.DIMMED, and read back by getDimmed.
   */
  @Bindable
  protected Boolean dimmed;

  /**
   * The subclass supplies the three views from its slot array in this parameter order.
   */
  protected WriteWordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, FrameLayout content, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.content = content;
    this.toolBar = toolBar;
  }

  @NonNull
  public static WriteWordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WriteWordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteWordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return (WriteWordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_write_word_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WriteWordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree stays unattached.
    return (WriteWordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_write_word_activity, null, false, bindingComponent);
  }

  public static WriteWordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteWordActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a tree inflated from next_write_word_activity.
    return (WriteWordActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.next_write_word_activity);
  }

  @Nullable
  public Boolean getDimmed() {
    // Returns null if the value was never set.
    return dimmed;
  }

  public abstract void setDimmed(@Nullable Boolean dimmed);
}
