/*
 * Connects a MegaAvoidModel to two image buttons: one calls startObstacleAvoidance, the other
 * resetToBluetooth, and exactly one is visible, chosen by the model's avoiding state. setViewModel
 * and the model's property callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads getAvoiding and updates visibility; click listeners
 * are attached only on the full-refresh bit. Clicks reach handleClick through two OnClickListener
 * instances keyed 1 and 2.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.generated.callback.OnClickListener;
import com.cyvizo.mbotseries.ui.avoid.MegaAvoidModel;

public class MegaAvoidActivityBindingImpl extends MegaAvoidActivityBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AdapterConstraintLayout rootLayout;
    @NonNull
    private final ImageView stopButton;
    @NonNull
    private final ImageView startButton;
    @Nullable
    private final View.OnClickListener startListener;
    @Nullable
    private final View.OnClickListener stopListener;
    /**
     * Bit 1 means the model was replaced or ALL changed, bit 2 that avoiding changed, and bit 4 a
     * full refresh from invalidateAll. It is only read and written inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Only the guideline and image view have ids, in slots 3 and 4; slots 1 and 2, the
        // buttons, are filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_toolbar, 3);
        sViewsWithIds.put(R.id.playground_mode_img, 4);
    }

    public MegaAvoidActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MegaAvoidActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the model is observed in local field slot 0.
        super(bindingComponent, root, 1, (Guideline) bindings[3], (ImageView) bindings[4]);
        mDirtyFlags = -1L;
        rootLayout = (AdapterConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        stopButton = (ImageView) bindings[1];
        stopButton.setTag(null);
        startButton = (ImageView) bindings[2];
        startButton.setTag(null);
        setRootTag(root);
        // Key 2 belongs to startButton and key 1 to stopButton. handleClick dispatches on these
        // keys.
        startListener = new OnClickListener(this, 2);
        stopListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 4 alone. The listener block checks 4 and the
            // visibility block checks 7, so both run on a full refresh.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MegaAvoidModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MegaAvoidModel ViewModel) {
        // Registering slot 0 routes later property changes of the new model to onFieldChange and
        // replaces the registration of the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((MegaAvoidModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for ALL and AVOIDING, so only these notifications cause a rebind. Example:
     * an AVOIDING change sets bit 2, and 2 & 7 is nonzero, so both visibilities are recomputed
     * while the listeners are left alone.
     */
    private boolean onViewModelChange(MegaAvoidModel viewModel, int fieldId) {
        if (fieldId == DataBindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.AVOIDING) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int stopButton = 0;
        int startButton = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MegaAvoidModel viewModel = this.viewModel;
        // Runs on any of bits 1, 2 or 4. Exactly one button is shown: with a null model avoiding
        // stays false, so stop is visible and start is GONE.
        if ((dirtyFlags & 7) != 0) {

            boolean avoiding = false;
            if (viewModel != null) {
                // read viewModel.getAvoiding
                avoiding = viewModel.getAvoiding();
            }
            if ((dirtyFlags & 7) != 0) {
                if (avoiding) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // read avoiding ? View.GONE : View.VISIBLE
            stopButton = (avoiding) ? View.GONE : View.VISIBLE;
            // read avoiding ? View.VISIBLE : View.GONE
            startButton = (avoiding) ? View.VISIBLE : View.GONE;
        }

        // Listeners are set only on a full refresh (bit 4). They never need replacing, since
        // handleClick reads whichever model is current at click time.
        if ((dirtyFlags & 4) != 0) {
            this.stopButton.setOnClickListener(this.stopListener);
            this.startButton.setOnClickListener(this.startListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.stopButton.setVisibility(stopButton);
            this.startButton.setVisibility(startButton);
        }
    }

    @Override
    public final void handleClick(int key, View viewClicked) {
        // Reading this.viewModel at click time means a model swapped after binding is used without
        // re-attaching listeners.
        boolean viewModelNonNull = false;
        // Key 1 (stopButton) calls resetToBluetooth and key 2 (startButton) calls
        // startObstacleAvoidance. Any other key, or a null view model, does nothing.
        switch (key) {
            case 1: {
                MegaAvoidModel viewModel = this.viewModel;

                viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    viewModel.resetToBluetooth();
                }
                break;
            }
            case 2: {
                MegaAvoidModel viewModel1 = this.viewModel;

                viewModelNonNull = (viewModel1 != null);
                if (viewModelNonNull) {
                    viewModel1.startObstacleAvoidance();
                }
                break;
            }
        }
    }
}
