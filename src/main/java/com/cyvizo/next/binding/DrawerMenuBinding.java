/*
 * Exposes the four views of the next_drawer_menu layout, which DongganCarActivityBindingImpl
 * includes as its nextMenu, along with the inflate and bind entry points for that layout.
 * Overloads without a component pass DataBindingUtil's default component onward. Every path ends
 * in inflateInternal or the library bind call with R.layout.next_drawer_menu. The fields are final
 * and set once by a subclass constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.next.R;

public abstract class DrawerMenuBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View menuBackground;

  @NonNull
  public final ImageView menuImage;

  /**
   * A different field from DongganCarActivityBinding.menuLayout, which is a DrawerLayout; this one
   * is a RelativeLayout of the drawer menu layout.
   */
  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RecyclerView menuList;

  protected DrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View menuBackground, ImageView menuImage, RelativeLayout menuLayout, RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBackground = menuBackground;
    this.menuImage = menuImage;
    this.menuLayout = menuLayout;
    this.menuList = menuList;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_drawer_menu, null, false, component);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from next_drawer_menu.
    return (DrawerMenuBinding) bind(component, view, R.layout.next_drawer_menu);
  }

  public static DrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
