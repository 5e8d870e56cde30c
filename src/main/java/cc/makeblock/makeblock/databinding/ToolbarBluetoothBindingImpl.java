/*
 * Connects a click listener to the logo image of a toolbar layout that also holds a bluetooth
 * icon, a frame and a toolbar view. setClickListener stores the listener and sets a dirty bit, and
 * executeBindings applies it to logoView on the next pass. No observable is registered, so
 * onFieldChange ignores every notification.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public class ToolbarBluetoothBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding tags are found by id. Each number is the index in the array that
        // mapBindings fills and the constructor reads back.
        sViewsWithIds.put(R.id.containerLayout, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.bluetooth, 4);
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mContainerLayout;

    public ToolbarBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: the root at index 0, the logo at index 1 (found by tag) and the id-mapped
        // views at indexes 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding watches no observable.
        super(bindingComponent, root, 0
            , (cc.makeblock.customview.BluetoothIconView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[3]
            );
        this.mContainerLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        // Only the root and the logo carry binding tags that need clearing.
        this.logoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. The 0x3 mask in executeBindings treats it like a listener
                // change, so the first pass applies the current listener, even if it is null.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is routed to setClickListener; other ids return false.
        if (48 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every notification is ignored and never schedules a
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // set. A null listener removes the previous one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.logoView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
