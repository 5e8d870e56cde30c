/*
 * Concrete binding for the big-hand-monster layout: it finds the views once through mapBindings,
 * tracks what needs refreshing in the dirtyFlags bit set, and on each rebind pushes the
 * electricity value into the toolbar and a fixed background into the joystick. Setters and
 * include-change callbacks only set bits and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and acts on them. The two included bindings are linked as
 * contained bindings, so invalidation, lifecycle owner and pending-binding checks are forwarded to
 * them, and their own bindings run at the end of each pass.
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

import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.HorizontalJoyStick;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.NextJoystickWithProgress;

/**
 * Dirty bits: 0x1 means the drawer menu include changed, 0x2 the drawBoard include, 0x4
 * electricity, and 0x10 a full invalidation.
 */
public class BigHandMonsterActivityBindingImpl extends BigHandMonsterActivityBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // There are nine binding slots: 0 drawer layout, 1 root layout, 2 toolbar, 3 joystick, 4
    // drawBoard, 5 drawer menu, and 6 to 8 the views found only by id below.
    final ViewDataBinding.IncludedLayouts newIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Each include is keyed by the slot of its parent view: the drawer menu sits under slot 0, the
    // drawBoard under slot 1. The int arrays give the slot its binding lands in.
    newIncludes.setIncludes(0, new String[]{"next_drawer_menu"}, new int[]{5}, new int[]{R.layout.next_drawer_menu});
    newIncludes.setIncludes(1, new String[]{"next_widget_drawboard"}, new int[]{4}, new int[]{R.layout.next_widget_drawboard});
    includedLayouts = newIncludes;
    viewIdMap  = new SparseIntArray();
            viewIdMap.put(R.id.guideline, 6);
            viewIdMap.put(R.id.rightJoyStick, 7);
            viewIdMap.put(R.id.menuRecyclerView, 8);
  }


  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
   * pass runs. It is read and written only under the instance lock.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final AdapterConstraintLayout rootLayout;

  public BigHandMonsterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
}
  private BigHandMonsterActivityBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two included bindings watched through onFieldChange;
    // the casts follow the slot numbers set up in the static block.
    super(bindingComponent, root, 2
        , (WidgetDrawboardBinding) bindings[4]
        , (Guideline) bindings[6]
        , (NextJoystickWithProgress) bindings[3]
        , (DrawerLayout) bindings[0]
        , (CircleRecyclerView) bindings[8]
        , (DrawerMenuBinding) bindings[5]
        , (HorizontalJoyStick) bindings[7]
        , (NextCommonToolbar) bindings[2]
        );
    // setContainedBinding links each include so its changes reach onFieldChange here; clearing the
    // tags removes the markers mapBindings used to find the views.
    this.setContainedBinding(drawBoard);
    this.joystick.setTag(null);
    this.rootLayout = (AdapterConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.menuLayout.setTag(null);
    this.setContainedBinding(nextMenu);
    this.toolBar.setTag(null);
    // Stores this binding on the root view so a later bind call on that view can find it.
    this.setRootTag(root);
    invalidateAll();
  }

  /**
   * Only a change of the whole include (ALL) is recorded; any other field id returns false and
   * sets no bit.
   */
  private boolean onDrawboardChanged(WidgetDrawboardBinding object, int fieldId) {
    if (fieldId == BindingVariableIds.ALL) {
      synchronized(this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
    }
  private boolean onDrawerMenuChanged(DrawerMenuBinding object, int fieldId) {
    if (fieldId == BindingVariableIds.ALL) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
    }


  @Override
  public void setProgressValue(@Nullable Float ProgressValue) {
      this.progressValue = ProgressValue;
  }
  @Override
  public void setElectricity(@Nullable Integer Electricity) {
      this.electricity = Electricity;
      // The value is stored before bit 0x4 is set and the rebind is requested, so the pass that
      // follows reads the new value.
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BindingVariableIds.ELECTRICITY);
      super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a setter that runs during the pass sets bits for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer electricity = this.electricity;
    int valuesJavaLangIntegerElectricityToolBarInt = 0;

    int joystickBackgroundResourceId = 0;
    if ((dirtyFlags & 0x10L) != 0) {


                    joystickBackgroundResourceId = R.drawable.bg_next_joystick_move;
    }
    // Mask 0x14 covers both the electricity bit and a full invalidation. Example: after only
    // setElectricity the flags are 0x4; 0x4 & 0x14 is nonzero while 0x4 & 0x10 is zero, so the
    // toolbar updates and the joystick background is not set again. A null electricity unboxes to
    // 0.
    if ((dirtyFlags & 0x14L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(electricity)
        valuesJavaLangIntegerElectricityToolBarInt = ViewDataBinding.safeUnbox(electricity);
    }

    if ((dirtyFlags & 0x10L) != 0) {

        this.joystick.setJoystickBackgroundResourceId(joystickBackgroundResourceId);
    }

    if ((dirtyFlags & 0x14L) != 0) {

        this.toolBar.setElectricity(valuesJavaLangIntegerElectricityToolBarInt);
    }
    // The include passes run on every call, whatever bits were set.
    ViewDataBinding.executeBindingsOn(this.drawBoard);
    ViewDataBinding.executeBindingsOn(this.nextMenu);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same owner as this one.
        drawBoard.setLifecycleOwner(lifecycleOwner);
        nextMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this binding's own flags
    // are clear.
    if (drawBoard.hasPendingBindings()) {
        return true;
    }
    if (nextMenu.hasPendingBindings()) {
        return true;
    }
      return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a full pass covers every other bit, so other pending bits are
        // dropped.
        dirtyFlags = 0x10L;
    }
    drawBoard.invalidateAll();
    nextMenu.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the drawer menu and 1 the drawBoard; any other id is not observed.
    switch (localFieldId) {
      case 0 :
        return onDrawerMenuChanged((DrawerMenuBinding) object, fieldId);
      case 1 :
        return onDrawboardChanged((WidgetDrawboardBinding) object, fieldId);
    }
    return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // The ALPHA id is routed to setProgressValue; any id not listed returns false so the
        // caller knows it was not taken.
        if (BindingVariableIds.ELECTRICITY == variableId) {
            setElectricity((Integer) variable);
        }
        else if (BindingVariableIds.ALPHA == variableId) {
            setProgressValue((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

}
