/*
 * Concrete binding for the chose-widget layout. A static id table tells
 * ViewDataBinding.mapBindings which array slot each view with an id goes to, and the constructor
 * hands those slots to the parent's fields. The layout has no variables, observed fields or
 * includes. The dirty flag therefore only moves between 1 after invalidateAll and 0 after
 * executeBindings, which touches no views.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public class ChoseWidgetActivityBindingImpl extends ChoseWidgetActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  static {
    sIncludes = null;
    // Slot 0 is the root layout and the ids take slots 1 to 5, which is why mapBindings is asked
    // for 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBarLayout, 1);
    sViewsWithIds.put(R.id.closeIv, 2);
    sViewsWithIds.put(R.id.joystickIv, 3);
    sViewsWithIds.put(R.id.buttonIv, 4);
    sViewsWithIds.put(R.id.circleIv, 5);
  }

  public ChoseWidgetActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChoseWidgetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent constructor: buttonIv 4, circleIv 5, closeIv 2,
    // joystickIv 3, toolbar 1. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[3], (NewToolBarLayout)bindings[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (AdapterConstraintLayout)bindings[0];
    // The root's tag is reset to null once mapping is done, and setRootTag then marks the top view
    // as belonging to this binding.
    this.rootLayout.setTag((Object)null);
    setRootTag(root);
    // invalidateAll replaces the -1 set above with 1 and requests a rebind, so hasPendingBindings
    // stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as accepted even though nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; there are no expressions to push into views.
      this.mDirtyFlags = 0L;
    } 
  }
}
