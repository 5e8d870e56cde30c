/*
 * Fills RecordGuideBinding from an inflated next_record_guide_layout tree: the views are mapped
 * into a three-slot array, cast into the fields, and a first pass is scheduled that only clears
 * the dirty flag. No data is bound, so the flag methods only track whether that pass has run.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

public class RecordGuideBindingImpl extends RecordGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  /**
   * Starts with all bits set; invalidateAll makes it 1, and executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.twistGuide goes to slot 1, and R.id.guideTextView goes to slot 2, which becomes
    // guideText; slot 0 holds the root layout.
    sViewsWithIds.put(R.id.twistGuide, 1);
    sViewsWithIds.put(R.id.guideTextView, 2);
  }

  public RecordGuideBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // Three slots: the root plus the two ids registered above.
    this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  private RecordGuideBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (TextView) bindings[2], (ImageView) bindings[1]);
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
