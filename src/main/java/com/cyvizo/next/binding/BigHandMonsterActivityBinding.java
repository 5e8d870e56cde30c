/*
 * Declares the typed binding for the next_big_hand_monster_activity layout. Public final fields
 * hold its views and the bindings of two included layouts. Two bindable variables, progressValue
 * and electricity, are kept as protected fields, and a concrete subclass supplies their setters.
 * The static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with
 * the same layout id, so the result is whatever binding class that layout resolves to. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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

import com.cyvizo.next.R;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.HorizontalJoyStick;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.NextJoystickWithProgress;

/**
 * Fields are assigned once in the constructor and never reassigned; drawBoard and nextMenu are
 * child bindings rather than views.
 */
public abstract class BigHandMonsterActivityBinding extends ViewDataBinding {
  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NextJoystickWithProgress joystick;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final HorizontalJoyStick rightJoyStick;

  @NonNull
  public final NextCommonToolbar toolBar;

  /**
   * Boxed so it can be null before any value is set; getProgressValue returns it as stored.
   */
  @Bindable
  protected Float progressValue;

  @Bindable
  protected Integer electricity;

  /**
   * The subclass passes the views it found in the inflated tree, plus the count of fields it
   * observes; each argument is stored as is.
   */
  protected BigHandMonsterActivityBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WidgetDrawboardBinding drawBoard,
      Guideline guideline,
      NextJoystickWithProgress joystick,
      DrawerLayout menuLayout,
      CircleRecyclerView menuRecyclerView,
      DrawerMenuBinding nextMenu,
      HorizontalJoyStick rightJoyStick,
      NextCommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBoard = drawBoard;
    this.guideline = guideline;
    this.joystick = joystick;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.nextMenu = nextMenu;
    this.rightJoyStick = rightJoyStick;
    this.toolBar = toolBar;
  }

  public abstract void setProgressValue(@Nullable Float progressValue);

  @Nullable
  public Float getProgressValue() {
    return progressValue;
  }

  public abstract void setElectricity(@Nullable Integer electricity);

  @Nullable
  public Integer getElectricity() {
    return electricity;
  }

  @Deprecated
  @NonNull
  public static BigHandMonsterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type; attachToRoot
    // decides whether the inflated tree is added to root.
    return (BigHandMonsterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_big_hand_monster_activity,
                 root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BigHandMonsterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BigHandMonsterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_big_hand_monster_activity, null, false, component);
  }

  /**
   * Works on a view tree already inflated from this layout instead of inflating a new one.
   */
  public static BigHandMonsterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigHandMonsterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BigHandMonsterActivityBinding)bind(component, view, R.layout.next_big_hand_monster_activity);
  }

  @NonNull
  public static BigHandMonsterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BigHandMonsterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
