/*
 * Declares the typed view fields of the next_donggan_car_activity layout, including two included
 * layouts held as their own bindings, plus one observable Integer variable, electricity. Reads go
 * straight to the protected field, while writes go through the abstract setElectricity so the
 * subclass can mark the value dirty and schedule a rebind. The static inflate and bind overloads
 * all end in inflateInternal or the library bind call with this layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.next.R;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.NextJoystickWithProgress;

public abstract class DongganCarActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundArtistDrawPanelView artist;

  /**
   * drawBoard and nextMenu are bindings of included layouts, not views; their views are reached
   * through their own fields.
   */
  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NextJoystickWithProgress progressJoyStick;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final NextCommonToolbar toolBar;

  /**
   * Holds the last value given to setElectricity; it is null until set, and the subclass reads it
   * as 0 through safeUnbox when binding.
   */
  @Bindable
  protected Integer electricity;

  /**
   * Takes the views and included bindings the subclass pulled out of its bindings array; the local
   * field count tells the base class how many observed fields to track.
   */
  protected DongganCarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundArtistDrawPanelView artist, WidgetDrawboardBinding drawBoard, Guideline guideline,
      NextJoystickWithProgress progressJoyStick, DrawerLayout menuLayout,
      CircleRecyclerView menuRecyclerView, DrawerMenuBinding nextMenu, NextCommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.drawBoard = drawBoard;
    this.guideline = guideline;
    this.progressJoyStick = progressJoyStick;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.nextMenu = nextMenu;
    this.toolBar = toolBar;
  }

  /**
   * DongganCarActivityBindingImpl stores the value, marks it dirty and schedules a rebind. The
   * toolBar is updated on the next binding pass, not at once.
   */
  public abstract void setElectricity(@Nullable Integer electricity);

  /**
   * Returns the stored Integer without unboxing, so the result can be null.
   */
  @Nullable
  public Integer getElectricity() {
    return electricity;
  }

  @NonNull
  public static DongganCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DongganCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_donggan_car_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DongganCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_donggan_car_activity, null, false, component);
  }

  @NonNull
  public static DongganCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DongganCarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from next_donggan_car_activity.
    return (DongganCarActivityBinding) bind(component, view, R.layout.next_donggan_car_activity);
  }

  public static DongganCarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
