/*
 * Declares the typed view handles and view-model slot for the initiating layout, plus static
 * factories that inflate or bind that layout. The factories without a component argument fill in
 * DataBindingUtil's default component. They then delegate to the component-taking variants, which
 * cast whatever ViewDataBinding returns for connect_activity_initiating to this type.
 */
package com.cyvizo.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.connect.R;
import com.cyvizo.connect.ui.init.InitiatingViewModel;

public abstract class ActivityInitiatingBinding extends ViewDataBinding {
  @NonNull
  public final View boundaryView;

  /**
   * Written only by the concrete setViewModel. getViewModel reads it back and returns null until a
   * model has been set.
   */
  @Bindable
  protected InitiatingViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count tells the base class how many observable sources this binding may
   * register. The concrete class passes 1, for the view model.
   */
  protected ActivityInitiatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boundaryView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundaryView = boundaryView;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  @NonNull
  public static ActivityInitiatingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is left unattached.
    return (ActivityInitiatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.connect_activity_initiating, null, false, bindingComponent);
  }

  public static ActivityInitiatingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitiatingBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's tag resolves to this layout. DataBinderMapperImpl throws
    // when this layout's root carries a wrong tag.
    return (ActivityInitiatingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.connect_activity_initiating);
  }

  @NonNull
  public static ActivityInitiatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInitiatingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitiatingBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityInitiatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.connect_activity_initiating, root, attachToParent, bindingComponent);
  }

  @Nullable
  public InitiatingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InitiatingViewModel viewModel);
}
