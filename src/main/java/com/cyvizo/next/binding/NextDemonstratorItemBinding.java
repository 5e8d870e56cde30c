package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.next.R;

/** Binding of next_demonstrator_item: a guide step's picture and text. */
public class NextDemonstratorItemBinding extends ViewDataBinding {
  /**
   * The map gives, for each view id, its slot in the array that mapBindings fills. Slot 0 belongs
   * to the root, so the views take slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iconIv, 1);
    sViewsWithIds.put(R.id.tipTv, 2);
  }
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView tip;

  public NextDemonstratorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 3 covers the root slot plus the icon and tip slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private NextDemonstratorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields are passed, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    this.icon = (ImageView) bindings[1];
    this.tip = (TextView) bindings[2];
    // The root's tag is cleared before setRootTag records this binding on the root.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * The layout has no variables or expressions, so there is nothing to invalidate, nothing is ever
   * pending and executeBindings does nothing.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
