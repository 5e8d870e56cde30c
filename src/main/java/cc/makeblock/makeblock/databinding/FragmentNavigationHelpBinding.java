/*
 * Gives typed access to the three AutoResizeTextView labels of the fragment_navigation_help layout
 * and the HelpViewModel bound to it, plus static factories that inflate that layout or bind an
 * existing view. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * then pass R.layout.fragment_navigation_help to ViewDataBinding. Subclasses pass the three labels
 * into the constructor and implement setViewModel.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.menu.HelpViewModel;

public abstract class FragmentNavigationHelpBinding extends ViewDataBinding {
  @NonNull
  public final AutoResizeTextView firstLabel;

  @NonNull
  public final AutoResizeTextView secondLabel;

  @NonNull
  public final AutoResizeTextView thirdLabel;

  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Keeps the labels in argument order as firstLabel, secondLabel and thirdLabel; the subclass
   * decides which layout view lands in each.
   */
  protected FragmentNavigationHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoResizeTextView firstLabel, AutoResizeTextView secondLabel,
      AutoResizeTextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    // Null until a subclass's setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentNavigationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_help, null, false, component);
  }

  @NonNull
  public static FragmentNavigationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_help, root, attachToRoot, component);
  }

  public static FragmentNavigationHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for fragment_navigation_help being this type.
    return (FragmentNavigationHelpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_navigation_help);
  }
}
