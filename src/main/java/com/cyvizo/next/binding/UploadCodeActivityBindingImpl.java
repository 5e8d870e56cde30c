/*
 * Concrete binding for the upload-code layout. The static id table sends four views to slots 2 to
 * 5, and mapBindings puts the root in slot 0 and the content frame in slot 1. The constructor then
 * hands all of these to the parent's fields. There are no variables. The only binding work passes
 * a fixed float to BindingAdapters.bindFloatValue for the content frame whenever bit 0x1, set by
 * invalidateAll, is dirty.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.next.R;

import common.binding.adapter.BindingAdapters;

public class UploadCodeActivityBindingImpl extends UploadCodeActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is absent here because the content frame has no id and is found through its tag.
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.adjustingIv, 3);
    sViewsWithIds.put(R.id.introduceTv, 4);
    sViewsWithIds.put(R.id.uploadLayout, 5);
  }

  public UploadCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UploadCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order for the parent: adjusting image 3, text 4, toolbar 2, content 1, upload 5.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[4], (NewToolBarLayout)bindings[2], (FrameLayout)bindings[1], (FrameLayout)bindings[5]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (AdapterConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    // The tag used to find the content frame is cleared once it has been mapped.
    this.contentLayout.setTag((Object)null);
    setRootTag(root);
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
      // This is the only bit the class ever sets, and it is the bit executeBindings tests.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Bit 0x1 is set only by invalidateAll, so each later invalidateAll makes the next pass apply
    // the value again; a pass with no bit set changes nothing.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Constant value applied once on the first binding pass.
    if ((0x1L & dirtyFlags) != 0L)
      BindingAdapters.bindFloatValue(this.contentLayout, 0.7F); 
  }
}
