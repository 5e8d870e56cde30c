/*
 * Holds typed references to the four views of the laboratory panel layout and the
 * LaboratoryViewModel2 bound to it, and offers static factories that inflate or wrap that layout.
 * Every inflate and bind overload ends in ViewDataBinding with the activity_laboratory_panel
 * layout id. The concrete subclass that comes back fills the view fields through the protected
 * constructor and implements setViewModel.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaboratoryPanelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final android.widget.ImageView topIcon;

  @NonNull
  public final com.cyvizo.common.view.LaboratoryPanelLayout panelView;

  @NonNull
  public final android.widget.ImageView bottomIcon;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is,
   * so callers must handle null.
   */
  @Bindable
  protected cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments are expected to be already located in the inflated tree.
   */
  protected ActivityLaboratoryPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout frameContainer, android.widget.ImageView topIcon,
      com.cyvizo.common.view.LaboratoryPanelLayout panelView, android.widget.ImageView bottomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.topIcon = topIcon;
    this.panelView = panelView;
    this.bottomIcon = bottomIcon;
  }

  public abstract void setViewModel(
      @Nullable cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 viewModel);

  @Nullable
  public cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaboratoryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. Both paths use the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaboratoryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaboratoryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here, unlike in bind
    // below.
    return ViewDataBinding.<ActivityLaboratoryPanelBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_laboratory_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLaboratoryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaboratoryPanelBinding>inflateInternal(inflater, cc.makeblock.makeblock.R.layout.activity_laboratory_panel, null, false, component);
  }

  public static ActivityLaboratoryPanelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaboratoryPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_laboratory_panel.
    return (ActivityLaboratoryPanelBinding)bind(component, view, cc.makeblock.makeblock.R.layout.activity_laboratory_panel);
  }
}
