/*
 * Concrete binding for the joystick setting item. It finds its views by id at construction and
 * afterwards keeps only a dirty state, because the layout binds no data. The constructor fills the
 * parent's view fields from the mapped array, registers the root with this binding and requests a
 * rebind. executeBindings only clears the flag, so a rebind never changes what the views show.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;

public class JoystickSettingItemBindingImpl extends JoystickSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the seek bar, the number text and the servo menu. Slot 0 is the root,
        // which gives the array length of 4 below.
        sViewsWithIds.put(R.id.seekBar, 1);
        sViewsWithIds.put(R.id.numberTv, 2);
        sViewsWithIds.put(R.id.servoMenu, 3);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;

    public JoystickSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JoystickSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the parent's parameter order, numberTv comes from slot 2, seekBar from slot 1 and
        // servoMenu from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cc.makeblock.customview.CircularSeekBar) bindings[1]
            , (com.cyvizo.next.customview.NextServoMenu) bindings[3]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This uses the same lock as invalidateAll and hasPendingBindings, so a flag set on
        // another thread is either cleared here or still seen as pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
