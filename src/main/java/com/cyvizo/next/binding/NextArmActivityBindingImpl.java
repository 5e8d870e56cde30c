/*
 * Implements the arm-screen binding. mapBindings walks the inflated tree into a 13-slot array
 * using the include table and the id-to-slot map, and the constructor hands those slots to the
 * parent. A setter or a nested binding change ORs a bit into mDirtyFlags under this object's lock
 * and requests a rebind. executeBindings then takes and clears those bits, pushes values to the
 * views whose masks match, and always runs both nested bindings. invalidateAll sets the
 * full-rebind bit and invalidates both nested bindings, and the constructor ends with it so the
 * first pass binds everything.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.BR;
import com.cyvizo.next.R;
import com.cyvizo.next.customview.CircleRecyclerView;
import com.cyvizo.next.customview.NextCommonToolbar;
import com.cyvizo.next.customview.NextJoystickWithProgress;
import com.cyvizo.next.customview.VerticalJoyStick;

import common.binding.adapter.BindingAdapters;

public class NextArmActivityBindingImpl extends NextArmActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the DrawerLayout root, includes the drawer menu into slot 6, and slot 1, the inner
    // constraint layout, includes the drawboard into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"next_drawer_menu"}, new int[] {6}, new int[] {R.layout.next_drawer_menu});
    sIncludes.setIncludes(1, new String[] {"next_widget_drawboard"}, new int[] {5}, new int[] {R.layout.next_widget_drawboard});
    // Views with ids go into fixed slots 7 to 12, while the remaining slots come from tagged views
    // and the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.closeClamp, 8);
    sViewsWithIds.put(R.id.openClamp, 9);
    sViewsWithIds.put(R.id.clampMove, 10);
    sViewsWithIds.put(R.id.clampRotate, 11);
    sViewsWithIds.put(R.id.menuRecyclerView, 12);
  }

  @NonNull
  private final AdapterConstraintLayout mboundView1;

  // 0x1 drawer menu, 0x2 drawBoard, 0x4 electricity, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public NextArmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private NextArmActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields are observed, matching onFieldChange cases 0 (drawer menu) and 1 (drawBoard).
    super(bindingComponent, root, 2
        , (VerticalJoyStick) bindings[10]
        , (VerticalJoyStick) bindings[11]
        , (ImageView) bindings[8]
        , (WidgetDrawboardBinding) bindings[5]
        , (Guideline) bindings[7]
        , (NextJoystickWithProgress) bindings[4]
        , (DrawerLayout) bindings[0]
        , (CircleRecyclerView) bindings[12]
        , (DrawerMenuBinding) bindings[6]
        , (ImageView) bindings[9]
        , (NextCommonToolbar) bindings[2]
        , (ImageView) bindings[3]
        );
    // Registers the drawboard binding as contained by this one before any rebind is requested.
    setContainedBinding(this.drawBoard);
    // Clears the binding tag that mapBindings used to find this view, while views placed by id
    // keep their tags.
    this.joystickWithProgress.setTag(null);
    this.mboundView1 = (AdapterConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.menuLayout.setTag(null);
    setContainedBinding(this.nextMenu);
    this.toolBar.setTag(null);
    this.backgroundImage.setTag(null);
    // Stores this binding on the root view so a later bind or getBinding on that view can find it.
    setRootTag(root);
    // Runs last so that all fields, including mboundView1, are set before the first pass is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them, so the initial -1 is reduced to the single
      // full-rebind bit here.
      mDirtyFlags = 0x10L;
    }
    drawBoard.invalidateAll();
    nextMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first, and the nested bindings are asked only when this binding has
      // nothing pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (drawBoard.hasPendingBindings()) {
      return true;
    }
    if (nextMenu.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, and a value of the wrong type makes the
    // cast throw ClassCastException.
    boolean variableSet = true;
    if (BR.electricity == variableId) {
      setElectricity((Integer) variable);
    }
    else if (BR.speed == variableId) {
      setSpeed((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpeed(@Nullable Float Speed) {
    // Stores the value only, because nothing in executeBindings reads speed, so it sets no dirty
    // bit and requests no rebind.
    this.speed = Speed;
  }

  @Override
  public void setElectricity(@Nullable Integer Electricity) {
    this.electricity = Electricity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Observers of this binding are notified before the rebind request.
    notifyPropertyChanged(BR.electricity);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner down so that both nested bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    drawBoard.setLifecycleOwner(lifecycleOwner);
    nextMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDrawerMenu((DrawerMenuBinding) object, fieldId);
      case 1 :
        return onChangeDrawboard((WidgetDrawboardBinding) object, fieldId);
    }
    // Unknown local field ids are ignored.
    return false;
  }
  private boolean onChangeDrawboard(WidgetDrawboardBinding Drawboard, int fieldId) {
    // Only a whole-object change marks the drawBoard dirty. Other field ids cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrawerMenu(DrawerMenuBinding DrawerMenu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a setter running during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer electricity = this.electricity;
    int rElectricity = 0;
    int drawableResourceId = 0;

    // 0x14 = 0x10 | 0x4, so the toolbar's electricity is refreshed on a full rebind or after
    // setElectricity. For example, setElectricity(null) leaves 0x4, safeUnbox gives 0, and the
    // toolbar gets 0.
    if ((dirtyFlags & 0x14L) != 0) {
      // read util.safeUnbox(electricity)
      rElectricity = ViewDataBinding.safeUnbox(electricity);
    }
    // Only a full rebind sets the joystick background and the background image value of 0.6f, and
    // no other bit touches them.
    if ((dirtyFlags & 0x10L) != 0) {
      // read @drawable/bg_next_joystick
      drawableResourceId = R.drawable.bg_next_joystick;
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
      this.joystickWithProgress.setJoystickBackgroundResourceId(drawableResourceId);
      BindingAdapters.bindFloatValue(this.backgroundImage, 0.6f);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.toolBar.setElectricity(rElectricity);
    }
    // Nested bindings run on every pass, whether or not their dirty bits were set here.
    executeBindingsOn(drawBoard);
    executeBindingsOn(nextMenu);
  }
}
