/*
 * Declares the abstract binding for the next_machine_snake_activity layout. It holds the included
 * drawer-menu and drawboard bindings, the drawer layout, guideline, recycler view, joystick, draw
 * panel and toolbar as final fields, plus a bindable electricity value. The static inflate and
 * bind overloads create or wrap the view tree and cast the library's result to this type. The
 * short forms supply DataBindingUtil.getDefaultComponent(). MachineSnakeActivityBindingImpl
 * implements setElectricity and pushes the value to the toolbar when bindings execute.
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

public abstract class MachineSnakeActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  @NonNull
  public final NextJoystickWithProgress joystick;

  @NonNull
  public final RoundArtistDrawPanelView snakeArtist;

  @NonNull
  public final NextCommonToolbar toolbar;

  /**
   * Addressed by BindingVariableIds.ELECTRICITY in setVariable and notifyPropertyChanged. Null is
   * allowed and is shown as 0 by the implementation.
   */
  @Bindable
  protected Integer electricity;

  /**
   * The parameters come in a different order from the field declarations, and the subclass passes
   * its slot casts in exactly this order.
   */
  protected MachineSnakeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerMenuBinding nextMenu, Guideline guideline,
      NextJoystickWithProgress joystick, DrawerLayout menuLayout, CircleRecyclerView menuRecyclerView,
      WidgetDrawboardBinding drawBoard, RoundArtistDrawPanelView snakeArtist,
      NextCommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextMenu = nextMenu;
    this.guideline = guideline;
    this.joystick = joystick;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.drawBoard = drawBoard;
    this.snakeArtist = snakeArtist;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MachineSnakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MachineSnakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineSnakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return (MachineSnakeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_machine_snake_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MachineSnakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree stays unattached.
    return (MachineSnakeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_machine_snake_activity, null, false, bindingComponent);
  }

  public static MachineSnakeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachineSnakeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a tree inflated from next_machine_snake_activity.
    return (MachineSnakeActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.next_machine_snake_activity);
  }

  @Nullable
  public Integer getElectricity() {
    // Returns the last value stored by setElectricity, which may be null.
    return electricity;
  }

  /**
   * The implementation stores the value, marks bit 0x4 and schedules a rebind so that the toolbar
   * picks it up.
   */
  public abstract void setElectricity(@Nullable Integer electricity);
}
