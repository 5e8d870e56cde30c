/*
 * Implements the football-car binding with a 9-slot view array and its own bit layout.
 * setElectricity and changes to either nested binding OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits, updates only the views whose
 * masks match, and executes both nested bindings on every pass. invalidateAll sets the full-rebind
 * bit 0x8, and the constructor calls it last so the first pass binds the joystick background and
 * the toolbar electricity.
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

public class NextFootballcarActivityBindingImpl extends NextFootballcarActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the drawer root, includes the drawer menu into slot 5, and slot 1 includes the
    // drawboard into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"next_drawer_menu"}, new int[] {5}, new int[] {R.layout.next_drawer_menu});
    sIncludes.setIncludes(1, new String[] {"next_widget_drawboard"}, new int[] {4}, new int[] {R.layout.next_widget_drawboard});
    // Id-mapped views fill slots 6 to 8, and football_shoot becomes footballImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.football_shoot, 7);
    sViewsWithIds.put(R.id.menuRecyclerView, 8);
  }

  @NonNull
  private final AdapterConstraintLayout mboundView1;

  // 0x1 drawer menu, 0x2 drawBoard, 0x4 electricity, 0x8 full rebind
  private long mDirtyFlags = -1L;

  public NextFootballcarActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NextFootballcarActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: 0 for the drawer menu and 1 for the drawboard, as handled in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (WidgetDrawboardBinding) bindings[4]
        , (ImageView) bindings[7]
        , (Guideline) bindings[6]
        , (NextJoystickWithProgress) bindings[3]
        , (DrawerLayout) bindings[0]
        , (CircleRecyclerView) bindings[8]
        , (DrawerMenuBinding) bindings[5]
        , (NextCommonToolbar) bindings[2]
        );
    // Links the drawboard binding to this one as its container before the first rebind request.
    setContainedBinding(this.drawBoard);
    // Tags used by mapBindings are cleared on the tagged views, and id-mapped views are left
    // alone.
    this.joystickWithProgress.setTag(null);
    this.mboundView1 = (AdapterConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.menuLayout.setTag(null);
    setContainedBinding(this.nextMenu);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, it turns the initial -1 flags into the single
    // full-rebind bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    drawBoard.invalidateAll();
    nextMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks its own flags first, then each nested binding in turn.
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
    boolean variableSet = true;
    // Only electricity is accepted, and any other id returns false without touching state.
    if (BR.electricity == variableId) {
      setElectricity((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setElectricity(@Nullable Integer Electricity) {
    // The electricity value is stored in sliderValue, which executeBindings reads back.
    this.sliderValue = Electricity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.electricity);
    // The dirty bit is set before this request so the scheduled pass sees the change.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Propagates the owner to both nested bindings so they observe with the same lifecycle.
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
    return false;
  }
  private boolean onChangeDrawboard(WidgetDrawboardBinding Drawboard, int fieldId) {
    // Only BR._all marks the drawBoard dirty. Any other field id returns false.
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
      // Copying and clearing under one lock keeps bits set by concurrent setters for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer electricity = this.sliderValue;
    int rElectricity = 0;
    int drawableResourceId = 0;

    // Only a full rebind sets the move joystick background.
    if ((dirtyFlags & 0x8L) != 0) {
      // read @drawable/bg_next_joystick_move
      drawableResourceId = R.drawable.bg_next_joystick_move;
    }
    // 0xc = 0x8 | 0x4, so electricity is pushed on a full rebind or after setElectricity. For
    // example, setElectricity(75) gives flags 0x4, rElectricity 75 and toolbar.setElectricity(75),
    // and the joystick background is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      // read util.safeUnbox(electricity)
      rElectricity = ViewDataBinding.safeUnbox(electricity);
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
      this.joystickWithProgress.setJoystickBackgroundResourceId(drawableResourceId);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.toolbar.setElectricity(rElectricity);
    }
    // Nested bindings run whether or not bits 0x1 and 0x2 are set.
    executeBindingsOn(drawBoard);
    executeBindingsOn(nextMenu);
  }
}
