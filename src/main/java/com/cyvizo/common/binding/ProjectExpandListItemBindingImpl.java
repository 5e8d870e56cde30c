/*
 * Implements the project_expand_list_item binding, which puts a string resource into a private
 * text view and loads imageUrl into the image. Setters store the value, OR in bit 0x1 (imageUrl)
 * or 0x2 (textResId), notify observers and request a rebind. executeBindings clears the flags
 * under the lock, then writes the text when the mask 0x6 matches and the image when the mask 0x5
 * matches. 0x4 is the full rebind. The image goes through ImageBindingAdapters with a placeholder
 * drawable and a dimension.
 */
package com.cyvizo.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.common.R;
import com.cyvizo.common.Codes;

import cc.makeblock.glide.ImageBindingAdapters;

public class ProjectExpandListItemBindingImpl extends ProjectExpandListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bottomBg has no binding expression, so it is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.bottomBg, 3);
  }
  // views
  @NonNull
  private final AdapterConstraintLayout rootLayout;
  @NonNull
  private final AutoResizeTextView text;

  // 0x1: imageUrl changed, 0x2: textResId changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public ProjectExpandListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A 4-slot array: root at 0, image at 1, text at 2 and bottomBg at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProjectExpandListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ImageView) bindings[1]
    );
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Kept private because the base class exposes only bottomBg and image.
    this.text = (AutoResizeTextView) bindings[2];
    this.text.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 4;
    }
    requestRebind();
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
    if (Codes.IMAGE_URL == variableId) {
      // A non-String value for this id throws ClassCastException.
      setImageUrl((String) variable);
    }
    else if (Codes.PROJECT_TEXT_RES_ID == variableId) {
      setTextResId((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Codes.IMAGE_URL);
    super.requestRebind();
  }

  @Override
  public void setTextResId(@Nullable Integer textResId) {
    this.textResId = textResId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(Codes.PROJECT_TEXT_RES_ID);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    // imageUrl needs no unboxing and goes to the adapter as is, null included.
    String imageUrl = this.imageUrl;
    int textResIdValue = 0;
    Integer textResId = this.textResId;
 
    if ((dirtyFlags & 0x6L) != 0) {
      // A null textResId unboxes to 0.
      textResIdValue = ViewDataBinding.safeUnbox(textResId);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The int overload treats the value as a string resource id.
      this.text.setText(textResIdValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: after setImageUrl only, dirtyFlags is 0x1; 0x1 & 0x6 is 0, so the text is
      // skipped, while 0x1 & 0x5 is 1, so the image loads with the item_place_holder drawable and
      // the space_tiny size in pixels.
      ImageBindingAdapters.bindImageUrlPlaceholder(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.item_place_holder), this.image.getResources().getDimension(R.dimen.space_tiny));
    }
  }

}
