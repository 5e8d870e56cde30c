/*
 * Declares the typed binding for the next_caterpillar_activity layout, with one bindable variable,
 * speedValue. A concrete subclass supplies setSpeedValue, and the getter here returns the stored
 * field. Each static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.next.R;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.VerticalJoyStick;

/**
 * Typed handle for the next_caterpillar_activity layout. drawBoard and nextMenu are bindings of
 * included layouts; the other fields are views.
 */
public abstract class CaterpillarActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundArtistDrawPanelView drawPanel;

  @NonNull
  public final WidgetDrawboardBinding drawBoard;

  @NonNull
  public final AnimatedProgressView progressView;

  @NonNull
  public final VerticalJoyStick verticalJoyStick;

  @NonNull
  public final DrawerLayout menuLayout;

  @NonNull
  public final CircleRecyclerView menuRecyclerView;

  @NonNull
  public final DrawerMenuBinding nextMenu;

  @NonNull
  public final NextCommonToolbar toolBar;

  /**
   * Nullable boxed value that stays null until the subclass setter stores one.
   */
  @Bindable
  protected Integer speedValue;

  /**
   * Assigns each argument once; the local field count tells the base class how many observed
   * fields the subclass tracks.
   */
  protected CaterpillarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundArtistDrawPanelView drawPanel, WidgetDrawboardBinding drawBoard,
      AnimatedProgressView progressView, VerticalJoyStick verticalJoyStick,
      DrawerLayout menuLayout, CircleRecyclerView menuRecyclerView, DrawerMenuBinding nextMenu,
      NextCommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawPanel = drawPanel;
    this.drawBoard = drawBoard;
    this.progressView = progressView;
    this.verticalJoyStick = verticalJoyStick;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.nextMenu = nextMenu;
    this.toolBar = toolBar;
  }

  /**
   * The subclass provides the body; getSpeedValue below only returns what was stored.
   */
  public abstract void setSpeedValue(@Nullable Integer speedValue);

  @Nullable
  public Integer getSpeedValue() {
    return speedValue;
  }

  @Deprecated
  @NonNull
  public static CaterpillarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type; root supplies layout
    // parameters and, when attachToRoot is true, becomes the parent.
    return (CaterpillarActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_caterpillar_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CaterpillarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CaterpillarActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.next_caterpillar_activity, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of creating one.
   */
  public static CaterpillarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaterpillarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaterpillarActivityBinding)bind(component, view, R.layout.next_caterpillar_activity);
  }

  @NonNull
  public static CaterpillarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaterpillarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
