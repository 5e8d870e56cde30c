/*
 * Binds the joystick screen layout onto LaunchCarActivityBinding and wires its two included
 * layouts, a drawer menu and a drawboard, in as child bindings. Setting the selected index marks
 * bit 0x4 and requests a rebind, while invalidateAll marks 0x10 and also invalidates both
 * children. executeBindings takes a snapshot of the flags and clears them, then pushes the
 * joystick background and the toolbar value when their bits call for it, and finally runs the
 * children. The children also share this binding's pending state and lifecycle owner.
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

public class JoystickActivityBindingImpl extends LaunchCarActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0, the DrawerLayout, holds an include of next_drawer_menu, whose
        // binding goes into slot 5.
        sIncludes.setIncludes(
                0,
                new String[] {"next_drawer_menu"},
                new int[] {5},
                new int[] {R.layout.next_drawer_menu});
        // Slot 1, the root constraint layout, holds next_widget_drawboard, which is bound into
        // slot 4.
        sIncludes.setIncludes(
                1,
                new String[] {"next_widget_drawboard"},
                new int[] {4},
                new int[] {R.layout.next_widget_drawboard});
        // Slots 2 and 3, the toolbar and the progress joystick, have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.clampRotate, 7);
        sViewsWithIds.put(R.id.launchBoll, 8);
        sViewsWithIds.put(R.id.menuRecyclerView, 9);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public JoystickActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JoystickActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, are handled in onFieldChange. The casts follow the order
        // of the parent constructor's parameters, not the slot order.
        super(bindingComponent, root, 2
                , (com.cyvizo.next.customview.VerticalJoyStick) bindings[7]
                , (WidgetDrawboardBinding) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.cyvizo.next.customview.NextJoystickWithProgress) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.cyvizo.next.customview.CircleRecyclerView) bindings[9]
                , (DrawerMenuBinding) bindings[5]
                , (com.cyvizo.next.customview.NextCommonToolbar) bindings[2]
                );
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        this.setContainedBinding(this.drawBoard);
        this.progressJoyStick.setTag(null);
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.setContainedBinding(this.nextMenu);
        this.toolBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The children are invalidated before the single requestRebind, so the coming pass covers
        // their work too.
        drawBoard.invalidateAll();
        nextMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        if (BindingVariableIds.ELECTRICITY == variableId) {
            // The ELECTRICITY id goes to setSelectedIndex and the ALPHA id to setJoystickValue. A
            // value of another type throws ClassCastException, while null is accepted.
            setSelectedIndex((Integer) variable);
        }
        else if (BindingVariableIds.ALPHA == variableId) {
            setJoystickValue((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoystickValue(@Nullable Float JoystickValue) {
        // Only stores the value; no dirty bit is set and executeBindings does not read it.
        this.joystickValue = JoystickValue;
    }
    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Tells registered property callbacks that ELECTRICITY changed, then schedules a rebind.
        notifyPropertyChanged(BindingVariableIds.ELECTRICITY);
        super.requestRebind();
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onDrawerMenuChanged(WidgetDrawboardBinding DrawerMenu, int fieldId) {
        // Only BindingVariableIds.ALL counts as a change; any other field id is ignored and
        // returns false.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawBoardChanged(DrawerMenuBinding DrawBoard, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onDrawerMenuChanged (bit 0x1) and field 1 to onDrawBoardChanged
        // (bit 0x2). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDrawerMenuChanged((WidgetDrawboardBinding) object, fieldId);
            case 1 :
                return onDrawBoardChanged((DrawerMenuBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set by another thread during
            // this pass remain for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer selectedIndex = this.selectedIndex;
        // This is nonzero when the index changed (0x4) or everything is invalid (0x10). For
        // example, flags 0x4 give 0x4 & 0x14 = 0x4, so only the toolbar is updated, while flags
        // 0x10 update both the background and the toolbar.
        long selectedIndex1 = dirtyFlags & 0x14L;
        int selectedIndex2 = 0;
        int drawable_bg_next_joystick_move = 0;
        if ((dirtyFlags & 0x10L) != 0) {
            drawable_bg_next_joystick_move = R.drawable.bg_next_joystick_move;
        }
        if (selectedIndex1 != 0) {
            // safeUnbox turns a null index into 0.
            selectedIndex2 = safeUnbox(selectedIndex);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.progressJoyStick.setJoystickBackgroundResourceId(drawable_bg_next_joystick_move);
        }
        if (selectedIndex1 != 0) {
            this.toolBar.setElectricity(selectedIndex2);
        }
        // The included bindings run on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.drawBoard);
        ViewDataBinding.executeBindingsOn(this.nextMenu);
    }
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): DrawerMenu
        flag 1 (0x2L): DrawBoard
        flag 2 (0x4L): selectedIndex
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this one.
        this.drawBoard.setLifecycleOwner(lifecycleOwner);
        this.nextMenu.setLifecycleOwner(lifecycleOwner);
    }
}
