/*
 * Connects the draw-path layout's path map and its pause and play buttons to an
 * MBotDrawPathViewModel in both directions. Model-to-view updates go through dirty bits:
 * setViewModel and model field changes set bits, and the scheduled executeBindings pushes the
 * current index and the playing state to the views for whichever bits are set. View-to-model
 * events go through four callback objects built once in the constructor, which call handleClick,
 * onTouch or onPathChanged; these forward to the model only when one is set.
 */
package com.cyvizo.mbotseries.databinding;

import android.graphics.PointF;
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
import com.cyvizo.mbotseries.customview.PathMap;
import com.cyvizo.mbotseries.generated.callback.OnClickListener;
import com.cyvizo.mbotseries.generated.callback.PathCallback;
import com.cyvizo.mbotseries.generated.callback.TouchCallback;
import com.cyvizo.mbotseries.ui.drawpath.MBotDrawPathViewModel;

import java.util.List;

public class DrawPathActivityBindingImpl extends DrawPathActivityBinding implements OnClickListener.ClickHandler, TouchCallback.TouchHandler, PathCallback.PathHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the guideline is mapped by id, to slot 4; mapBindings fills slots 0 to 3 without an
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 1: view model, 2: current index, 4: playing state, 8: listeners
    private long mDirtyFlags = -1L;
    @NonNull
    private final AdapterConstraintLayout mRootLayout;
    @NonNull
    private final PathMap mPathMap;
    @NonNull
    private final ImageView mPauseView;
    @NonNull
    private final ImageView mPlayView;
    @Nullable
    private final View.OnClickListener mPlayViewClickListener;
    @Nullable
    private final PathMap.OnResetListener mResetListener;
    @Nullable
    private final View.OnClickListener mPauseViewClickListener;
    @Nullable
    private final PathMap.OnDrawPathFinishListener mFinishListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_toolbar, 4);
    }

    public DrawPathActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 path map, 2 pause view, 3 play view, 4 guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrawPathActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[4]);
        mRootLayout = (AdapterConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mPathMap = (PathMap) bindings[1];
        mPathMap.setTag(null);
        mPauseView = (ImageView) bindings[2];
        mPauseView.setTag(null);
        mPlayView = (ImageView) bindings[3];
        mPlayView.setTag(null);
        setRootTag(root);
        // Source ids 3 and 4 select the pause and play cases in handleClick; ids 1 and 2 go to
        // onPathChanged and onTouch, which ignore them.
        mPlayViewClickListener = new OnClickListener(this, 4);
        mResetListener = new TouchCallback(this, 2);
        mPauseViewClickListener = new OnClickListener(this, 3);
        mFinishListener = new PathCallback(this, 1);
        // Replaces the initial all-ones flags with bit 8 alone; because masks 11 and 13 both
        // include 8, the first pass still sets the listeners, the passed index and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MBotDrawPathViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable MBotDrawPathViewModel ViewModel) {
        // Registering the model as local field 0 routes its property changes to onFieldChange with
        // that id; passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in both masks 11 and 13, so a new model refreshes the index and the play
            // state together.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int currentIndex = 0;
        // Flags are copied and cleared under the lock, so bits set by changes during this pass
        // wait for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MBotDrawPathViewModel viewModel = mViewModel;
        boolean isNotPlaying = false;
        int pauseViewVisibility = 0;
        int playViewVisibility = 0;
        // Mask 15 covers bits 1, 2, 4 and 8; nothing is read from the model when none of them is
        // set.
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 is bits 1, 2 and 8; with no model the index stays 0 and the path map is
            // given 0.
            if ((dirtyFlags & 11) != 0 && viewModel != null) {
                currentIndex = viewModel.getCurrentIndex();
            }
            // 13 is bits 1, 4 and 8. With no model isNotPlaying stays false, leaving pause visible and
            // play invisible.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    isNotPlaying = viewModel.isNotPlaying();
                }
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= isNotPlaying ? 32 : 16;
                }
                boolean isPlaying = !isNotPlaying;
                // Visibility 0 shows a view and 4 hides it but keeps its space. For example, not
                // playing gives play 0 and pause 4.
                if (isNotPlaying) {
                    playViewVisibility = 0;
                } else {
                    playViewVisibility = 4;
                }
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= isPlaying ? 128 : 64;
                }
                if (!isPlaying) {
                    pauseViewVisibility = 4;
                }
            }
        }
        // Only invalidateAll sets bit 8, so the listeners are attached once per invalidation
        // rather than on every model change.
        if ((8 & dirtyFlags) != 0) {
            this.mPathMap.setOnDrawPathFinishListener(this.mFinishListener);
            this.mPathMap.setResetListener(this.mResetListener);
            this.mPauseView.setOnClickListener(this.mPauseViewClickListener);
            this.mPlayView.setOnClickListener(this.mPlayViewClickListener);
        }
        // Example: a CURRENT_INDEX change sets bit 2, so 2 & 11 updates the passed index here,
        // while 2 & 13 is 0 and the visibilities below stay untouched.
        if ((dirtyFlags & 11) != 0) {
            this.mPathMap.setPassedIndex(currentIndex);
        }
        if ((dirtyFlags & 13) != 0) {
            // setPause receives the not-playing value, so the path map is paused exactly when the
            // play button is shown.
            this.mPathMap.setPause(isNotPlaying);
            this.mPauseView.setVisibility(pauseViewVisibility);
            this.mPlayView.setVisibility(playViewVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View v) {
        boolean hasViewModel = true;
        MBotDrawPathViewModel viewModel;
        // Id 3 is the pause button and id 4 the play button; a click while no model is set does
        // nothing.
        switch (sourceId) {
            case 3:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.pausePath();
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.togglePlayback();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTouch(int sourceId) {
        // Forwards a path-map reset to the model, and drops it while no model is set.
        MBotDrawPathViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.reset();
        }
    }

    @Override
    public final void onPathChanged(int sourceId, List<PointF> target) {
        MBotDrawPathViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.loadPath(target);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1, 2 and 4 are dropped, though bit 8 alone
            // still refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Maps the model's property ids to dirty bits: ALL to 1, CURRENT_INDEX to 2 and PLAYING to 4.
     * Returning true makes the base class request a rebind; any other id returns false and
     * schedules no pass.
     */
    private boolean onViewModelFieldChanged(MBotDrawPathViewModel ViewModel, int fieldId) {
        if (fieldId == DataBindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == DataBindingVariables.CURRENT_INDEX) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != DataBindingVariables.PLAYING) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChanged((MBotDrawPathViewModel) object, fieldId);
            default:
                return false;
        }
    }
}
