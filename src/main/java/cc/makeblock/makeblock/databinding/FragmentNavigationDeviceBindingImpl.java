/*
 * Keeps the device list of a DeviceChooserViewModel shown in a RecyclerView and sends item clicks
 * back to that model. setViewModel and change callbacks from the model or its devices list only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the current devices list and pushes it to the list view. The item click handler is
 * built once in the constructor and attached only on a full rebind. Each click reads mViewModel at
 * that moment, so replacing the model needs no new listener.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.generated.callback.ItemClickListener;

public class FragmentNavigationDeviceBindingImpl extends FragmentNavigationDeviceBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mContainerLayout;
    // listeners
    @Nullable
    private final cc.makeblock.util.ItemClickHelper.OnItemClickListener mItemClickHandler;

    public FragmentNavigationDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the tagged views into an array of two:
        // the root container at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the devices list and slot 1 the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mContainerLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mContainerLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickHandler = new ItemClickListener(this, 1);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with just the full-rebind bit 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x7 mask in executeBindings still reloads the list, and
                // the 0x4 check reattaches the click handler.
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
        // 89 is the variable id tied to the view model, and setViewModel announces changes with
        // the same id. Any other id returns false, so the caller knows that nothing was set.
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel ViewModel) {
        // Moves slot 1 to the new model and drops the listener on the old one, so later
        // notifications from the new model reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList<cc.makeblock.makeblock.bean.ChooseDeviceItem>) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<cc.makeblock.makeblock.bean.ChooseDeviceItem> Items, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which falls under the 0x7 mask and
        // reloads the list on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel viewModel, int fieldId) {
        // Only a change reported with fieldId 0 marks the model dirty. Notifications for single
        // properties return false and schedule nothing.
        if (fieldId == 0) {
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
        // Because the flags are taken and cleared under the lock, a change that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cc.makeblock.makeblock.bean.ChooseDeviceItem> viewModelDevicesJavaUtilList = null;

        // Any of the three bits reloads the devices. For example, a model change sets 0x2; 0x2 &
        // 0x7 = 2, so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.devices
                    viewModelDevicesJavaUtilList = viewModel.devices;
                }
                // Registering even a null list drops the listener on the previous list, so a
                // replaced model's list no longer triggers rebinds.
                updateRegistration(0, viewModelDevicesJavaUtilList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no model is set.
            cc.makeblock.makeblock.scene.navigation.ChooseDeviceBindings.bindItems(this.recyclerView, viewModelDevicesJavaUtilList);
        }
        // Only the full-rebind bit from invalidateAll reattaches the click handler, because that
        // listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            cc.makeblock.makeblock.customview.bindingadapter.RecyclerViewBindings.onItemClick(this.recyclerView, mItemClickHandler);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, android.view.View view, int position) {
        // localize variables for thread safety
        // viewModel
        cc.makeblock.makeblock.viewmodel.menu.DeviceChooserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null model the click is a no-op. Otherwise the list position is handed to the
        // model unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDeviceClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.devices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
