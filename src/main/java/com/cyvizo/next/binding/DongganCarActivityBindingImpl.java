/*
 * Builds the car-activity binding from a nine-slot view array and keeps four dirty bits in step
 * with the two included bindings. Changes arrive three ways: setElectricity sets bit 0x4, a change
 * reported by an included binding sets 0x1 or 0x2 through onFieldChange, and invalidateAll sets
 * 0x8 and invalidates both children. Each way ends in a rebind request. executeBindings later
 * takes and clears the bits under a lock on this instance, applies the joystick background and
 * electricity, then runs both included bindings.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.NextJoystickWithProgress;

/**
 * Concrete car-activity binding. It pushes electricity into the toolBar, sets the progressJoyStick
 * background on a full rebind, and forwards rebinds to both included layouts.
 */
public class DongganCarActivityBindingImpl extends DongganCarActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final AdapterConstraintLayout contentLayout;

  // Dirty bits: 0x1 nextMenu, 0x2 drawBoard, 0x4 electricity, 0x8 full rebind.
  private long dirtyFlags = -1L;

  static  {
    // Nine view slots: 0 drawer layout, 1 content layout, 2 toolBar, 3 progressJoyStick, 4 and 5 included
    // layouts, 6 to 8 views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 0, the drawer layout, contains the menu include, whose binding fills slot 5; slot 1,
    // the content layout, contains the drawboard include in slot 4.
    sIncludes.setIncludes(0, new String[] {"next_drawer_menu"}, new int[] {5}, new int[] {R.layout.next_drawer_menu});
    sIncludes.setIncludes(1, new String[] {"next_widget_drawboard"}, new int[] {4}, new int[] {R.layout.next_widget_drawboard});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.artist, 7);
    sViewsWithIds.put(R.id.menuRecyclerView, 8);
  }

  public DongganCarActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
  }

  private DongganCarActivityBindingImpl(DataBindingComponent component, View view,
      Object[] bindings) {
    // The 2 is the number of observed local fields: id 0 is nextMenu and id 1 is drawBoard,
    // matching onFieldChange.
    super(component, view, 2, (RoundArtistDrawPanelView) bindings[7], (WidgetDrawboardBinding) bindings[4], (Guideline) bindings[6], (NextJoystickWithProgress) bindings[3], (DrawerLayout) bindings[0], (CircleRecyclerView) bindings[8], (DrawerMenuBinding) bindings[5], (NextCommonToolbar) bindings[2]);
    // Registering each included binding as contained routes its rebind requests through this
    // binding, which then runs it in executeBindingsOn.
    setContainedBinding(this.drawBoard);
    this.progressJoyStick.setTag(null);
    this.contentLayout = (AdapterConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.menuLayout.setTag(null);
    setContainedBinding(this.nextMenu);
    this.toolBar.setTag(null);
    setRootTag(view);
    // Starts with a full rebind, so the progressJoyStick background and the toolBar electricity are set
    // before any variable is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing loses nothing, because 0x8 already covers the electricity
      // update and the included bindings run on every pass anyway.
      this.dirtyFlags = 8L;
    }
    this.drawBoard.invalidateAll();
    this.nextMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // The lock is released before the children are asked, so a child with pending work makes this
    // return true even when this binding's own flags are 0.
    if (this.drawBoard.hasPendingBindings())
      return true;
    if (this.nextMenu.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.drawBoard.setLifecycleOwner(lifecycleOwner);
    this.nextMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids follow the count of 2 passed to the super constructor; any other id reports no
    // change.
    switch (localFieldId) {
      case 1:
        return onDrawBoardChanged((WidgetDrawboardBinding)object, fieldId);
      case 0:
        return onDrawerMenuChanged((DrawerMenuBinding)object, fieldId);
    }
    return false;
  }

  private boolean onDrawBoardChanged(WidgetDrawboardBinding drawBoard, int fieldId) {
    // Only a whole-binding change counts; any other field id of drawBoard returns false and sets
    // no bit.
    if (fieldId == BindingVariableIds.ALL) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onDrawerMenuChanged(DrawerMenuBinding nextMenu, int fieldId) {
    if (fieldId == BindingVariableIds.ALL) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean set = false;
    // Any other id returns false and leaves the value unchanged; a non-Integer value for this id
    // fails the cast with ClassCastException.
    if (BindingVariableIds.ELECTRICITY == variableId) {
      setElectricity((Integer)variable);
      set = true;
    }
    return set;
  }

  @Override
  public void setElectricity(@Nullable Integer electricity) {
    this.electricity = electricity;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariableIds.ELECTRICITY);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer electricity = this.electricity;
    int bindingElectricity = 0;
    int joystickJoystickBackgroundResourceId = 0;
    // Masks 0x4 and 0x8. After setElectricity the flags are 0x4, 0x4 & 0xc is 4, and the value is
    // unboxed; with 0x1 alone the result is 0, and the toolBar is left untouched.
    long electricityDirtyFlags = dirtyFlags & 0xcL;
    if ((dirtyFlags & 0x8L) != 0L)
      joystickJoystickBackgroundResourceId = R.drawable.bg_next_joystick_move;
    if (electricityDirtyFlags != 0L)
      bindingElectricity = safeUnbox(electricity);
    if ((dirtyFlags & 0x8L) != 0L)
      this.progressJoyStick.setJoystickBackgroundResourceId(joystickJoystickBackgroundResourceId);
    if ((dirtyFlags & 0xcL) != 0L)
      this.toolBar.setElectricity(bindingElectricity);
    // Runs on every pass, whichever bits were set, so the included layouts are rebound along with
    // this one.
    executeBindingsOn(this.drawBoard);
    executeBindingsOn(this.nextMenu);
  }
}
