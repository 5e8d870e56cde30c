/*
 * Keeps the tune dialog in step with a TuneViewModel: the done, busy and idle flags decide the
 * visibility of three panels, and taps on the close button and the idle panel call dismissDialog
 * and startTuning. Changes set bits in mDirtyFlags under the instance lock: 0x1 for a new model or
 * all properties, 0x2 for done, 0x4 for busy, 0x8 for idle and 0x10 for a full refresh.
 * executeBindings applies only the panels those bits select. Each OnClickListener carries a source
 * id that onViewClicked maps back to a model call.
 */
package com.cyvizo.airblock.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvizo.airblock.BR;
import com.cyvizo.airblock.generated.callback.OnClickListener;

public class TuneDialogBindingImpl extends TuneDialogBinding  implements OnClickListener.ClickDelegate {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The gif_image view is the only one found by id, into slot 5, and the constructor hands it to
     * the parent as loadingView. Slots 0 to 4 are the root, the close button and the three panels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvizo.airblock.R.id.gif_image, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // directly bound
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final cc.makeblock.customview.AutoResizeTextView mboundView2;
    @NonNull
    private final PercentFrameLayout mboundView3;
    @NonNull
    private final PercentFrameLayout mboundView4;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TuneDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, cover the highest index used, which is gif_image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TuneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the view model at registration slot 0.
        super(bindingComponent, root, 1
            , (cc.makeblock.customview.LoadingView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cc.makeblock.customview.AutoResizeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PercentFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PercentFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 1);
        // Source id 1 is the close button and 2 is the idle panel (mboundView4), matching the
        // cases in onViewClicked. The first pass attaches both under bit 0x10, which is why
        // invalidateAll must come after these lines.
        secondClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyvizo.airblock.ui.dialog.TuneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.airblock.ui.dialog.TuneViewModel ViewModel) {
        // Moves the slot 0 listener to the new model so the old one no longer triggers rebinds.
        // Bit 0x1 then makes every panel's visibility be recomputed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cyvizo.airblock.ui.dialog.TuneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its bit; an id this dialog does not show returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewModel(com.cyvizo.airblock.ui.dialog.TuneViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.done) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.busy) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.idle) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so updates arriving during this
            // pass mark a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model all three flags stay false, so the done text is INVISIBLE, the busy
        // panel GONE and the idle panel INVISIBLE.
        boolean viewModelIsDone = false;
        int viewModelIsDoneViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsIdle = false;
        int viewModelIsIdleLongViewVISIBLELongViewINVISIBLE = 0;
        boolean viewModelIsBusy = false;
        int viewModelIsBusyLongViewVISIBLELongViewGONE = 0;
        com.cyvizo.airblock.ui.dialog.TuneViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: BR.idle sets 0x8, and 0x8 & 0x19 is nonzero, so isIdle is read and
            // mboundView4 becomes VISIBLE if idle, otherwise INVISIBLE. The done and busy panels
            // are untouched because 0x8 misses both 0x13 and 0x15.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isIdle()
                    viewModelIsIdle = viewModel.isIdle();
                }
                if(viewModelIsIdle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.isIdle() ? View.VISIBLE : View.INVISIBLE
                viewModelIsIdleLongViewVISIBLELongViewINVISIBLE = ((viewModelIsIdle) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.done
                    viewModelIsDone = viewModel.isDone();
                }
                if(viewModelIsDone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read viewModel.isDone() ? View.VISIBLE : View.INVISIBLE
                viewModelIsDoneViewVISIBLEViewINVISIBLE = ((viewModelIsDone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Busy maps to GONE rather than INVISIBLE, so the busy panel gives up its layout space
            // when not busy, while the other two panels keep theirs.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy()
                    viewModelIsBusy = viewModel.isBusy();
                }
                if(viewModelIsBusy) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read viewModel.isBusy() ? View.VISIBLE : View.GONE
                viewModelIsBusyLongViewVISIBLELongViewGONE = ((viewModelIsBusy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setVisibility(viewModelIsDoneViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(viewModelIsBusyLongViewVISIBLELongViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelIsIdleLongViewVISIBLELongViewINVISIBLE);
        }
        // No flag-change bit includes 0x10, so the listeners are set only on a full refresh and
        // not on each flag change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(this.secondClickListener);
            this.closeButton.setOnClickListener(this.firstClickListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyvizo.airblock.ui.dialog.TuneViewModel viewModel = this.viewModel;



        // The model was read once into a local; if it is null, the tap is dropped.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Close button: asks the model to dismiss the dialog.
                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Idle panel: asks the model to start tuning.
                    viewModel.startTuning();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x10, which every mask includes, so the next pass
            // recomputes all three visibilities and reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
