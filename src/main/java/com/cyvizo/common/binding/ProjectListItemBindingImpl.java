/*
 * Concrete binding that pushes imageUrl and count into the item's views. Each setter stores its
 * value, sets a dirty bit under the object lock, notifies property observers and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 1 stands for imageUrl, bit 2 for count and bit 4 for a full rebind, which
 * the constructor triggers so the first pass fills every view.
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
import cc.makeblock.glide.ImageBindingAdapters;

import com.cyvizo.common.Codes;
import com.cyvizo.common.R;

public class ProjectListItemBindingImpl extends ProjectListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bottomBg, 3);
  }
  // views
  @NonNull
  private final AdapterConstraintLayout container;
  @NonNull
  private final AutoResizeTextView textView;

  // bit 0: imageUrl, bit 1: count, bit 2: rebind everything
  private long mDirtyFlags = -1L;
  public ProjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four view slots, 0 to 3; bottomBg is located through its ID at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProjectListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[3]
      , (ImageView) bindings[1]
      );
    this.container = (AdapterConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.textView = (AutoResizeTextView) bindings[2];
    this.textView.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit so the first binding pass sets both the text and the image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because bit 4 alone falls inside both masks checked in
        // executeBindings and so covers any earlier bits.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (Codes.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else if (Codes.count == variableId) {
      setCount((Integer) variable);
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
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(Codes.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(Codes.count);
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
      // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
      // the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = this.imageUrl;
    java.lang.Integer count = this.count;
    int countInt0 = 0;

    // 0x5 selects the imageUrl bit or a full rebind, and 0x6 the count bit or a full rebind. After
    // only setCount the flags are 2, so 2 & 0x5 is 0 and the image is left alone, while 2 & 0x6
    // updates the text.
    long dirtyFlagsAnd = dirtyFlags & 0x5L;
    long dirtyFlagsAnd1 = dirtyFlags & 0x6L;
    if ((dirtyFlagsAnd1 != 0)) {
      // read count.intValue()
      countInt0 = ViewDataBinding.safeUnbox(count);
    }
    if (dirtyFlagsAnd1 != 0) {
      textView.setText(countInt0);
    }
    if (dirtyFlagsAnd != 0) {
      // Reloads the image with a freshly resolved placeholder drawable and the space_tiny
      // dimension converted to pixels.
      ImageBindingAdapters.bindImageUrlPlaceholder(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.item_place_holder), this.image.getResources().getDimension(R.dimen.space_tiny));
    }
  }
}
