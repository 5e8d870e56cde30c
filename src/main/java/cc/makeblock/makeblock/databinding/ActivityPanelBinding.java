/*
 * Holds typed references to the views of the activity_panel layout plus the PanelViewModel bound
 * to it, and offers static entry points that create a binding either by inflating that layout or
 * by wrapping a view that is already inflated. Each inflate and bind overload without a component
 * argument forwards to its component overload with DataBindingUtil.getDefaultComponent(), and that
 * overload hands R.layout.activity_panel to ViewDataBinding. Subclasses supply the views through
 * the constructor and implement setViewModel.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.customview.PercentLinearLayout;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.CheckableAutoResizeTextView;
import cc.makeblock.makeblock.customview.RadioLinearLayoutItem;
import cc.makeblock.makeblock.customview.SwitchTabRadioLinearLayout;
import cc.makeblock.makeblock.customview.WidgetContainerButtonView;
import cc.makeblock.makeblock.customview.cell.CellLayout;
import cc.makeblock.makeblock.viewmodel.PanelViewModel;

/**
 * Binding for activity_panel. panelPanBinding is the nested binding of an included layout, reached
 * through this field and not as a plain view.
 */
public abstract class ActivityPanelBinding extends ViewDataBinding {
  @NonNull
  public final WidgetContainerButtonView contain;

  @NonNull
  public final CodePanelLayoutBinding panelPanBinding;

  @NonNull
  public final PercentFrameLayout panelRoot;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final AutoResizeTextView panelTitle;

  @NonNull
  public final PercentLinearLayout titleLayout;

  @NonNull
  public final CellLayout cellLayout;

  @NonNull
  public final SwitchTabRadioLinearLayout tabRadioLayout;

  @NonNull
  public final RadioLinearLayoutItem tabFirst;

  @NonNull
  public final CheckableAutoResizeTextView firstCheckableText;

  @NonNull
  public final RadioLinearLayoutItem tabSecond;

  @NonNull
  public final CheckableAutoResizeTextView secondCheckableText;

  /**
   * Read by getViewModel; subclasses assign it in their setViewModel, so it stays null until that
   * runs.
   */
  @Bindable
  protected PanelViewModel mViewModel;

  /**
   * Stores each view argument unchanged in the field at the same position: widgetContainer becomes
   * contain, includedBinding becomes panelPanBinding, frameLayout becomes panelRoot, imageView
   * editIcon, titleView panelTitle, linearLayout titleLayout, firstRadioItem tabFirst and
   * secondRadioItem tabSecond; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass registers.
   */
  protected ActivityPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetContainerButtonView widgetContainer, CodePanelLayoutBinding includedBinding,
      PercentFrameLayout frameLayout, ImageView imageView, AutoResizeTextView titleView,
      PercentLinearLayout linearLayout, CellLayout cellLayout,
      SwitchTabRadioLinearLayout tabRadioLayout, RadioLinearLayoutItem firstRadioItem,
      CheckableAutoResizeTextView firstCheckableText, RadioLinearLayoutItem secondRadioItem,
      CheckableAutoResizeTextView secondCheckableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contain = widgetContainer;
    this.panelPanBinding = includedBinding;
    this.panelRoot = frameLayout;
    this.editIcon = imageView;
    this.panelTitle = titleView;
    this.titleLayout = linearLayout;
    this.cellLayout = cellLayout;
    this.tabRadioLayout = tabRadioLayout;
    this.tabFirst = firstRadioItem;
    this.firstCheckableText = firstCheckableText;
    this.tabSecond = secondRadioItem;
    this.secondCheckableText = secondCheckableText;
  }

  public abstract void setViewModel(@Nullable PanelViewModel viewModel);

  @Nullable
  public PanelViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_panel, null, false, component);
  }

  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_panel, root, attachToRoot, component);
  }

  public static ActivityPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for activity_panel is an
    // ActivityPanelBinding.
    return (ActivityPanelBinding) ViewDataBinding.bind(component, view, R.layout.activity_panel);
  }
}
