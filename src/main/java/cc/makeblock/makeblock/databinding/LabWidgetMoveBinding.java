/*
 * Base binding for the lab_layout_widget_move layout. It exposes no views of its own and only
 * carries a WidgetDialogViewModel. The static inflate methods inflate the layout resource, and the
 * bind methods wrap an existing tree. The concrete class implements setViewModel and the click
 * wiring.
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

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel;

public abstract class LabWidgetMoveBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes it. getViewModel returns what the concrete binding last stored,
   * or null.
   */
  @Bindable
  protected WidgetDialogViewModel mViewModel;

  /**
   * No view fields are passed because the layout publishes none; only the observable slot count
   * goes to the base class.
   */
  protected LabWidgetMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WidgetDialogViewModel viewModel);

  @Nullable
  public WidgetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LabWidgetMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabWidgetMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LabWidgetMoveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lab_layout_widget_move, root, attachToRoot, component);
  }

  @NonNull
  public static LabWidgetMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabWidgetMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return (LabWidgetMoveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lab_layout_widget_move, null, false, component);
  }

  public static LabWidgetMoveBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from lab_layout_widget_move.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabWidgetMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabWidgetMoveBinding) ViewDataBinding.bind(component, view, R.layout.lab_layout_widget_move);
  }
}
