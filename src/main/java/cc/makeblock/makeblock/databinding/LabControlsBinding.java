/*
 * Wires four percent-layout rows to a WidgetDialogViewModel so that taps on the second, third and
 * fourth rows call the view model's first, second and third item handlers. The constructor maps
 * the tagged views, creates three click callbacks numbered 1 to 3 and calls invalidateAll, so the
 * first executeBindings attaches those callbacks. Clicks go through handleClick, which reads the
 * current view model at tap time and skips the call when it is null. mDirtyFlags is shared by the
 * setters and executeBindings and is only read or written under the instance lock.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.makeblock.generated.callback.OnClickListener;
import cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel;

/**
 * mViewModel is inherited from the superclass, which this class tells it has one observation slot.
 */
public class LabControlsBinding extends LabLayoutWidgetDetectorBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final PercentRelativeLayout firstRow;
    @NonNull
    private final PercentRelativeLayout secondRow;
    @NonNull
    private final PercentRelativeLayout thirdRow;
    @NonNull
    private final PercentRelativeLayout fourthRow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    /**
     * Bit 1L marks a view model change and bit 2L a full rebind; starting at -1L makes
     * hasPendingBindings report work even before invalidateAll narrows the flags to 2L.
     */
    private long mDirtyFlags = -1L;

    public LabControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the views tagged in the layout; with no id map,
        // only tagged views are found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LabControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1

            );
        this.firstRow = (PercentRelativeLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (PercentRelativeLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (PercentRelativeLayout) bindings[2];
        this.thirdRow.setTag(null);
        this.fourthRow = (PercentRelativeLayout) bindings[3];
        this.fourthRow.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new OnClickListener(this, 2);
        // Each callback carries the source id that handleClick switches on: id 1 is attached to
        // the second row, 2 to the third and 3 to the fourth.
        this.thirdClickListener = new OnClickListener(this, 3);
        this.firstClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (89 == variableId) {
            setViewModel((WidgetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setViewModel(@Nullable WidgetDialogViewModel viewModel) {
        // Registering in slot 0 routes the view model's change notifications into onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((WidgetDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(WidgetDialogViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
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
            // Copying and clearing the flags in one locked step means a setter running meanwhile
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind; they look up mViewModel when clicked, so
        // swapping the view model needs no rewiring.
        if ((dirtyFlags & 2L) != 0) {
            this.secondRow.setOnClickListener(this.firstClickListener);
            this.thirdRow.setOnClickListener(this.secondClickListener);
            this.fourthRow.setOnClickListener(this.thirdClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading the field into a local once keeps the null check and the call on the
                // same object even if setViewModel runs in between.
                WidgetDialogViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onFirstItemClick();
                }
                break;
            }
            case 2: {
                WidgetDialogViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onSecondItemClick();
                }
                break;
            }
            case 3: {
                WidgetDialogViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onThirdItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
