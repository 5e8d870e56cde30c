/*
 * Declares the binding for project_list_fragment, which has no bindable variables and only hands
 * back typed references to a ProgressScrollBar and a RecyclerView. The subclass locates both views
 * by id and passes them to the constructor. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.project_list_fragment, and the bind overloads call
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in when no component is given.
 */
package com.cyvizo.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.common.R;
import com.cyvizo.common.view.ProgressScrollBar;

/**
 * Binding for the project_list_fragment layout.
 */
public abstract class ProjectListFragmentBinding extends ViewDataBinding {

  /**
   * The subclass fills this with the view whose id is indicatorProgress, so a search for an id
   * named progressBar will not find it.
   */
  @NonNull
  public final ProgressScrollBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes a local field count of 0, since nothing here is observed.
   */
  protected ProjectListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressScrollBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static ProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params to the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static ProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_list_fragment, null, false, component);
  }

  @NonNull
  public static ProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  //noinspection deprecation
  @Deprecated
  public static ProjectListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from project_list_fragment.
    return (ProjectListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.project_list_fragment);
  }

  public static ProjectListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
