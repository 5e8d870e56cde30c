/*
 * Implements the main_item_layout binding by locating its views once and then pushing the two
 * resource-id variables into them on each rebind. A setter stores the value, ORs a dirty bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears the
 * bits, then updates only the views whose own bit or the full-rebind bit 0x4 is set. The image is
 * loaded through ImageBindingAdapters with a placeholder drawable and a dimension, and the text
 * view gets a string resource id.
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

public class MainItemLayoutBindingImpl extends MainItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // A view with no binding expression still needs a slot: the view with id alphaLayer goes to
    // slot 3 of the mapBindings array, and the constructor hands that slot to leftImage.
    sViewsWithIds.put(R.id.alphaLayer, 3);
  }
  // views
  @NonNull
  private final AdapterConstraintLayout rootLayout;

  // 0x1: imageResId changed, 0x2: textResId changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public MainItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: slot 0 is the root layout, slots 1 and 2 are the image and
    // text (see the casts below), and slot 3 is the id-mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (AutoResizeTextView) bindings[2]
    );
    // Tags are cleared on the mapped views; setRootTag then records this binding on the root so
    // bind(view) can find it later.
    this.image.setTag(null);
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes both views even if no setter is
    // ever called; in that case both ids unbox to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: 4 is the full-rebind bit, and the 0x5 and 0x6 masks in
        // executeBindings both include it, so any per-variable bits set earlier are already
        // covered.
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
    // Only these two ids are accepted; any other id changes nothing and returns false, so the
    // caller learns this layout has no such variable.
    if (Codes.IMAGE_RES_ID == variableId) {
      // The cast throws ClassCastException if a non-Integer is passed for this id.
      setImageResId((Integer) variable);
    }
    else if (Codes.ITEM_TEXT_RES_ID == variableId) {
      setTextResId((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImageResId(@Nullable Integer imageResId) {
    // The field is written before the dirty bit, so executeBindings, which reads the field after
    // taking the flags, sees the new value.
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
    notifyPropertyChanged(Codes.ITEM_TEXT_RES_ID);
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
      // Flags are copied and reset inside the lock, so a setter that runs during the rebind adds
      // its bit to the fresh value and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer imageResId = this.imageResId;
    int imageResIdValue = 0;
    Integer textResId = this.textResId;
    int textResIdValue = 0;
 
    // Bit 0x1 (imageResId) or 0x4 (full rebind). Example: after only setTextResId, dirtyFlags is
    // 0x2; 0x2 & 0x5 is 0, so the image is left alone, while 0x2 & 0x6 updates the text.
    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns a null Integer into 0.
      imageResIdValue = ViewDataBinding.safeUnbox(imageResId);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      textResIdValue = ViewDataBinding.safeUnbox(textResId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Passes the item_place_holder drawable and the space_tiny dimension, converted to pixels as
      // a float, along with the resource id; how they are applied is up to the adapter.
      ImageBindingAdapters.bindImageResourcePlaceholder(this.image, imageResIdValue, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.item_place_holder), this.image.getResources().getDimension(R.dimen.space_tiny));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Uses the int overload of setText, so the value is resolved as a string resource id and not
      // shown as a number.
      this.text.setText(textResIdValue);
    }
  }

}
