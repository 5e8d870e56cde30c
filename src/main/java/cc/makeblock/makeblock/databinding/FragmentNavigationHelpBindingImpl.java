/*
 * Binds the help menu so that each of its three labels gets a click listener, and each listener
 * routes through handleClick to one HelpViewModel action. The constructor maps the layout's four
 * views, creates three OnClickListener instances numbered 1 to 3 that call back into this object,
 * and marks the listener bit dirty; executeBindings then installs the listeners. Dirty bits live
 * in mDirtyFlags under this object's lock, set by invalidateAll, setViewModel and model change
 * notices, and consumed by executeBindings. No label shows model data.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNavigationHelpBindingImpl extends FragmentNavigationHelpBinding implements cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id, so mapBindings locates every view through
        // its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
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
        flag 1 (0x2L): listeners
    flag mapping end*/

    public FragmentNavigationHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four slots for the tagged views: the AdapterConstraintLayout in slot 0 and the
        // labels in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from label order: slot 2 becomes firstLabel, slot 3 secondLabel and
        // slot 1 thirdLabel; the 1 is the single observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (cc.makeblock.customview.AutoResizeTextView) bindings[2]
            , (cc.makeblock.customview.AutoResizeTextView) bindings[3]
            , (cc.makeblock.customview.AutoResizeTextView) bindings[1]
            );
        this.firstLabel.setTag(null);
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.callback3 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 3);
        this.callback1 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        this.callback2 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with only the listener bit, so the first executeBindings
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 89 is the id setViewModel also passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.viewmodel.menu.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.viewmodel.menu.HelpViewModel ViewModel) {
        // Registers the new model in observable slot 0, which routes its change notices to
        // onFieldChange; passing null drops the old registration.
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
                return onViewModelChanged((cc.makeblock.makeblock.viewmodel.menu.HelpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole model, sets the view model bit and returns true; other property
     * ids return false.
     */
    private boolean onViewModelChanged(cc.makeblock.makeblock.viewmodel.menu.HelpViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // viewModel
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2; a new view model does not reinstall listeners, because they
        // read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstLabel.setOnClickListener(this.callback2);
            this.secondLabel.setOnClickListener(this.callback3);
            this.thirdLabel.setOnClickListener(this.callback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once so the chosen case sees one model. Source id 1 comes from
        // thirdLabel and opens the tutorial page, 2 from firstLabel opens the group page, 3 from
        // secondLabel opens the FAQ page; with no model the click is ignored.
        cc.makeblock.makeblock.viewmodel.menu.HelpViewModel ViewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.openTutorialPage()
                    ViewModel.openTutorialPage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.openGroupPage()
                    ViewModel.openGroupPage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.openFaqPage()
                    ViewModel.openFaqPage();
                }
                break;
            }
        }
    }
}
