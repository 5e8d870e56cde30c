/*
 * Wraps the views of layout codey_main_fragment in typed fields: a progress indicator, a gallery
 * recycler view and a toolbar. The inflate and bind overloads all pass this layout id to
 * ViewDataBinding. When the caller gives no binding component, they use the default. The concrete
 * subclass finds the three views and hands them to the protected constructor in the order
 * indicator, recycler view, toolbar.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.GalleryRecyclerView;
import cc.makeblock.customview.ProgressIndicator;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final GalleryRecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * Keeps the views supplied by the subclass as finals; the field count goes to ViewDataBinding
   * unchanged.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressIndicator progressIndicator, GalleryRecyclerView recyclerView,
      NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to fragment use, where root is the container and attachToRoot is usually false so the
    // fragment host adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater cannot build layout params for the XML root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.codey_main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view or creates one, cast to this type; the view must
    // come from codey_main_fragment.
    return (MainFragmentBinding)bind(component, view, R.layout.codey_main_fragment);
  }
}
