/*
 * Binds the navigation menu to a ModeViewModel: mode picks the selected index of the background
 * view, defaultMode checks the top item and activeMode checks the bottom item, while clicks on the
 * icon, top item and bottom item call selectSecondary, selectDefault and onClose. Property notices
 * from the model arrive in onViewModelChanged, which sets one bit per property in mDirtyFlags.
 * executeBindings later reads only the properties whose own bit, or the whole-model or listener
 * bit, is set and pushes them to the views. Access to mDirtyFlags is guarded by this object's
 * lock.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.makeblock.makeblock.R;

public class NavigationMenuBindingImpl extends ActivityNavigationBinding implements cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guideline_right and content are looked up by id through this table and placed in slots 5
        // and 6; they get no setTag(null) below and no bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    // dirty flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mode
        flag 2 (0x4L): viewModel.defaultMode
        flag 3 (0x8L): viewModel.activeMode
        flag 4 (0x10L): listeners
    flag mapping end*/

    public NavigationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 for the tagged views, 5 and 6 for the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavigationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cc.makeblock.makeblock.customview.NavigationMenuItem) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (cc.makeblock.makeblock.customview.NavigationMenuBackground) bindings[2]
            , (cc.makeblock.makeblock.customview.NavigationMenuItem) bindings[4]
            );
        // Clears the tags mapBindings used to find these views; the two views found by id are left
        // alone.
        this.topItem.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundView.setTag(null);
        this.bottomItem.setTag(null);
        setRootTag(root);
        // listeners
        this.callback3 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        this.callback1 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        this.callback2 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        // Leaves only the listener bit 0x10 set, which every mask in executeBindings includes, so
        // the first pass reads all three properties and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 89 is the id setViewModel also announces through notifyPropertyChanged; other ids return
        // false and change nothing.
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.menu.ModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.menu.ModeViewModel ViewModel) {
        // Puts the model in observable slot 0 so its notices reach onFieldChange; null drops the
        // old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onViewModelChanged((cc.makeblock.makeblock.viewmodel.menu.ModeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit as the flag mapping lists; an unlisted id returns
     * false and sets no bit.
     */
    private boolean onViewModelChanged(cc.makeblock.makeblock.viewmodel.menu.ModeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // viewModel
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.mode
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // viewModel.defaultMode
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // viewModel.activeMode
            case 69: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a notice arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.makeblock.makeblock.viewmodel.menu.ModeViewModel ViewModel = mViewModel;
        // Defaults used when the model is null: index 0 and both items unchecked.
        int androidxDatabindingViewDataBindingSafeUnboxMViewModelMode = 0;
        boolean ViewModelDefaultMode = false;
        boolean ViewModelActiveMode = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Each property mask joins its own bit with the whole-model bit 0x1 and the listener
            // bit 0x10; for mode, 0x2 | 0x1 | 0x10 = 0x13, for defaultMode 0x15 and for activeMode
            // 0x19.
            if ((dirtyFlags & 0x13L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.mode
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelMode = ViewModel.getMode();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.defaultMode
                    ViewModelDefaultMode = ViewModel.isDefaultMode();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.activeMode
                    ViewModelActiveMode = ViewModel.isActiveMode();
                }
            }
        }
        // Listeners are set only when 0x10 is dirty, that is after invalidateAll; swapping the
        // model does not reinstall them because handleClick reads mViewModel per click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.topItem.setOnClickListener(this.callback2);
            this.iconView.setOnClickListener(this.callback1);
            this.bottomItem.setOnClickListener(this.callback3);
        }
        // Example: a defaultMode notice sets only 0x4; 0x4 & 0x15 is nonzero while 0x4 & 0x13 and
        // 0x4 & 0x19 are zero, so only topItem.setChecked runs and mode and activeMode are neither
        // read nor pushed.
        if ((dirtyFlags & 0x15L) != 0) {

            this.topItem.setChecked(ViewModelDefaultMode);
        }
        // Also runs on bit 0x1, so setting a new model resets the selected index even if its mode
        // is unchanged; with a null model the index becomes 0.
        if ((dirtyFlags & 0x13L) != 0) {

            this.backgroundView.setSelectedIndex(androidxDatabindingViewDataBindingSafeUnboxMViewModelMode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.bottomItem.setChecked(ViewModelActiveMode);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from iconView and calls selectSecondary, 2 from topItem and calls
        // selectDefault, 3 from bottomItem and calls onClose; with no model the click is ignored.
        cc.makeblock.makeblock.viewmodel.menu.ModeViewModel ViewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.selectSecondary()
                    ViewModel.selectSecondary();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.selectDefault()
                    ViewModel.selectDefault();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.onClose()
                    ViewModel.onClose();
                }
                break;
            }
        }
    }
}
