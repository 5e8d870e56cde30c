/*
 * Binds the layout_laboratory_select_btn layout, exposing its icon ImageView and its
 * AutoResizeTextView label. It holds three bindable variables: a Drawable icon, a Boolean enabled
 * flag and a String text. Each static overload resolves to inflateInternal or bind with the same
 * layout id, using DataBindingUtil's default component when none is passed. Getters return the
 * last stored value; the setters are abstract and are implemented by a concrete binding.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;

public abstract class LayoutLaboratorySelectBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AutoResizeTextView labelText;

  @Bindable
  protected Drawable icon;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is what getEnabled returns
   * before any value is set.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected String text;

  /**
   * Views arrive already located by mapBindings; _localFieldCount is how many observable slots the
   * subclass uses.
   */
  protected LayoutLaboratorySelectBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, AutoResizeTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Deprecated
  @NonNull
  public static LayoutLaboratorySelectBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated tree. With false, root only supplies
    // layout parameters.
    return (LayoutLaboratorySelectBtnBinding)ViewDataBinding.<LayoutLaboratorySelectBtnBinding>inflateInternal(inflater, R.layout.layout_laboratory_select_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaboratorySelectBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLaboratorySelectBtnBinding)ViewDataBinding.<LayoutLaboratorySelectBtnBinding>inflateInternal(inflater, R.layout.layout_laboratory_select_btn, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutLaboratorySelectBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaboratorySelectBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaboratorySelectBtnBinding)bind(component, view, R.layout.layout_laboratory_select_btn);
  }

  @NonNull
  public static LayoutLaboratorySelectBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaboratorySelectBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getText() {
    return this.text;
  }

  @Nullable
  public Drawable getIcon() {
    return this.icon;
  }

  @Nullable
  public Boolean getEnabled() {
    return this.enabled;
  }

  /**
   * Abstract, so the storing and rebinding behaviour comes from the concrete binding returned by
   * inflate or bind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setText(@Nullable String text);
}
