/*
 * Exposes the three views with ids in the activity_base_create layout as final fields: a
 * ProgressScrollBar, a RecyclerView and a NewToolBarLayout. It also offers static ways to get an
 * instance. The short factories bind, inflate and inflateWithRoot pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take a component. Only
 * those variants call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type.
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
import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.ProgressScrollBar;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final ProgressScrollBar indicatorProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * A concrete subclass calls this once it has found the views. The three references are stored as
   * given and never reassigned, so they stay tied to this one inflated tree.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressScrollBar indicatorProgress, RecyclerView recyclerView, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorProgress = indicatorProgress;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base_create);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because inflateDetached passes a null root and attachToRoot
    // false. The caller must add the returned root view to a hierarchy itself.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBaseBinding)inflateInternal(inflater, R.layout.activity_base_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBaseBinding)inflateInternal(inflater, R.layout.activity_base_create, null, false, component);
  }
}
