/*
 * Binds the fragment_expand_guide layout, exposing its percent-based root, two side icons and a
 * title view, and keeps the ExpandGuideViewModel for that layout. Callers get an instance through
 * the inflate or bind helpers. These resolve the layout id and the default component before
 * handing off to ViewDataBinding.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.FitWidthTextView;

public abstract class FragmentExpandGuideBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PercentRelativeLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FitWidthTextView titleView;

  /**
   * Written by the concrete setViewModel; reading it before that yields null.
   */
  @Bindable
  protected cc.makeblock.makeblock.viewmodel.ExpandGuideViewModel mViewModel;

  /**
   * Java requires the super call first; the four views are then stored in final fields and never
   * change for the life of the binding.
   */
  protected FragmentExpandGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentRelativeLayout rootLayout, ImageView leftIcon, ImageView rightIcon,
      FitWidthTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.ExpandGuideViewModel viewModel);

  @Nullable
  public cc.makeblock.makeblock.viewmodel.ExpandGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExpandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpandGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no parent layout parameters until a
    // container adds it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpandGuideBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.fragment_expand_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExpandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpandGuideBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.fragment_expand_guide, null, false, component);
  }

  public static FragmentExpandGuideBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_expand_guide; the returned binding reads
    // that view's children rather than inflating new ones.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpandGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentExpandGuideBinding)bind(component, view, cc.makeblock.makeblock.R.layout.fragment_expand_guide);
  }
}
