/*
 * Concrete binding for a joystick layout with a progress indicator, built on
 * JoystickWithProgressBinding. Its one variable, an Integer progress value, enters through
 * setVariable or setProgressValue. That sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. On the next executeBindings, either bit sends the value to
 * BindingAdapters.bindProgress on the joystick view, with null unboxed to 0.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;

import common.binding.adapter.BindingAdapters;

public class JoystickFragmentBindingImpl extends JoystickWithProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  static {
    sIncludes = null;
    // Only two views are found by id; the joystick in slot 1 is reached through its tag, so it
    // needs no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.joystick_stick, 2);
    sViewsWithIds.put(R.id.eyebrows, 3);
  }

  public JoystickFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private JoystickFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent gets eyebrows 3, joystick 1 and stick image 2. The local field count is 0 because
    // no observable field is tracked.
    super(bindingComponent, root, 0, (AnimatedProgressView)bindings[3], (JoystickWithoutIndicator)bindings[1], (ImageView)bindings[2]);
    this.mDirtyFlags = -1L;
    // The tag used to find the joystick is cleared once it has been mapped.
    this.joystick.setTag((Object)null);
    this.rootLayout = (AdapterConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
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
      // Bit 0x2 is separate from the progress bit 0x1, but both lie inside the 0x3 mask, so a full
      // invalidation reapplies the current progress.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setProgressValue(@Nullable Integer ProgressValue) {
    // The field is written before the flag is set, so executeBindings reads the new value after it
    // takes the flags.
    this.progressValue = ProgressValue;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BindingVariableIds.PROGRESS_VALUE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    Integer ProgressValue;
    long dirtyFlags;
    int ProgressValue_int = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ProgressValue = this.progressValue;
    // Example: setProgressValue(45) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so bindProgress
    // gets 45. setProgressValue(null) gives 0 instead.
    if ((dirtyFlags & 0x3L) != 0L)
      ProgressValue_int = ViewDataBinding.safeUnbox(ProgressValue); 
    if ((dirtyFlags & 0x3L) != 0L)
      BindingAdapters.bindProgress(this.joystick, ProgressValue_int); 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. The cast throws ClassCastException for a value that is neither
    // an Integer nor null.
    if (BindingVariableIds.PROGRESS_VALUE == variableId) {
      setProgressValue((Integer)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
}
