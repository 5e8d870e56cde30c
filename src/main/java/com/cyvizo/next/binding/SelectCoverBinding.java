/*
 * Holds typed references to eight views of the next_select_cover_activity layout: four cover
 * images, a preview image, a selected image, a confirm Button and a NewToolBarLayout toolbar.
 * Creation goes through the static overloads. Those without a component pass DataBindingUtil's
 * default component to the overload that names the layout, and every path ends in inflateInternal
 * or the library bind call. The fields are final and filled once by a subclass constructor, so a
 * binding keeps pointing at the views of the tree it was made from.
 */
package com.cyvizo.next.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public abstract class SelectCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverOne;

  @NonNull
  public final ImageView coverTwo;

  @NonNull
  public final ImageView coverThree;

  @NonNull
  public final ImageView coverFour;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView coverPreview;

  @NonNull
  public final ImageView coverSelected;

  @NonNull
  public final NewToolBarLayout toolbar;

  /**
   * Six of the eight arguments are ImageView, so swapping two of them still compiles but wires the
   * wrong view to a field. Keep the order coverOne to coverFour, then confirmButton, coverPreview,
   * coverSelected and toolbar.
   */
  protected SelectCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverOne, ImageView coverTwo, ImageView coverThree, ImageView coverFour,
      Button confirmButton, ImageView coverPreview, ImageView coverSelected,
      NewToolBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverOne = coverOne;
    this.coverTwo = coverTwo;
    this.coverThree = coverThree;
    this.coverFour = coverFour;
    this.confirmButton = confirmButton;
    this.coverPreview = coverPreview;
    this.coverSelected = coverSelected;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_select_cover_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.next_select_cover_activity, null, false, component);
  }

  @NonNull
  public static SelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from next_select_cover_activity.
    return (SelectCoverBinding) bind(component, view, R.layout.next_select_cover_activity);
  }

  public static SelectCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
