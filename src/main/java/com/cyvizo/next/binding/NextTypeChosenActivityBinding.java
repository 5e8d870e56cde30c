/*
 * Declares the type-chooser screen binding for next_type_chosen_activity. It stores a divider
 * view, a progress scroll bar, a toolbar, the root constraint container and a RecyclerView list.
 * It also holds two bindable values, image and title, whose setters a subclass implements. The
 * inflate and bind overloads reduce to inflateInternal or the parent bind with this layout,
 * supplying DataBindingUtil's default component when none is given.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.ProgressScrollBar;
import com.cyvizo.next.R;

/**
 * Binding for R.layout.next_type_chosen_activity. image and title are layout variables, and
 * only the abstract setters change them. The view fields never change after construction.
 */
public abstract class NextTypeChosenActivityBinding extends ViewDataBinding {
  /**
   * It is null until setImage is called, and getImage returns the stored value rather than the
   * bound 0.
   */
  @Bindable
  protected Integer image;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressScrollBar progressBar;

  @NonNull
  public final NewToolBarLayout toolbar;

  @NonNull
  public final AdapterConstraintLayout container;

  @NonNull
  public final RecyclerView typeList;

  /**
   * It is null until setTitle is called.
   */
  @Bindable
  protected String title;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored in the order
   * passed.
   */
  protected NextTypeChosenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ProgressScrollBar progressBar, NewToolBarLayout toolbar,
      AdapterConstraintLayout container, RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.container = container;
    this.typeList = typeList;
  }

  /**
   * A null image is allowed and is bound as 0.
   */
  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return this.image;
  }

  /**
   * The getter below returns whatever was last set here, including null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.title;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to a parent.
   */
  @NonNull
  public static NextTypeChosenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextTypeChosenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NextTypeChosenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NextTypeChosenActivityBinding)inflateInternal(inflater, R.layout.next_type_chosen_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NextTypeChosenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and no attach.
    return (NextTypeChosenActivityBinding)inflateInternal(inflater, R.layout.next_type_chosen_activity, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static NextTypeChosenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextTypeChosenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NextTypeChosenActivityBinding)bind(component, view, R.layout.next_type_chosen_activity);
  }
}
