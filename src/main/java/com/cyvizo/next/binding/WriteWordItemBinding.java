/*
 * Declares the binding for the next_write_word_item layout, which exposes a single text view as
 * wordText. Static bind and inflate overloads create it from an existing view or by inflating the
 * layout. The shorter ones fill in DataBindingUtil's default component, and the deprecated ones
 * then hand the layout id to the library and cast the result.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

public abstract class WriteWordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView wordText;

  protected WriteWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordText = wordText;
  }

  public static WriteWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteWordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (WriteWordItemBinding)bind(component, view, R.layout.next_write_word_item);
  }

  @NonNull
  public static WriteWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WriteWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it; the root is
    // added to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WriteWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (WriteWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_write_word_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WriteWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WriteWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.next_write_word_item, null, false, component);
  }
}
