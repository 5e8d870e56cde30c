/*
 * Implements the type-chooser binding. mapBindings fills a 5-slot array, with type_list placed by
 * id and the other views found by tag, and there are no included layouts or observed fields.
 * setImage and setTitle each store the value, OR a dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks match.
 * invalidateAll sets the full-rebind bit 0x4, and the constructor calls it last so the first pass
 * binds every view.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.common.view.ProgressScrollBar;
import com.cyvizo.next.BR;
import com.cyvizo.next.R;

import common.binding.adapter.BindingAdapters;

public class NextTypeChosenActivityBindingImpl extends NextTypeChosenActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No layout is included, so mapBindings gets a null include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.type_list, 4);
  }

  // 0x1 image, 0x2 title, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public NextTypeChosenActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NextTypeChosenActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ProgressScrollBar) bindings[3]
        , (NewToolBarLayout) bindings[2]
        , (AdapterConstraintLayout) bindings[0]
        , (RecyclerView) bindings[4]
        );
    // Clears the tags mapBindings used, while typeList was found by id and keeps its tag.
    this.divider.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // There are no nested bindings, so only this binding is invalidated.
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
    // Ids other than image and title return false, and a wrong value type makes the cast throw
    // ClassCastException.
    if (BR.image == variableId) {
      setImage((Integer) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable Integer Image) {
    this.image = Image;
    // The bit is set before requestRebind so the scheduled pass sees the new image.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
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
      // Flags are read and cleared in one locked step, so setter bits set during the pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer image = this.image;
    java.lang.String title = this.title;
    int rImage = 0;

    // 0x5 = 0x4 | 0x1, so the divider follows image on a full rebind or after setImage. A
    // null image binds 0.
    if ((dirtyFlags & 0x5L) != 0) {
      // read util.safeUnbox(image)
      rImage = ViewDataBinding.safeUnbox(image);
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.bindIntValue(this.divider, rImage);
    }
    // The progress bar is set to always show only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.progressBar.setIsAlwayShow(true);
    }
    // 0x6 = 0x4 | 0x2. For example, setTitle("Cars") leaves flags 0x2, so only the toolbar title
    // updates and the divider and progress bar are untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.toolbar.setTitle(title);
    }
  }
}
