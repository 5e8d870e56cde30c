/*
 * Concrete binding for the controller layout. It finds the 19 views of the inflated tree, hands 18
 * of them to ActivityControllerBinding and keeps the root itself. The static table sViewsWithIds
 * tells ViewDataBinding.mapBindings which view id fills which slot of the bindings array, and the
 * private constructor reads those slots back by index. With no variables or observed fields, the
 * dirty flag is the only state: invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings just clears it.
 */
package com.cyvizo.xlight.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityControllerBindingImpl extends com.cyvizo.xlight.binding.ActivityControllerBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings gets no include table.
    sIncludes = null;
    // Maps view ids to slots in the bindings array, with slot 0 the root. Slots must match the
    // indices read in the private constructor. The id colorView fills slot 3 and maskV slot 16.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cyvizo.xlight.R.id.leadLayout, 1);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.leadIv, 2);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.colorView, 3);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.lightLayout, 4);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.lightSb, 5);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.lightTv, 6);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.guideline, 7);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.skillGroupLayout, 8);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.skillHelpIv, 9);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.groupRecyclerView, 10);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.skillLayout, 11);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.skillBackLayout, 12);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.skillTitleTv, 13);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.recyclerView, 14);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.titleTv, 15);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.maskV, 16);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.toolBar, 17);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.powerIv, 18);
  }
  // views
  @NonNull
  private final cc.makeblock.customview.AdapterConstraintLayout rootLayout;

  public ActivityControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the slot count, one more than the largest index 18 in sViewsWithIds; a smaller count
    // would leave views out of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A wrong slot here raises ClassCastException, or hands a view of the same type, such as one
    // of the two RecyclerViews, to the wrong field.
    super(bindingComponent, root, 0
        , (com.cyvizo.xlight.ui.view.ColorWheelView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.cyvizo.xlight.ui.view.LightSeekBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.cyvizo.xlight.ui.view.MaskView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (com.cyvizo.common.view.NewToolBarLayout) bindings[17]
        );
    this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
    // Clears the root's layout tag, which mapBindings has already read.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag so DataBindingUtil.getBinding and later bind calls on
    // the same view find it.
    setRootTag(root);
    // Starts the binding dirty with flag 0x1, then calls requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites rather than ORs the flags, so any pending bits are replaced by the single
    // invalidate bit.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it here, and is called outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the all-ones value before invalidateAll first runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the count passed to super is 0, so there is never
    // a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind: no view is written, and hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
