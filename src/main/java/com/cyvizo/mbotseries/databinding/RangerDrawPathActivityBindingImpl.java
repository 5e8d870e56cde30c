/*
 * Links the Ranger draw-path layout's path map and its pause and play buttons to a
 * RangerDrawPathViewModel. setViewModel and the model's property changes set dirty bits, and the
 * scheduled executeBindings copies the current index and the playing state into the views for the
 * bits that are set. The four callbacks made in the constructor send path, reset and button events
 * back through onPathChanged, onTouch and handleClick to the model when one is present. The model
 * is observed as local field 0, so its changes arrive at onFieldChange.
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
import com.cyvizo.mbotseries.ui.drawpath.RangerDrawPathViewModel;

import java.util.List;

public class RangerDrawPathActivityBindingImpl extends RangerDrawPathActivityBinding implements OnClickListener.ClickHandler, TouchCallback.TouchHandler, PathCallback.PathHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps only the guideline's id, to slot 4; mapBindings fills slots 0 to 3 without entries
     * here.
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

    public RangerDrawPathActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 path map, 2 pause view, 3 play view, 4 guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RangerDrawPathActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // handleClick uses source ids 3 and 4 to tell pause from play; ids 1 and 2 reach
        // onPathChanged and onTouch, which do not read them.
        mPlayViewClickListener = new OnClickListener(this, 4);
        mResetListener = new TouchCallback(this, 2);
        mPauseViewClickListener = new OnClickListener(this, 3);
        mFinishListener = new PathCallback(this, 1);
        // Overwrites the initial -1 with bit 8; because 8 is inside masks 11 and 13, the first
        // pass also sets the passed index and both visibilities.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((RangerDrawPathViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable RangerDrawPathViewModel ViewModel) {
        // Local field 0 is the single slot reserved by the super call; registering there routes
        // model changes to onFieldChange, and null unregisters the previous model.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 falls in both masks 11 and 13, so swapping the model refreshes the index and
            // the play state at once.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int currentIndex = 0;
        // Copying and clearing the flags under the lock means bits set during this pass schedule
        // another pass rather than vanishing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RangerDrawPathViewModel viewModel = mViewModel;
        boolean isNotPlaying = false;
        int pauseViewVisibility = 0;
        int playViewVisibility = 0;
        // No model reads happen unless one of bits 1, 2, 4 or 8 is set.
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 is bits 1, 2 and 8; a missing model leaves the index at 0, which then goes
            // to the path map.
            if ((dirtyFlags & 11) != 0 && viewModel != null) {
                currentIndex = viewModel.getCurrentIndex();
            }
            // Mask 13 is bits 1, 4 and 8. Without a model both views act as playing.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    isNotPlaying = viewModel.isNotPlaying();
                }
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= isNotPlaying ? 32 : 16;
                }
                boolean isPlaying = !isNotPlaying;
                // 0 means visible and 4 means invisible with space kept; for example, a paused
                // model shows play at 0 and hides pause at 4.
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
        // Bit 8 comes only from invalidateAll, so the listeners are attached on invalidation and
        // not on each model change.
        if ((8 & dirtyFlags) != 0) {
            this.mPathMap.setOnDrawPathFinishListener(this.mFinishListener);
            this.mPathMap.setResetListener(this.mResetListener);
            this.mPauseView.setOnClickListener(this.mPauseViewClickListener);
            this.mPlayView.setOnClickListener(this.mPlayViewClickListener);
        }
        // Example: a PLAYING change sets bit 4; 4 & 11 is 0, so the index is left alone, while 4 &
        // 13 updates pause state and visibility below.
        if ((dirtyFlags & 11) != 0) {
            this.mPathMap.setPassedIndex(currentIndex);
        }
        if ((dirtyFlags & 13) != 0) {
            // The path map is paused exactly when the play button is visible.
            this.mPathMap.setPause(isNotPlaying);
            this.mPauseView.setVisibility(pauseViewVisibility);
            this.mPlayView.setVisibility(playViewVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View v) {
        boolean hasViewModel = true;
        RangerDrawPathViewModel viewModel;
        // Id 3 pauses and id 4 toggles playback; with no model the click is dropped.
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
        // A reset from the path map reaches the model only when one is set.
        RangerDrawPathViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.reset();
        }
    }

    @Override
    public final void onPathChanged(int sourceId, List<PointF> target) {
        // The drawn points are handed to the model as received, or discarded if there is no model.
        RangerDrawPathViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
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
            // Assigning bit 8 discards pending bits 1, 2 and 4, but bit 8 by itself still
            // refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Turns model property ids into dirty bits: ALL becomes 1, CURRENT_INDEX becomes 2 and PLAYING
     * becomes 4. A true return makes the base class request a rebind; any other id returns false
     * and schedules nothing.
     */
    private boolean onViewModelFieldChanged(RangerDrawPathViewModel ViewModel, int fieldId) {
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
        // Only slot 0, the view model, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChanged((RangerDrawPathViewModel) object, fieldId);
            default:
                return false;
        }
    }
}
