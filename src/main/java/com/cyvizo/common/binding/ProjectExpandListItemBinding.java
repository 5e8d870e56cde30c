/*
 * Declares the binding for project_expand_list_item: two public views (bottomBg as a plain View,
 * and image), a String imageUrl and an Integer textResId as bindable variables, and static
 * factories. The text view is not exposed here. The subclass keeps it privately. The inflate and
 * bind overloads resolve R.layout.project_expand_list_item through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

/**
 * Binding for the project_expand_list_item layout.
 */
public abstract class ProjectExpandListItemBinding extends ViewDataBinding {

  /**
   * The subclass fills this from an id-mapped slot, not from a view with a binding expression.
   */
  @NonNull
  public final View bottomBg;
  @NonNull
  public final ImageView image;

  /**
   * A URL string, not a resource id as in the main item bindings; null is allowed.
   */
  @Bindable
  protected String imageUrl;
  @Bindable
  protected Integer textResId;

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }
  public abstract void setTextResId(@Nullable Integer textResId);

  @Nullable
  public Integer getTextResId() {
    return textResId;
  }

  /**
   * Only bottomBg and image come in as parameters; the subclass assigns its private text view
   * itself.
   */
  protected ProjectExpandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.image = image;
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static ProjectExpandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also becomes the parent or only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_expand_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectExpandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static ProjectExpandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_expand_list_item, null, false, component);
  }

  @NonNull
  public static ProjectExpandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  //noinspection deprecation
  @Deprecated
  public static ProjectExpandListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view inflated from project_expand_list_item.
    return (ProjectExpandListItemBinding)ViewDataBinding.bind(component, view, R.layout.project_expand_list_item);
  }

  public static ProjectExpandListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
