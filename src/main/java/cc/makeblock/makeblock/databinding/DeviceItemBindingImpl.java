/*
 * Shows one device entry by feeding a DeviceItemViewModel's ChooseDeviceItem into two image views
 * and an auto-resizing name label. Setting the model registers it as observed field 0 and marks
 * dirty bit 0x1. Later change notifications from the model set 0x1 or 0x2 through onChangeModel,
 * and invalidateAll sets 0x4. requestRebind schedules executeBindings, which takes and clears the
 * flags, re-reads the item and pushes all three values whenever any of those bits is set. Every
 * read and write of mDirtyFlags after construction happens inside synchronized(this).
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.glide.ImageBindingAdapters;
import cc.makeblock.makeblock.bean.ChooseDeviceItem;
import cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel;

public class DeviceItemBindingImpl extends DeviceItemLargeBinding {

    /**
     * No included sub-layouts and no views looked up purely by id, so mapBindings finds views only
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mRoot;

    public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root FrameLayout, and 1 to 3 are the two image views and the
        // name label, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields the base class tracks; its only entry, index 0,
        // is the model registered in setModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (AutoResizeTextView) bindings[3]
            );
        // Clears the tag values mapBindings used to locate each view.
        this.icon.setTag(null);
        this.statusIcon.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first pass writes every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because executeBindings tests the
                // mask 0x7, which contains it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 89 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (89 == variableId) {
            setModel((DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DeviceItemViewModel Model) {
        // Registering before assigning moves the observer from any previous model to this one, so
        // the old model's change callbacks stop reaching this binding.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 89 changed, then queues a rebind.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DeviceItemViewModel Model, int fieldId) {
        // Field id 0 means any property may have changed, so it shares bit 0x1 with replacing the
        // model; property 17 gets bit 0x2. Returning true asks the base class to rebind, false
        // ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        DeviceItemViewModel model = this.model;
        int modelItemDeviceIcon = 0;
        int modelItemDevicePic = 0;
        String modelItemDeviceName = null;
        ChooseDeviceItem modelItem = null;

        // Mask 0x7 covers all three bits, so a new model, a change of property 17 or a full
        // invalidate all reload the item. With a null model or item the images get resource 0 and
        // the label gets null.
        if ((dirtyFlags & 0x7L) != 0) {
                modelItem = model != null ? model.getItem() : null;

                if (modelItem != null) {
                    modelItemDeviceIcon = modelItem.deviceIcon;
                    modelItemDeviceName = modelItem.deviceName;
                    modelItemDevicePic = modelItem.devicePic;
                }
        }
        // Every view is rewritten together whenever any input bit was set, using the values read
        // just above.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapters.bindImageResource(this.icon, modelItemDevicePic);
            ImageBindingAdapters.bindImageResource(this.statusIcon, modelItemDeviceIcon);
            TextViewBindingAdapter.setText(this.nameLabel, modelItemDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
