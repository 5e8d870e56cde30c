/*
 * Wraps layout codey_program_update_fragment in two typed image fields and holds an
 * UpdatePresenter as its binding variable named viewModel. The inflate and bind overloads all pass
 * this layout id to ViewDataBinding, with the default binding component filling in when none is
 * given. A concrete subclass supplies the two images and implements setViewModel. getViewModel
 * reads back the protected field that setViewModel fills.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.codey.R;
import com.cyvizo.codey.ui.update.UpdatePresenter;

public abstract class ProgramUpdateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Although named viewModel, this variable holds an UpdatePresenter; it is null until a
   * subclass's setViewModel stores one.
   */
  @Bindable
  protected UpdatePresenter viewModel;

  /**
   * Both views share the type ImageView, so the argument order alone decides which is first and
   * which is second.
   */
  protected ProgramUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static ProgramUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view
    // later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_program_update_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgramUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the root element's XML layout params unapplied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_program_update_fragment, null, false, component);
  }

  public static ProgramUpdateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramUpdateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or builds the binding for a view from codey_program_update_fragment and casts it.
    return (ProgramUpdateFragmentBinding)bind(component, view, R.layout.codey_program_update_fragment);
  }

  /**
   * The subclass decides how storing the presenter affects the views.
   */
  public abstract void setViewModel(@Nullable UpdatePresenter viewModel);

  @Nullable
  public UpdatePresenter getViewModel() {
    // Returns the last presenter stored, or null when none has been set.
    return viewModel;
  }
}
