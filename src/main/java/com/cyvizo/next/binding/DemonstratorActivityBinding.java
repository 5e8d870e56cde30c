/*
 * Declares the view holder for the next_demonstrator_activity layout: a drawer layout, a nested
 * menu binding, an overlay image, a list and a toolbar, each a final field set once by the
 * constructor. Static bind and inflate methods build an instance either from an existing view tree
 * or by inflating the layout. The shorter overloads fill in DataBindingUtil's default binding
 * component and pass down to the deprecated ones that take a component explicitly.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class DemonstratorActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout menuLayout;

  /**
   * A nested binding for the included menuLayout menu, not a plain view; its own views and pending
   * work are reached through it.
   */
  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout toolBar;

  /**
   * _localFieldCount is passed through so the base class can track that many observed fields for
   * the subclass; the view arguments are stored as given.
   */
  protected DemonstratorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout menuLayout, DrawerMenuBinding nextMenu, ImageView overlay,
      RecyclerView recyclerView, NewToolBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLayout = menuLayout;
    this.nextMenu = nextMenu;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public static DemonstratorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemonstratorActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of
    // DemonstratorActivityBinding.
    return (DemonstratorActivityBinding)bind(component, view, R.layout.next_demonstrator_activity);
  }

  @NonNull
  public static DemonstratorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemonstratorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so parent and attachToParent keep their LayoutInflater
    // meaning: with attachToParent true the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemonstratorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DemonstratorActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_demonstrator_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DemonstratorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root has no parent and no layout
    // params taken from one, so the caller must add it to a hierarchy itself.
    return (DemonstratorActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_demonstrator_activity, null, false, component);
  }
}
