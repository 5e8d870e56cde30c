/*
 * Abstract binding base for the next_joy_stick_setting_activity layout. It exposes final
 * references to the toolbar, finish text, list, bottom background view and four radio buttons.
 * Inflate overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which give the layout resource to ViewDataBinding.inflateInternal.
 * bind does the same for a view that is already inflated. The generated subclass created there
 * passes the mapped views into the protected constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class JoyStickSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final RadioButton bottomRadio;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final RadioButton leftRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton rightRadio;

  @NonNull
  public final NewToolBarLayout toolBar;

  @NonNull
  public final RadioButton topRadio;

  /**
   * Parameters follow the view ids (bottomRb, finishTv and so on) while the fields use longer
   * names. Each argument is stored unchanged, so this order must stay in step with the subclass's
   * call.
   */
  protected JoyStickSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBackgroundView, RadioButton bottomRb, TextView finishTv,
      RadioButton leftRb, RecyclerView recyclerView, RadioButton rightRb,
      NewToolBarLayout toolBar, RadioButton topRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackgroundView;
    this.bottomRadio = bottomRb;
    this.finishText = finishTv;
    this.leftRadio = leftRb;
    this.recyclerView = recyclerView;
    this.rightRadio = rightRb;
    this.toolBar = toolBar;
    this.topRadio = topRb;
  }

  @NonNull
  public static JoyStickSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoyStickSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself; with true, the view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoyStickSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout resource maps to a subclass of this type.
    return (JoyStickSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_joy_stick_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JoyStickSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JoyStickSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_joy_stick_setting_activity, null, false, component);
  }

  public static JoyStickSettingActivityBinding bind(@NonNull View view) {
    // Binding an existing view avoids a second inflation; the view has to be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoyStickSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for the view is looked up or created by ViewDataBinding and then cast to this
    // type.
    return (JoyStickSettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.next_joy_stick_setting_activity);
  }
}
