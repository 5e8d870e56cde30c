/*
 * Concrete binding for a skill group item that turns the selected flag into the visibility of
 * checkIv and selectedIv. setSelected, or setVariable with BR.selected, stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock, then writes both views' visibility only when either bit was
 * set. logoIv and textTv are found but not changed here.
 */
package com.cyvizo.xlight.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SkillGroupItemBindingImpl extends com.cyvizo.xlight.binding.SkillGroupItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only logoIv and textTv are looked up by id; mapBindings fills slots 1 and 2 from the views'
    // own tags, which the constructor then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cyvizo.xlight.R.id.logoIv, 3);
    sViewsWithIds.put(com.cyvizo.xlight.R.id.textTv, 4);
  }
  // views
  @NonNull
  private final cc.makeblock.customview.AdapterConstraintLayout rootLayout;

  public SkillGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root at 0, the two tagged views at 1 and 2, and the ids at 3 and 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SkillGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag that led mapBindings to checkIv; selectedIv and the root get the same
    // treatment below.
    this.checkIv.setTag(null);
    this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectedIv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 rather than 0x1 so a full refresh is told apart from a selected change;
        // either bit makes executeBindings rewrite the visibility.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // The variable must be a non-null Boolean: the cast fails on other types and unboxing throws
    // NullPointerException on null.
    if (com.cyvizo.xlight.BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // ORs in the selected bit under the lock, keeping any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for BR.selected are notified at once, while the views change only when
    // the scheduled rebind runs.
    notifyPropertyChanged(com.cyvizo.xlight.BR.selected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setSelected arriving during this bind
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    int selectedVisibility = View.VISIBLE;
    // Keeps only bits 0x1 and 0x2, the ones that decide whether visibility is rewritten.
    long selectedDirty = dirtyFlags & 0x3L;

    // For example, setSelected(true) leaves flags 0x1, so selectedDirty is 0x1, selectedVisibility
    // becomes GONE and both views are hidden.
    if (selectedDirty != 0) {
        if (selectedDirty != 0) {
            if (selected) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // both marker views are hidden while the item is selected
        if (selected) {
            selectedVisibility = View.GONE;
        }
    }
    // Visibility is written only when selected or invalidate-all is dirty. For example, flags 0x2
    // after invalidateAll with selected false set both markers VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        checkIv.setVisibility(selectedVisibility);
        selectedIv.setVisibility(selectedVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): selected is false
      flag 3 (0x8L): selected is true
    flag mapping end*/
}
