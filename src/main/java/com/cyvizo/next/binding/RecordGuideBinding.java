/*
 * Gives typed access to guideText and twistGuide in the next_record_guide_layout layout, with
 * inflate and bind methods for it. The component-free overloads supply DataBindingUtil's default
 * component and defer to the overloads that pass the layout id to inflateInternal or to the
 * library bind call. Both fields are final and are set by a subclass constructor.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

public abstract class RecordGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView twistGuide;

  /**
   * The argument order is the text view, then the image view; RecordGuideBindingImpl passes slot 2
   * and then slot 1 to match.
   */
  protected RecordGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideText, ImageView twistGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideText = guideText;
    this.twistGuide = twistGuide;
  }

  @NonNull
  public static RecordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_record_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets an unattached tree and must add
    // it to a parent.
    return inflateInternal(inflater, R.layout.next_record_guide_layout, null, false, component);
  }

  @NonNull
  public static RecordGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from next_record_guide_layout.
    return (RecordGuideBinding) bind(component, view, R.layout.next_record_guide_layout);
  }

  public static RecordGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
