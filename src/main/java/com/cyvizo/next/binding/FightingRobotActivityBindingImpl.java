/*
 * Concrete binding for the fighting robot screen. It locates eleven view slots, including two
 * included layouts whose child bindings it owns, and pushes a fixed joystick background and the
 * electricity value into views. All of its state lives in one dirty-flag word: setters and
 * child-change callbacks set bits and request a rebind. executeBindings reads and clears that word
 * under a lock, updates the views whose bits are set, and then runs each child's pending bindings.
 * invalidateAll, setLifecycleOwner and hasPendingBindings are forwarded to both children, so the
 * group behaves as one binding.
 */
package com.cyvizo.next.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;

public class FightingRobotActivityBindingImpl extends FightingRobotActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count given to mapBindings. Each include is keyed by the slot
        // of the view that contains it: the drawer menu fills slot 5 inside slot 0, and the
        // drawboard fills slot 4 inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"next_drawer_menu"}, new int[] {5}, new int[] {R.layout.next_drawer_menu});
        sIncludes.setIncludes(1, new String[] {"next_widget_drawboard"}, new int[] {4}, new int[] {R.layout.next_widget_drawboard});
        // Only plain views are found by id here. Slots 0 to 3 come from binding tags, and slots 4
        // and 5 come from the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.rightFist, 7);
        sViewsWithIds.put(R.id.leftFist, 8);
        sViewsWithIds.put(R.id.rotate, 9);
        sViewsWithIds.put(R.id.menuRecyclerView, 10);
    }
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;

    public FightingRobotActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FightingRobotActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each child binding: field 0 is drawBoard and field 1 is
        // nextMenu. Here the DrawerLayout root is slot 0 and the constraint layout is slot 1.
        super(bindingComponent, root, 2
            , (DrawerMenuBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.cyvizo.next.customview.NextJoystickWithProgress) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.cyvizo.next.customview.CircleRecyclerView) bindings[10]
            , (WidgetDrawboardBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.cyvizo.next.customview.HorizontalJoyStick) bindings[9]
            , (com.cyvizo.next.customview.NextCommonToolbar) bindings[2]
            );
        // Marks nextMenu as contained in this binding, so the child's rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.nextMenu);
        this.joystick.setTag(null);
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.menuLayout.setTag(null);
        this.setContainedBinding(this.drawBoard);
        this.commonToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It satisfies both the joystick test (0x10) and the
                // electricity test (0x14) in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so executeBindingsOn re-applies their views in the
        // same pass.
        nextMenu.invalidateAll();
        drawBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children keep their own dirty state, so this binding is pending if either child is
        // pending, even when its own word is zero.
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
        // A value of the wrong type makes the cast throw ClassCastException. An unknown id returns
        // false, so the caller knows nothing was stored.
        if (BindingVariableIds.electricity == variableId) {
            setElectricity((Integer) variable);
        }
        else if (BindingVariableIds.progress == variableId) {
            setProgress((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Float Progress) {
        // Stores the value for getProgress only. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read progress.
        this.progress = Progress;
    }
    @Override
    public void setElectricity(@Nullable Integer Electricity) {
        this.electricity = Electricity;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings update the toolbar without re-applying the
            // joystick background.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BindingVariableIds.electricity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        nextMenu.setLifecycleOwner(lifecycleOwner);
        drawBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind. Any other local
        // field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetDrawboard((WidgetDrawboardBinding) object, fieldId);
            case 1 :
                return onChangeDrawerMenu((DrawerMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerMenu(DrawerMenuBinding binding, int fieldId) {
        // Only a whole-binding change (_all) is counted here. A change to one named property of
        // the child returns false.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetDrawboard(WidgetDrawboardBinding binding, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings. It keeps hasPendingBindings true
                    // until the next pass, and the children are run on every pass anyway.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jValueJoyStickLDrawableResInt0 = 0;
        java.lang.Integer electricity = this.electricity;
        int electricityUtilViewDataBindingMGetIntFromRInteger2 = 0;
        // 0x14 means electricity (0x4) or a full rebind (0x10). For example, after
        // setElectricity(80) the flags are 0x4: this test passes and the toolbar receives 80,
        // while the 0x10 tests fail and the joystick is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null electricity into 0, so the toolbar receives 0 instead of the
            // call throwing.
            electricityUtilViewDataBindingMGetIntFromRInteger2 = androidx.databinding.ViewDataBinding.safeUnbox(electricity);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                jValueJoyStickLDrawableResInt0 = com.cyvizo.next.R.drawable.bg_next_joystick_move;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.joystick.setJoystickBackgroundResourceId(jValueJoyStickLDrawableResInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.commonToolbar.setElectricity(electricityUtilViewDataBindingMGetIntFromRInteger2);
        }
        // The children run last, on every pass. executeBindingsOn returns without doing anything
        // for a child that has no pending bindings.
        executeBindingsOn(nextMenu);
        executeBindingsOn(drawBoard);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x10 before any
     * rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawBoard
        flag 1 (0x2L): nextMenu
        flag 2 (0x4L): electricity
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
