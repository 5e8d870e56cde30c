/*
 * Binds the writing screen's word list, writing view and start button, with one variable,
 * startEnabled, that drives whether the button is enabled. The constructor finds the three views
 * through the id map and calls invalidateAll, so a first binding is queued at once.
 * setStartEnabled and setVariable record the value, set a dirty bit and request a rebind.
 * executeBindings then clears the flags and writes the value to the button.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvizo.next.BR;
import com.cyvizo.next.R;
import com.cyvizo.next.customview.WritingView;

/** Binding of next_writing_fragment: word list, writing view and a start button enabled by startEnabled. */
public class WritingFragmentBinding extends ViewDataBinding {
  /**
   * The slots are 1 to 3, because slot 0 of the array belongs to the root. That is why mapBindings
   * is given a size of 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.writingView, 2);
    sViewsWithIds.put(R.id.startButton, 3);
  }
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final WritingView writingView;
  @NonNull
  public final Button startButton;
  private boolean mStartEnabled;
  /**
   * Starting at -1 means every bit is set, so hasPendingBindings is true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public WritingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WritingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (RecyclerView) bindings[1];
    this.writingView = (WritingView) bindings[2];
    this.startButton = (Button) bindings[3];
    root.setTag(null);
    setRootTag(root);
    // mStartEnabled starts false, so this first binding disables the start button until
    // setStartEnabled(true) is called.
    invalidateAll();
  }

  public boolean getStartEnabled() {
    return mStartEnabled;
  }

  public void setStartEnabled(boolean startEnabled) {
    this.mStartEnabled = startEnabled;
    // The lock guards the flags against hasPendingBindings and executeBindings running on another
    // thread. mStartEnabled itself is written before the lock is taken.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.startEnabled);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // This sets the flags to 0x2 instead of combining bits, which is enough because
    // executeBindings always writes the one value.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.startEnabled == variableId) {
      // The variable is unboxed from Boolean, so a null throws NullPointerException and any other
      // type throws ClassCastException.
      setStartEnabled((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The button's state is written on every run, because only one value is bound.
    startButton.setEnabled(mStartEnabled);
  }
}
