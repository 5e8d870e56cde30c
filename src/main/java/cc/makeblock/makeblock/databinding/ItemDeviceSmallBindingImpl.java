/*
 * Fills a small device row from a DeviceItemViewModel, whose item supplies a picture resource, an
 * icon resource and a name. setDeviceItemViewModel registers the view model itself in local slot
 * 0, so both a new view model and change notifications from it set dirty bits and request a
 * rebind. executeBindings then reads the item once and pushes all three values, because every bit
 * falls inside the single 0x7 mask.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.makeblock.glide.ImageBindingAdapters;

public class ItemDeviceSmallBindingImpl extends ItemDeviceSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings locates all four views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout deviceContainer;

    public ItemDeviceSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root container, 1 the picture, 2 the icon, 3 the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the view model registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.devicePicImage.setTag(null);
        this.deviceIconImage.setTag(null);
        this.deviceContainer = (android.widget.FrameLayout) bindings[0];
        this.deviceContainer.setTag(null);
        this.deviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this forces a full pass.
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
        if (89 == variableId) {
            setDeviceItemViewModel((cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceItemViewModel(@Nullable cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel DeviceItemViewModel) {
        // The registration moves to the new view model before the model is stored; passing null
        // detaches the previous one.
        updateRegistration(0, DeviceItemViewModel);
        this.deviceItemViewModel = DeviceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDeviceItemChanged((cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onDeviceItemChanged(cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel ViewModelItem, int fieldId) {
        // fieldId 0 means every property changed and sets 0x1. fieldId 17 sets 0x2, which the flag
        // table maps to item. Any other id is ignored and returns false.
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

    /**
     * Executes the data binding for the current Variable values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.makeblock.makeblock.viewmodel.menu.DeviceItemViewModel viewModel = deviceItemViewModel;
        java.lang.String itemDeviceName = null;
        int itemDevicePic = 0;
        int itemDeviceIcon = 0;
        cc.makeblock.makeblock.bean.ChooseDeviceItem itemItem = null;

        // 0x7 covers all three bits, so any change, even one property, re-reads the item and
        // rewrites all three views.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    itemItem = viewModel.getItem();
                }
                // With no view model or no item, pic and icon stay 0 and the name stays null, and
                // these defaults are still pushed below.
                if (itemItem != null) {
                    itemDeviceIcon = itemItem.deviceIcon;
                    itemDeviceName = itemItem.deviceName;
                    itemDevicePic = itemItem.devicePic;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The raw resource ids from the item go straight to bindImageResource.
            ImageBindingAdapters.bindImageResource(this.devicePicImage, itemDevicePic);
            ImageBindingAdapters.bindImageResource(this.deviceIconImage, itemDeviceIcon);
            TextViewBindingAdapter.setText(this.deviceNameText, itemDeviceName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceItemViewModel
        flag 1 (0x2L): deviceItemViewModel.item
        flag 2 (0x4L): null
    flag mapping end*/
}
