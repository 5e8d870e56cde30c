/*
 * Concrete binding for a drawer screen built on CaterpillarActivityBinding, with two included
 * layouts: a drawer menu and a widget drawboard. mapBindings fills nine slots, including both
 * child bindings. These are registered as contained bindings, so invalidation, the lifecycle
 * owner, pending checks and executeBindings all reach them. The one variable, a speed value, flows
 * from setVariable or setSpeedValue through mDirtyFlags into the toolbar's setElectricity on the
 * next pass. Bits 0x1 and 0x2 record child changes, 0x4 a new speed value and 0x8 a full
 * invalidation.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.RoundArtistDrawPanelView;

import com.cyvizo.common.view.AnimatedProgressView;
import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.VerticalJoyStick;

public class DrawerMainBindingImpl extends CaterpillarActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final AdapterConstraintLayout rootLayout;

  static {
    // Each setIncludes call takes the slot of the parent view, the layout name, the target slot
    // and the layout id. Here next_drawer_menu sits under slot 0 and lands in slot 4, and
    // next_widget_drawboard sits under slot 1 and lands in slot 3.
    ViewDataBinding.IncludedLayouts includes = sIncludes = new ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(0, new String[] {"next_drawer_menu"}, new int[] {4}, new int[] {R.layout.next_drawer_menu});
    includes.setIncludes(1, new String[] {"next_widget_drawboard"}, new int[] {3}, new int[] {R.layout.next_widget_drawboard});
    // The rest of the nine slots are: 0 drawer layout, 1 inner root layout, 2 toolbar, and 5 to 8
    // the views listed by id below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.eyebrows, 5);
    sViewsWithIds.put(R.id.joystick, 6);
    sViewsWithIds.put(R.id.artist, 7);
    sViewsWithIds.put(R.id.menuRecyclerView, 8);
  }

  public DrawerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 leaves room for the two included bindings. The parent receives
    // artist 7, drawboard 3, eyebrows 5, joystick 6, drawer 0, recycler 8, menu 4 and toolbar 2.
    super(bindingComponent, root, 2, (RoundArtistDrawPanelView)bindings[7], (WidgetDrawboardBinding)bindings[3], (AnimatedProgressView)bindings[5], (VerticalJoyStick)bindings[6], (DrawerLayout)bindings[0], (CircleRecyclerView)bindings[8], (DrawerMenuBinding)bindings[4], (NextCommonToolbar)bindings[2]);
    this.mDirtyFlags = -1L;
    // Registering a child as contained routes its rebind requests through this binding instead of
    // it scheduling its own pass.
    setContainedBinding(this.nextMenu);
    this.rootLayout = (AdapterConstraintLayout)bindings[1];
    this.rootLayout.setTag((Object)null);
    this.menuLayout.setTag((Object)null);
    setContainedBinding(this.drawBoard);
    this.toolBar.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // The children are checked outside the lock, and pending work in either one makes the whole
    // binding report pending.
    if (this.nextMenu.hasPendingBindings())
      return true; 
    if (this.drawBoard.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    // Marks the speed value as dirty alongside the included bindings.
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    // The children are invalidated as well, so one full invalidation refreshes all three bindings
    // on the same pass.
    this.nextMenu.invalidateAll();
    this.drawBoard.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included bindings share this binding's lifecycle.
    this.nextMenu.setLifecycleOwner(lifecycleOwner);
    this.drawBoard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 1 goes to onChangeDrawboard, field 0 to onChangeDrawerMenu, and any other id
    // returns false. Only the ALL field id sets a bit. Bits 0x1 and 0x2 fall outside the 0xC mask,
    // so such a change reruns the children without calling setElectricity.
    switch (localFieldId) {
      default:
        return false;
      case 1:
        return onChangeDrawboard((DrawerMenuBinding)object, fieldId);
      case 0:
        break;
    } 
    return onChangeDrawerMenu((WidgetDrawboardBinding)object, fieldId);
  }

  private boolean onChangeDrawerMenu(WidgetDrawboardBinding nextMenu, int fieldId) {
    if (fieldId == BindingVariableIds.ALL) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  private boolean onChangeDrawboard(DrawerMenuBinding drawBoard, int fieldId) {
    if (fieldId == BindingVariableIds.ALL) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  public void setSpeedValue(@Nullable Integer SpeedValue) {
    // The field is written before the flag is set, so the next executeBindings reads the new value
    // after taking the flags.
    this.speedValue = SpeedValue;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(BindingVariableIds.SPEED_VALUE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    Integer SpeedValue;
    long dirtyFlags;
    int SpeedValue_int = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    SpeedValue = this.speedValue;
    // Example: after setSpeedValue(null) the flags are 0x4, and 0x4 & 0xC is nonzero, so safeUnbox
    // turns null into 0 and setElectricity(0) runs. After only a child change (0x1), the toolbar
    // is left alone.
    if ((dirtyFlags & 0xCL) != 0L)
      SpeedValue_int = ViewDataBinding.safeUnbox(SpeedValue); 
    if ((dirtyFlags & 0xCL) != 0L)
      this.toolBar.setElectricity(SpeedValue_int); 
    // The children run their own executeBindings on every pass, whatever bits were set here.
    ViewDataBinding.executeBindingsOn(this.nextMenu);
    ViewDataBinding.executeBindingsOn(this.drawBoard);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. The cast throws ClassCastException for a value that is neither
    // an Integer nor null.
    if (BindingVariableIds.SPEED_VALUE == variableId) {
      setSpeedValue((Integer)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
}
