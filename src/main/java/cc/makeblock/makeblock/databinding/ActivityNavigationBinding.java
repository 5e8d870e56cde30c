/*
 * Gives typed access to the views of the activity_navigation layout and holds the ModeViewModel
 * that the layout displays. The static inflate methods build an instance by inflating the layout
 * resource, and the bind methods wrap a view tree that already exists. The concrete subclass
 * supplies setViewModel and the code that pushes model data into the views. The public view fields
 * are fixed once the constructor runs, while the model can be replaced at any time and read back
 * through getViewModel.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.NavigationMenuBackground;
import cc.makeblock.makeblock.customview.NavigationMenuItem;
import cc.makeblock.makeblock.viewmodel.menu.ModeViewModel;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final NavigationMenuItem topItem;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NavigationMenuBackground backgroundView;

  @NonNull
  public final NavigationMenuItem bottomItem;

  /**
   * Marked bindable so that replacing it can be announced as a property change. Nothing in this
   * class assigns it, so getViewModel returns whatever the concrete binding last stored, or null.
   */
  @Bindable
  protected ModeViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable slots to reserve for change listeners.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationMenuItem topItem, ImageView iconView, FrameLayout frameLayout, Guideline guideline,
      NavigationMenuBackground backgroundView, NavigationMenuItem bottomItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topItem = topItem;
    this.iconView = iconView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.backgroundView = backgroundView;
    this.bottomItem = bottomItem;
  }

  public abstract void setViewModel(@Nullable ModeViewModel viewModel);

  @Nullable
  public ModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated tree is added to root. With false, root only
    // supplies layout parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a container.
    return (ActivityNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_navigation instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNavigationBinding) ViewDataBinding.bind(component, view, R.layout.activity_navigation);
  }
}
