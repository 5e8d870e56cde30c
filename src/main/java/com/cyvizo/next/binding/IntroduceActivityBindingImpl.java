/*
 * Concrete binding for the introduce layout: the constructor maps seven slots from the view tree,
 * finding the root and the container by tag and five more views by id. Its only binding work sets
 * a 0.7 size ratio on the container, done on a pass flagged by bit 0x1. There are no variables or
 * observed fields, so apart from the initial value, invalidateAll is the only thing that sets
 * dirty bits.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.binding.adapter.BindingAdapters;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

public class IntroduceActivityBindingImpl extends IntroduceActivityBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap  = new SparseIntArray();
            // Slots 0 and 1 are the root and the container; the views listed here take slots 2 to
            // 6.
            viewIdMap.put(R.id.toolBar, 2);
            viewIdMap.put(R.id.videoIv, 3);
            viewIdMap.put(R.id.playView, 4);
            viewIdMap.put(R.id.centerLine, 5);
            viewIdMap.put(R.id.introduceTv, 6);
  }


  private long dirtyFlags = -1;
  @NonNull
  private final AdapterConstraintLayout rootLayout;
  public IntroduceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
}
  private IntroduceActivityBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (Guideline) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[4]
        , (NewToolBarLayout) bindings[2]
        , (ImageView) bindings[3]
        );
    this.container.setTag(null);
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Bit 0x1 is set by invalidateAll and is also present in the initial -1, so the ratio is
    // applied on the first pass and again after each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {

        BindingAdapters.setSizeRatio(this.container, 0.7F);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

}
