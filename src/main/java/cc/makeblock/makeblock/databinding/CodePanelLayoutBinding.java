/*
 * Binds the views of the layout_code_panel layout: the code panel widget, a guideline and a
 * JS-bridge web view. It also holds the PanelViewModel the layout binds to. The inflate and bind
 * factories resolve R.layout.layout_code_panel, and every overload without a component argument
 * forwards to a component-taking one with the default component. The subclass
 * CodePanelLayoutBindingImpl implements setModel and the actual binding.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.BlocklyWidgetLayout;
import cc.makeblock.makeblock.viewmodel.PanelViewModel;

import com.gzsll.jsbridge.WVJBWebView;

public abstract class CodePanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BlocklyWidgetLayout codePanel;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final WVJBWebView webView;

  @Bindable
  protected PanelViewModel model;

  protected CodePanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlocklyWidgetLayout codePanel, Guideline guideLine, WVJBWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codePanel = codePanel;
    this.guideLine = guideLine;
    this.webView = webView;
  }

  @NonNull
  @Deprecated
  public static CodePanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_code_panel, null, false, component);
  }

  public static CodePanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodePanelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CodePanelLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_code_panel);
  }

  @NonNull
  public static CodePanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CodePanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodePanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout resource decides which binding class is
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_code_panel, root, attachToRoot, component);
  }

  @Nullable
  public PanelViewModel getModel() {
    return model;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setModel(@Nullable PanelViewModel model);
}
