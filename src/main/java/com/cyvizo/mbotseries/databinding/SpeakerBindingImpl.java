/*
 * Binds an Mbot2SpeakerViewModel to the speaker screen: a clickable speaker image, an animation
 * view, several text views whose visibility follows model flags, a tip text, a content scroll view
 * and the toolbar text. Each observed model property sets its own bit in mDirtyFlags through
 * onViewModelChange. Bit 1 marks the model replaced or ALL changed, and bit 2048 a full refresh
 * from invalidateAll. executeBindings snapshots the bits, calls only the getters whose mask is
 * dirty, then pushes the values into the views; the speaker image's listener and alpha are applied
 * only on a full refresh.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.FitWidthTextView;
import common.binding.adapter.BindingAdapters;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.customview.SpeakerAnimationView;
import com.cyvizo.mbotseries.generated.callback.OnClickListener;
import com.cyvizo.mbotseries.ui.speaker.Mbot2SpeakerViewModel;

public class SpeakerBindingImpl extends Mbot2SpeakerActivityBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AdapterConstraintLayout rootLayout;
    @NonNull
    private final ImageView speakerButton;
    @NonNull
    private final FitWidthTextView nameText;
    @NonNull
    private final SpeakerAnimationView speakerAnimation;
    @NonNull
    private final FitWidthTextView statusText;
    @NonNull
    private final FitWidthTextView volumeText;
    @NonNull
    private final FitWidthTextView modeText;
    @NonNull
    private final FitWidthTextView tipText;
    @NonNull
    private final ScrollView contentScroll;
    @NonNull
    private final FitWidthTextView hintText;
    /**
     * One listener with key 1; handleClick ignores the key because only the speaker image uses it.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bits 1 through 1024 mirror onViewModelChange, and 2048 is the full-refresh bit. Read and
     * cleared only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Only the guideline and toolbar have ids, at slots 12 and 13. Slots 0 to 11 are filled by
        // mapBindings without an entry here, giving the array size 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_toolbar, 12);
        sViewsWithIds.put(R.id.tool_bar, 13);
    }

    public SpeakerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SpeakerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 12, 11, 7 and 13 to the parent in the order it declares. localFieldCount 1
        // covers the view model observed in slot 0.
        super(
                bindingComponent,
                root,
                1,
                (Guideline) bindings[12],
                (Button) bindings[11],
                (TextView) bindings[7],
                (NewToolBarLayout) bindings[13]
        );
        mDirtyFlags = -1L;
        rootLayout = (AdapterConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        speakerButton = (ImageView) bindings[1];
        speakerButton.setTag(null);
        nameText = (FitWidthTextView) bindings[10];
        nameText.setTag(null);
        speakerAnimation = (SpeakerAnimationView) bindings[2];
        speakerAnimation.setTag(null);
        statusText = (FitWidthTextView) bindings[3];
        statusText.setTag(null);
        volumeText = (FitWidthTextView) bindings[4];
        volumeText.setTag(null);
        modeText = (FitWidthTextView) bindings[5];
        modeText.setTag(null);
        tipText = (FitWidthTextView) bindings[6];
        tipText.setTag(null);
        contentScroll = (ScrollView) bindings[8];
        contentScroll.setTag(null);
        hintText = (FitWidthTextView) bindings[9];
        hintText.setTag(null);
        // toolbarButton and titleView are parent fields assigned by the super call, so their tags
        // can be cleared only after it returns.
        this.toolbarButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2048. Every group mask in executeBindings includes 2048, so a full
            // refresh calls every getter and updates every view.
            mDirtyFlags = 2048L;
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
            setSpeakerViewModel((Mbot2SpeakerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeakerViewModel(@Nullable Mbot2SpeakerViewModel SpeakerViewModel) {
        // Re-registers slot 0 so property changes of the new model reach onFieldChange. Bit 1 then
        // makes every group reread, since each mask includes bit 1.
        updateRegistration(0, SpeakerViewModel);
        this.speakerViewModel = SpeakerViewModel;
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
                return onViewModelChange((Mbot2SpeakerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id to one bit, from ANIMATING at 2 up to TOOLBAR_TEXT at 1024, and
     * returns true so a rebind is requested. Unknown ids return false and cause no rebind.
     */
    private boolean onViewModelChange(Mbot2SpeakerViewModel viewModel, int fieldId) {
        if (fieldId == DataBindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.ANIMATING) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.STATUS_VISIBLE) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.VOLUME_VISIBLE) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.MODE_VISIBLE) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.TIP) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.SHOULD_CANCEL_SKILLS) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.CONTENT_VISIBLE) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.HINT_VISIBLE) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.NAME_VISIBLE) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == DataBindingVariables.TOOLBAR_TEXT) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isAnimating = false;
        int toolBarText = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a property change during this pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Mbot2SpeakerViewModel viewModel = speakerViewModel;
        // A default reaches a view only when that view's group is dirty. With a null model, each
        // flag reads false, so every flag-driven view becomes 4, the tip text becomes null, and
        // setTextRes receives 0.
        String tip = null;
        int nameViewVisibility = 0;
        int volumeViewVisibility = 0;
        int modeViewVisibility = 0;
        int tipViewVisibility = 0;
        int contentViewVisibility = 0;
        int statusViewVisibility = 0;
        int hintViewVisibility = 0;
        // 4095 is bits 1 through 2048 together, so this block runs for any pending change; the
        // listener block below needs only 2048.
        if ((dirtyFlags & 4095) != 0) {

            // Each group mask is 2048 plus 1 plus that property's bit; here 2051 = 2048 + 2 + 1
            // adds the ANIMATING bit.
            if ((dirtyFlags & 2051) != 0) {
                if (viewModel != null) {
                    // read speakerViewModel.isAnimating
                    isAnimating = viewModel.isAnimating();
                }
            }
            // 2113 = 2048 + 64 + 1, so tip visibility is reread on a SHOULD_CANCEL_SKILLS
            // notification (bit 64), while TIP (bit 32) drives the tip text.
            if ((dirtyFlags & 2113) != 0) {
                boolean isTipVisible = false;
                if (viewModel != null) {
                    // read speakerViewModel.isTipVisible
                    isTipVisible = viewModel.isTipVisible();
                }
                if ((dirtyFlags & 2113) != 0) {
                    if (isTipVisible) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                // read speakerViewModel.isTipVisible ? 0 : 4
                tipViewVisibility = ((!isTipVisible) ? 4 : 0);
            }
            // 2057 = 2048 + 8 + 1, the VOLUME_VISIBLE bit.
            if ((dirtyFlags & 2057) != 0) {
                boolean isVolumeVisible = false;
                if (viewModel != null) {
                    // read speakerViewModel.isVolumeVisible
                    isVolumeVisible = viewModel.isVolumeVisible();
                }
                if ((dirtyFlags & 2057) != 0) {
                    if (isVolumeVisible) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }

                // read speakerViewModel.isVolumeVisible ? 0 : 4
                volumeViewVisibility = ((!isVolumeVisible) ? 4 : 0);
            }
            // 2561 = 2048 + 512 + 1, the NAME_VISIBLE bit.
            if ((dirtyFlags & 2561) != 0) {
                boolean isNameVisible = false;
                if (viewModel != null) {
                    // read speakerViewModel.isNameVisible
                    isNameVisible = viewModel.isNameVisible();
                }
                if ((dirtyFlags & 2561) != 0) {
                    if (isNameVisible) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }

                // read speakerViewModel.isNameVisible ? 0 : 4
                nameViewVisibility = ((!isNameVisible) ? 4 : 0);
            }
            // 3073 = 2048 + 1024 + 1, the TOOLBAR_TEXT bit; the int is later handed to
            // BindingAdapters.setTextRes.
            if ((dirtyFlags & 3073) != 0) {
                if (viewModel != null) {
                    // read speakerViewModel.getToolbarText
                    toolBarText = viewModel.getToolbarText();
                }
            }
            // 2081 = 2048 + 32 + 1, the TIP bit; this covers the tip's text only, as its
            // visibility uses mask 2113.
            if ((dirtyFlags & 2081) != 0) {
                if (viewModel != null) {
                    // read speakerViewModel.getTip
                    tip = viewModel.getTip();
                }
            }
            // 2053 = 2048 + 4 + 1, the STATUS_VISIBLE bit.
            if ((dirtyFlags & 2053) != 0) {
                boolean isStatusVisible = false;
                if (viewModel != null) {
                    // read speakerViewModel.isStatusVisible
                    isStatusVisible = viewModel.isStatusVisible();
                }
                if ((dirtyFlags & 2053) != 0) {
                    if (isStatusVisible) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                // read speakerViewModel.isStatusVisible ? 0 : 4
                statusViewVisibility = ((!isStatusVisible) ? 4 : 0);
            }
            // 2177 = 2048 + 128 + 1, the CONTENT_VISIBLE bit; the result drives two views below.
            if ((dirtyFlags & 2177) != 0) {
                boolean isContentVisible = false;
                if (viewModel != null) {
                    // read speakerViewModel.isContentVisible
                    isContentVisible = viewModel.isContentVisible();
                }
                if ((dirtyFlags & 2177) != 0) {
                    if (isContentVisible) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // read speakerViewModel.isContentVisible ? 0 : 4
                contentViewVisibility = ((!isContentVisible) ? 4 : 0);
            }
            // 2065 = 2048 + 16 + 1, the MODE_VISIBLE bit.
            if ((dirtyFlags & 2065) != 0) {
                boolean isModeVisible = false;
                if (viewModel != null) {
                    // read speakerViewModel.isModeVisible
                    isModeVisible = viewModel.isModeVisible();
                }
                if ((dirtyFlags & 2065) != 0) {
                    if (isModeVisible) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // read speakerViewModel.isModeVisible ? 0 : 4
                modeViewVisibility = ((!isModeVisible) ? 4 : 0);
            }
            // 2305 = 2048 + 256 + 1, the HINT_VISIBLE bit.
            if ((dirtyFlags & 2305) != 0) {
                boolean isHintVisible = false;
                if (viewModel != null) {
                    // read speakerViewModel.isHintVisible
                    isHintVisible = viewModel.isHintVisible();
                }
                if ((dirtyFlags & 2305) != 0) {
                    if (isHintVisible) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }

                // read speakerViewModel.isHintVisible ? 0 : 4
                hintViewVisibility = ((!isHintVisible) ? 4 : 0);
            }

            // Views are written only after every needed getter has been read, each under the same
            // mask that computed its value, so a view whose group is clean keeps its current
            // state. Example: with only bit 8 pending, 8 & 2057 is the only nonzero test, so only
            // volumeText changes.
            if ((dirtyFlags & 2561) != 0) {
                nameText.setVisibility(nameViewVisibility);
            }
            if ((dirtyFlags & 2051) != 0) {
                this.speakerAnimation.setAnimationStart(isAnimating);
            }
            if ((dirtyFlags & 2053) != 0) {
                statusText.setVisibility(statusViewVisibility);
            }
            if ((dirtyFlags & 2057) != 0) {
                volumeText.setVisibility(volumeViewVisibility);
            }
            if ((dirtyFlags & 2065) != 0) {
                modeText.setVisibility(modeViewVisibility);
            }
            if ((dirtyFlags & 2081) != 0) {
                TextViewBindingAdapter.setText(this.tipText, tip);
            }
            if ((dirtyFlags & 2113) != 0) {
                this.tipText.setVisibility(tipViewVisibility);
            }
            if ((dirtyFlags & 2177) != 0) {
                contentScroll.setVisibility(contentViewVisibility);
                // The content flag sets both the scroll view and the parent's titleView, so they
                // show and hide together.
                this.titleView.setVisibility(contentViewVisibility);
            }
            if ((dirtyFlags & 2305) != 0) {
                hintText.setVisibility(hintViewVisibility);
            }
            if ((dirtyFlags & 3073) != 0) {
                BindingAdapters.setTextRes(toolbarButton, toolBarText);
            }
        }
        // The listener and the 0.7 alpha of the speaker image do not depend on the model, so they
        // are applied only on a full refresh.
        if ((dirtyFlags & 2048) != 0) {
            this.speakerButton.setOnClickListener(this.clickListener);
            BindingAdapters.setViewAlpha(this.speakerButton, 0.7f);
        }
    }

    @Override
    public final void handleClick(int key, View viewClicked) {
        // Ignores key and view: the model current at click time gets onSpeakerClick, and nothing
        // happens while it is null.
        boolean viewModelNonNull = false;
        Mbot2SpeakerViewModel speakerViewModel = this.speakerViewModel;

        viewModelNonNull = (speakerViewModel != null);
        if (viewModelNonNull) {
            speakerViewModel.onSpeakerClick();
        }
    }
}
