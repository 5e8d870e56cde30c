/*
 * Shows the text of an observable TextViewModel in an AutoResizeTextView. setViewModel registers a
 * listener on the model as local field 0, stores it, sets dirty bit 0x1 and requests a rebind.
 * When the model reports a change, onFieldChange sets that bit again, but only when the report
 * covers the whole object. executeBindings reads getText() and writes it through
 * TextViewBindingAdapter. Bit 0x2 is the full rebind that invalidateAll sets.
 */
package com.cyvizo.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.common.Codes;
import com.cyvizo.common.bean.TextViewModel;

public class MenuTextBindingImpl extends MenuTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final PercentRelativeLayout mainLayout;
  @NonNull
  private final AutoResizeTextView textView;

  // 0x1: viewModel changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public MenuTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the PercentRelativeLayout root and 1 is the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MenuTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the slot that updateRegistration(0, ...) uses.
    super(bindingComponent, root, 1);
    this.mainLayout = (PercentRelativeLayout) bindings[0];
    // The root gets a fixed string tag instead of being cleared like the text view.
    this.mainLayout.setTag("13.15%");
    this.textView = (AutoResizeTextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 2 is the full-rebind bit, which the 0x3 mask in executeBindings covers.
        mDirtyFlags = 2;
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
    if (Codes.VIEW_MODEL == variableId) {
      setViewModel((TextViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TextViewModel viewModel) {
    // Registration comes first: it removes the listener from any previous model and listens to the
    // new one, so the old model stops triggering rebinds; passing null only removes the listener.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Codes.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false, which means no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TextViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TextViewModel viewModel, int fieldId) {
    // Only a whole-object change (Codes.ALL) marks the model dirty; a change reported for a single
    // property id returns false and causes no rebind.
    if (fieldId == Codes.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding to schedule a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String textViewModelText = null;
    TextViewModel viewModel = this.viewModel;
 
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves textViewModelText null, so the view is cleared instead of keeping its
      // old text.
      if (viewModel != null)
        textViewModelText = viewModel.getText();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
      TextViewBindingAdapter.setText(this.textView, textViewModelText);
    }
  }

}
