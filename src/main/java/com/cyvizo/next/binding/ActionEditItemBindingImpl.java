/*
 * Fills ActionEditItemBinding from an inflated next_action_edit_item tree and keeps the dirty-flag
 * bookkeeping the binding library expects, though nothing is bound to data. The public constructor
 * maps the view tree into an eight-slot array. The private constructor casts each slot to its
 * field, and invalidateAll then schedules a pass whose executeBindings only clears the flag.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

public class ActionEditItemBindingImpl extends ActionEditItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
   * executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot of the bindings array. R.id.frontLayout goes to slot 1, so
    // bindings[1] is cast to RelativeLayout for frontLayout, and R.id.nameTv in slot 2 becomes
    // nameText; slot 0 holds the root layout.
    sViewsWithIds.put(R.id.frontLayout, 1);
    sViewsWithIds.put(R.id.nameTv, 2);
    sViewsWithIds.put(R.id.openMenuTv, 3);
    sViewsWithIds.put(R.id.backLayout, 4);
    sViewsWithIds.put(R.id.renameLayout, 5);
    sViewsWithIds.put(R.id.deleteLayout, 6);
    sViewsWithIds.put(R.id.closeMenuLayout, 7);
  }

  public ActionEditItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // Eight slots cover the root at index 0 plus the seven ids registered above.
    this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
  }

  private ActionEditItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[5]);
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value and stores nothing, so the result is true for every call.
    boolean set = true;
    return set;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
}
