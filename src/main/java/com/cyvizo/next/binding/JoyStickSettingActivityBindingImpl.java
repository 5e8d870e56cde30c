/*
 * Concrete binding for the joystick settings layout. A static table assigns eight view ids to
 * slots 1 to 8, mapBindings collects them with the root in slot 0, and the constructor passes them
 * to the parent's fields. There are no variables, observed fields or includes. invalidateAll only
 * sets mDirtyFlags to 1, and executeBindings only resets it to 0.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public class JoyStickSettingActivityBindingImpl extends JoyStickSettingActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  static {
    sIncludes = null;
    // Slots must stay below the count of 9 given to mapBindings, so adding an id means raising
    // that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.finishTv, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.bottomBackground, 4);
    sViewsWithIds.put(R.id.topRb, 5);
    sViewsWithIds.put(R.id.leftRb, 6);
    sViewsWithIds.put(R.id.bottomRb, 7);
    sViewsWithIds.put(R.id.rightRb, 8);
  }

  public JoyStickSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private JoyStickSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: background 4, bottom radio 7, finish text 2, left
    // radio 6, list 3, right radio 8, toolbar 1, top radio 5.
    super(bindingComponent, root, 0, (View)bindings[4], (RadioButton)bindings[7], (TextView)bindings[2], (RadioButton)bindings[6], (RecyclerView)bindings[3], (RadioButton)bindings[8], (NewToolBarLayout)bindings[1], (RadioButton)bindings[5]);
    // The -1 is replaced right away by invalidateAll below, which sets 1 and requests a rebind.
    this.mDirtyFlags = -1L;
    this.rootLayout = (AdapterConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings clears the flag.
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
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to apply, so the pass only clears the flag.
      this.mDirtyFlags = 0L;
    } 
  }
}
