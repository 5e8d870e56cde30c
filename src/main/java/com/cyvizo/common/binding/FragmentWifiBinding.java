/*
 * Exposes seven views of the fragment_wifi layout as final fields: a toolbar, two EditTexts, a
 * FrameLayout with a TextView, a ProgressBar and an ImageView. It also offers static factories for
 * an instance. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, and those alone call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result.
 */
package com.cyvizo.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class FragmentWifiBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EditText pwdEt;

  /**
   * Field name and view id differ: this view's id is settingBtn in FragmentWifiBindingImpl's id
   * table, and toolBar's id there is tool_bar.
   */
  @NonNull
  public final FrameLayout settingButton;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final NewToolBarLayout toolBar;

  @NonNull
  public final EditText wifiEt;

  /**
   * Each view reference is stored once and never reassigned. The parameters are in alphabetical
   * field order, so a subclass must supply the views in that order rather than by their slot
   * numbers.
   */
  protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar, EditText pwdEt, FrameLayout settingButton, TextView settingTv,
      ImageView successIv, NewToolBarLayout toolBar, EditText wifiEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.pwdEt = pwdEt;
    this.settingButton = settingButton;
    this.settingTv = settingTv;
    this.successIv = successIv;
    this.toolBar = toolBar;
    this.wifiEt = wifiEt;
  }

  /**
   * view must be the root of an inflated fragment_wifi layout, because bindWithComponent binds it
   * against that layout id.
   */
  public static FragmentWifiBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWifiBinding)bind(component, view, R.layout.fragment_wifi);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWifiBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWifiBinding)inflateInternal(inflater, R.layout.fragment_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWifiBinding)inflateInternal(inflater, R.layout.fragment_wifi, null, false, component);
  }
}
