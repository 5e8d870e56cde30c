/*
 * Abstract binding for the project list item layout. It exposes the bottom background view and the
 * image view, and holds the bindable imageUrl and count that a concrete subclass pushes into those
 * views. The static factories inflate the project_list_item layout or bind an existing view, and
 * the shorter overloads pass DataBindingUtil's default component to the overloads that take one.
 */
package com.cyvizo.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.R;

public abstract class ProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView image;

  @Bindable
  protected String imageUrl;

  @Bindable
  protected Integer count;

  /**
   * The subclass maps the layout first and passes the found views in, so both view fields are set
   * once here and never change.
   */
  protected ProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.image = image;
  }

  /**
   * Abstract so that the subclass can mark the value dirty and schedule a rebind as well as store
   * it; the getter below only reads the stored field.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.project_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, so the caller must add
    // it to a container itself.
    return inflateInternal(inflater, R.layout.project_list_item, null, false, component);
  }

  @Deprecated
  public static ProjectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProjectListItemBinding)bind(component, view, R.layout.project_list_item);
  }
}
