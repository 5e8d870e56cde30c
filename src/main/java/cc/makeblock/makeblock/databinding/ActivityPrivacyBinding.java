/*
 * Binds the views of the activity_privacy layout for data binding: a divider view, a RecyclerView
 * and a toolbar. The static inflate and bind methods all resolve the layout through
 * R.layout.activity_privacy and return this abstract type. ToolBarRecyclerBindingImpl is a
 * concrete subclass that maps the inflated views into these fields.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.makeblock.R;

import com.cyvizo.common.view.NewToolBarLayout;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewToolBarLayout titleBar;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recyclerView, NewToolBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the data-binding default component and no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_privacy under root (root may be null) and returns the binding
    // created for that layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_privacy layout; the result is cast to this
    // type.
    return (ActivityPrivacyBinding) ViewDataBinding.bind(component, view, R.layout.activity_privacy);
  }
}
