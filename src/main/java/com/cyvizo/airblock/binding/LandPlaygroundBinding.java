/*
 * Declares the binding type for the land playground layout. It exposes the menu drawer and the
 * included top bar binding, and holds a LandViewModel that subclasses push into the views. Its
 * static factories inflate that layout or bind a view already inflated from it. Unlike the drone
 * playground binding, the menu drawer is a public field here, so callers can reach it directly.
 * The overloads without a component pass the library's default component and end in the same
 * library call.
 */
package com.cyvizo.airblock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.airblock.R;
import com.cyvizo.airblock.ui.land.LandViewModel;
import com.cyvizo.common.view.MenuDrawerLayout;

public abstract class LandPlaygroundBinding extends ViewDataBinding {
  @NonNull
  public final MenuDrawerLayout menuDrawerLayout;

  @NonNull
  public final PlaygroundTopBarBinding playgroundTopBar;

  /**
   * Set through the abstract setLandViewModel; the getter returns it unchanged and it may be null.
   */
  @Bindable
  protected LandViewModel landViewModel;

  protected LandPlaygroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuDrawerLayout menuDrawerLayout, PlaygroundTopBarBinding playgroundTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuDrawerLayout = menuDrawerLayout;
    this.playgroundTopBar = playgroundTopBar;
  }

  public abstract void setLandViewModel(@Nullable LandViewModel landViewModel);

  @Nullable
  public LandViewModel getLandViewModel() {
    return landViewModel;
  }

  @Deprecated
  @NonNull
  public static LandPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (LandPlaygroundBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.airblock_land_playground_activity, null, false, component);
  }

  public static LandPlaygroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandPlaygroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (LandPlaygroundBinding) ViewDataBinding.bind(component, view, R.layout.airblock_land_playground_activity);
  }

  @NonNull
  public static LandPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
    return (LandPlaygroundBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.airblock_land_playground_activity, root, attachToRoot, component);
  }
}
