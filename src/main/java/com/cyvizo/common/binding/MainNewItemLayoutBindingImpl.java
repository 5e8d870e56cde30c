/*
 * Implements the main_new_item_layout binding with one dirty-bit scheme: 0x1 for imageResId, 0x2
 * for textResId and 0x4 for a full rebind. A setter ORs in its bit, notifies observers of the
 * property and requests a rebind. executeBindings takes and clears the flags and writes only the
 * views whose bit, or 0x4, is set. The image goes through BindingAdapters.setImageResource with no
 * placeholder. The constructor's invalidateAll makes the first pass write both views.
 */
package com.cyvizo.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.common.Codes;

import common.binding.adapter.BindingAdapters;

public class MainNewItemLayoutBindingImpl extends MainNewItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null: every view here is reached through its binding tag, so the 3-slot array holds
    // the root, image and text.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final AdapterConstraintLayout rootLayout;

  // 0x1: imageResId changed, 0x2: textResId changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public MainNewItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root layout, slot 1 the image and slot 2 the text, as the casts in the next
    // constructor read them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainNewItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AutoResizeTextView) bindings[2]
    );
    // Mapped views have their tags cleared, and setRootTag then stores this binding on the root
    // view.
    this.image.setTag(null);
    this.text.setTag(null);
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings fills both views; unset ids become 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (Codes.IMAGE_RES_ID == variableId) {
      setImageResId((Integer) variable);
    }
    else if (Codes.NEW_ITEM_TEXT_RES_ID == variableId) {
      setTextResId((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImageResId(@Nullable Integer imageResId) {
    this.imageResId = imageResId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Codes.IMAGE_RES_ID);
    super.requestRebind();
  }

  @Override
  public void setTextResId(@Nullable Integer textResId) {
    this.textResId = textResId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(Codes.NEW_ITEM_TEXT_RES_ID);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 4 alone is enough: it falls inside both the 0x5 and 0x6 masks.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing happen under one lock, so a concurrent setter's bit lands in the
      // cleared value and triggers a new rebind.
      mDirtyFlags = 0;
    }
    Integer imageResId = this.imageResId;
    int imageResIdValue = 0;
    Integer textResId = this.textResId;
    int textResIdValue = 0;
 
    // Example: after setImageResId only, dirtyFlags is 0x1; 0x1 & 0x5 is 1, so the image updates,
    // and 0x1 & 0x6 is 0, so the text stays.
    if ((dirtyFlags & 0x5L) != 0) {
      imageResIdValue = ViewDataBinding.safeUnbox(imageResId);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      textResIdValue = ViewDataBinding.safeUnbox(textResId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The unboxed id goes straight to the adapter, so a null imageResId arrives as 0.
      BindingAdapters.setImageResource(this.image, imageResIdValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.text.setText(textResIdValue);
    }
  }

}
