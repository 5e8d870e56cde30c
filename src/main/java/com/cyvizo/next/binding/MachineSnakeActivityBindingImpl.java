/*
 * Binds the snake-machine layout onto MachineSnakeActivityBinding, with a drawer menu and a
 * drawboard included as child bindings. setElectricity marks bit 0x4, invalidateAll marks 0x8 and
 * invalidates both children, and the field-change handlers mark 0x1 or 0x2. executeBindings takes
 * a snapshot of the flags and clears them. It then sets the joystick background and the toolbar's
 * electricity when their bits call for it, and runs both children.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;

public class MachineSnakeActivityBindingImpl extends MachineSnakeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the DrawerLayout, includes next_drawer_menu, whose binding fills slot 5.
        sIncludes.setIncludes(
                0,
                new String[] {"next_drawer_menu"},
                new int[] {5},
                new int[] {R.layout.next_drawer_menu});
        // Slot 1, the root constraint layout, includes next_widget_drawboard, which is bound into
        // slot 4.
        sIncludes.setIncludes(
                1,
                new String[] {"next_widget_drawboard"},
                new int[] {4},
                new int[] {R.layout.next_widget_drawboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.snake_artist, 7);
        sViewsWithIds.put(R.id.menuRecyclerView, 8);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public MachineSnakeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MachineSnakeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1. The casts follow the parent constructor's order,
        // not the slot order.
        super(bindingComponent, root, 2
                , (DrawerMenuBinding) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.cyvizo.next.customview.NextJoystickWithProgress) bindings[3]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.cyvizo.next.customview.CircleRecyclerView) bindings[8]
                , (WidgetDrawboardBinding) bindings[4]
                , (cc.makeblock.customview.RoundArtistDrawPanelView) bindings[7]
                , (com.cyvizo.next.customview.NextCommonToolbar) bindings[2]
                );
        // Registers the included binding as contained, so its rebind requests go through this one.
        this.setContainedBinding(this.nextMenu);
        this.joystick.setTag(null);
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.setContainedBinding(this.drawBoard);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Both children are invalidated before the single requestRebind, so one pass covers all
        // three bindings.
        nextMenu.invalidateAll();
        drawBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (nextMenu.hasPendingBindings()) {
            return true;
        }
        if (drawBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.ELECTRICITY == variableId) {
            // A value that is not an Integer throws ClassCastException; null is accepted and later
            // shown as 0.
            setElectricity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElectricity(@Nullable Integer Electricity) {
        this.electricity = Electricity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Tells property callbacks that ELECTRICITY changed before the rebind is scheduled.
        notifyPropertyChanged(BindingVariableIds.ELECTRICITY);
        super.requestRebind();
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onDrawBoardBindingChanged(DrawerMenuBinding DrawBoardBinding, int fieldId) {
        // Only BindingVariableIds.ALL counts as a change; any other field id returns false.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawerMenuChanged(WidgetDrawboardBinding DrawerMenu, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 goes to onDrawerMenuChanged (bit 0x1) and field 1 to onDrawBoardBindingChanged
        // (bit 0x2). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDrawerMenuChanged((WidgetDrawboardBinding) object, fieldId);
            case 1 :
                return onDrawBoardBindingChanged((DrawerMenuBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so bits set during this pass
            // survive for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer electricity = this.electricity;
        // 0xc combines the electricity bit 0x4 and the invalidate-all bit 0x8. For example,
        // setElectricity(null) leaves flags 0x4, so 0x4 & 0xc = 0x4: safeUnbox gives 0, the
        // toolbar gets 0 and the joystick background is left alone. After invalidateAll, flags 0x8
        // refresh both.
        long electricity1 = dirtyFlags & 0xcL;
        int electricity2 = 0;
        int drawable_bg_next_joystick_move = 0;
        // The background resource is reapplied only on invalidate all, starting with the
        // constructor's pass.
        if ((dirtyFlags & 0x8L) != 0) {
            drawable_bg_next_joystick_move = R.drawable.bg_next_joystick_move;
        }
        if (electricity1 != 0) {
            electricity2 = safeUnbox(electricity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.joystick.setJoystickBackgroundResourceId(drawable_bg_next_joystick_move);
        }
        if (electricity1 != 0) {
            this.toolbar.setElectricity(electricity2);
        }
        // The children run on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.nextMenu);
        ViewDataBinding.executeBindingsOn(this.drawBoard);
    }
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): drawBoard
        flag 1 (0x2L): nextMenu
        flag 2 (0x4L): electricity
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children share this binding's lifecycle owner.
        this.nextMenu.setLifecycleOwner(lifecycleOwner);
        this.drawBoard.setLifecycleOwner(lifecycleOwner);
    }
}
