/*
 * Concrete binding that maps the speaker layout's 14 views, watches one observable speaker view
 * model and pushes its state onto those views. Each property change reaches onFieldChange and sets
 * one bit in mDirtyFlags; setSpeakerViewModel and invalidateAll set broader bits and request a
 * rebind. executeBindings then copies and clears the flags under the lock, reads only the
 * properties whose masks meet a dirty bit, and writes them to the matching views. A tap on the
 * speaker image goes through a generated OnClickListener to handleClick, which forwards it to the
 * model.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.binding.adapter.BindingAdapters;
import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.FitWidthTextView;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.customview.SpeakerAnimationView;
import com.cyvizo.mbotseries.generated.callback.OnClickListener;
import com.cyvizo.mbotseries.ui.speaker.RangerSpeakerViewModel;

/**
 * Implements ClickHandler so the OnClickListener built in the constructor can call back into
 * handleClick.
 */
public class Mbot2SpeakerActivityBindingImpl extends SpeakerActivityBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views need no expressions, but they are found by id and placed in slots 12 and 13
        // of the bindings array, which the constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_toolbar, 12);
        sViewsWithIds.put(R.id.tool_bar, 13);
    }
    @NonNull
    private final AdapterConstraintLayout rootLayout;
    @NonNull
    private final ImageView speakerImage;
    @NonNull
    private final FitWidthTextView titleText;
    @NonNull
    private final SpeakerAnimationView speakerAnimation;
    @NonNull
    private final FitWidthTextView nameText;
    @NonNull
    private final FitWidthTextView volumeText;
    @NonNull
    private final FitWidthTextView statusText2;
    @NonNull
    private final FitWidthTextView actionText;
    @NonNull
    private final ScrollView scrollContainer;
    @NonNull
    private final FitWidthTextView footerText;
    /**
     * The single listener instance, attached to speakerImage only when the 0x800 bit is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public Mbot2SpeakerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-entry array of views at fixed indexes;
        // sIncludes is null because the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Mbot2SpeakerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the view model. Slots 12, 11, 7 and 13
        // become the base class's guideline, toolbarButton, titleView and toolBar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[13]
            );
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // Clears the binding tag on each view once it has been captured, so the tags are not left
        // on the views.
        this.rootLayout.setTag(null);
        this.speakerImage = (ImageView) bindings[1];
        this.speakerImage.setTag(null);
        this.titleText = (FitWidthTextView) bindings[10];
        this.titleText.setTag(null);
        this.speakerAnimation = (SpeakerAnimationView) bindings[2];
        this.speakerAnimation.setTag(null);
        this.nameText = (FitWidthTextView) bindings[3];
        this.nameText.setTag(null);
        this.volumeText = (FitWidthTextView) bindings[4];
        this.volumeText.setTag(null);
        this.statusText2 = (FitWidthTextView) bindings[5];
        this.statusText2.setTag(null);
        this.actionText = (FitWidthTextView) bindings[6];
        this.actionText.setTag(null);
        this.scrollContainer = (ScrollView) bindings[8];
        this.scrollContainer.setTag(null);
        this.footerText = (FitWidthTextView) bindings[9];
        this.footerText.setTag(null);
        this.playButton.setTag(null);
        this.statusText.setTag(null);
        // Tags the root so that a later bind call on the same view finds this binding.
        setRootTag(root);
        // Source id 1 is passed back to handleClick as sourceId.
        mClickCallback = new OnClickListener(this, 1);
        // Makes sure the first executeBindings fills every view and attaches the click listener.
        invalidateAll();
    }
    /**
     * Bits: 0x1 model replaced, 0x2 animationStart, 0x4 nameTextVisible, 0x8 volumeTextVisible,
     * 0x10 statusText2Visible, 0x20 actionText, 0x40 actionTextVisible, 0x80
     * scrollContainerVisible, 0x100 footerTextVisible, 0x200 titleTextVisible, 0x400
     * buttonResource, 0x800 full invalidation. The constructor's invalidateAll overwrites the
     * starting -1 before any binding runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, and every mask in executeBindings contains it. The next pass
            // therefore reads every property and also runs the click-listener step, which only
            // 0x800 triggers.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the change callbacks use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration in setSpeakerViewModel; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeakerViewModel((RangerSpeakerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to one bit from 0x2 to 0x400. Returning true lets the base class
     * schedule a rebind; an unknown fieldId returns false and nothing is scheduled.
     */
    private boolean onChangeSpeakerViewModel(RangerSpeakerViewModel speakerViewModel, int fieldId) {
        // DataBindingVariables.ALL sets 0x1. That bit is in every model mask, so every property is read again.
        if (fieldId == DataBindingVariables.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.ANIMATION_START) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.NAME_TEXT_VISIBLE) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.VOLUME_TEXT_VISIBLE) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.STATUS_TEXT2_VISIBLE) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.ACTION_TEXT) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.ACTION_TEXT_VISIBLE) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.SCROLL_CONTAINER_VISIBLE) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.FOOTER_TEXT_VISIBLE) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.TITLE_TEXT_VISIBLE) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.BUTTON_RESOURCE) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VIEW_MODEL id is accepted; any other id returns false to show this layout has
        // no such variable.
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setSpeakerViewModel((RangerSpeakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeakerViewModel(@Nullable RangerSpeakerViewModel SpeakerViewModel) {
        // Moves the change listener from the previous model to the new one, so onFieldChange
        // reports changes from the current model only; a null model leaves nothing registered.
        updateRegistration(0, SpeakerViewModel);
        this.mSpeakerViewModel = SpeakerViewModel;
        synchronized (this) {
            // 0x1 is part of every property mask, so the next pass reads all properties from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own view-model variable know it changed.
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock. A property change that arrives
        // while views are being written sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speakerViewModelActionText = null;
        RangerSpeakerViewModel SpeakerViewModel = mSpeakerViewModel;
        boolean speakerViewModelAnimationStart = false;
        int actionTextVisibility = 0;
        int volumeTextVisibility = 0;
        int titleTextVisibility = 0;
        int speakerViewModelButtonResource = 0;
        int nameTextVisibility = 0;
        int scrollContainerVisibility = 0;
        int statusText2Visibility = 0;
        int footerTextVisibility = 0;

        // 0xfff covers bits 0x1 through 0x800; when none is set, no model property is read.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is 0x800, plus 0x1, plus the property's own bit; 0x803 adds 0x2. For
            // example, if only NAME_TEXT_VISIBLE fired, the flags are 0x4: 0x4 & 0x803 is 0 and is
            // skipped, while 0x4 & 0x805 is 0x4, so only nameText is read and updated.
            if ((dirtyFlags & 0x803L) != 0) {
                // With no model the locals keep their defaults (false, 0, null), so every
                // visibility step yields INVISIBLE, the animation gets false, the button resource
                // is 0 and the action text is null.
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.animationStart
                    speakerViewModelAnimationStart = SpeakerViewModel.isAnimationStart();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                boolean speakerViewModelActionTextVisible = false;
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.actionTextVisible
                    speakerViewModelActionTextVisible = SpeakerViewModel.isActionTextVisible();
                }
                if (speakerViewModelActionTextVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // False maps to INVISIBLE rather than GONE, so a hidden view still holds its place
                // in the layout.
                actionTextVisibility = ((speakerViewModelActionTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0) {
                boolean speakerViewModelVolumeTextVisible = false;
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.volumeTextVisible
                    speakerViewModelVolumeTextVisible = SpeakerViewModel.isVolumeTextVisible();
                }
                if (speakerViewModelVolumeTextVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                volumeTextVisibility = ((speakerViewModelVolumeTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                boolean speakerViewModelTitleTextVisible = false;
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.titleTextVisible
                    speakerViewModelTitleTextVisible = SpeakerViewModel.isTitleTextVisible();
                }
                if (speakerViewModelTitleTextVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                titleTextVisibility = ((speakerViewModelTitleTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.buttonResource
                    speakerViewModelButtonResource = SpeakerViewModel.getButtonResource();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.actionText
                    speakerViewModelActionText = SpeakerViewModel.getActionText();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                boolean speakerViewModelNameTextVisible = false;
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.nameTextVisible
                    speakerViewModelNameTextVisible = SpeakerViewModel.isNameTextVisible();
                }
                if (speakerViewModelNameTextVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                nameTextVisibility = ((speakerViewModelNameTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x881L) != 0) {
                boolean speakerViewModelScrollContainerVisible = false;
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.scrollContainerVisible
                    speakerViewModelScrollContainerVisible = SpeakerViewModel.isScrollContainerVisible();
                }
                if (speakerViewModelScrollContainerVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                scrollContainerVisibility = ((speakerViewModelScrollContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x811L) != 0) {
                boolean speakerViewModelStatusText2Visible = false;
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.statusText2Visible
                    speakerViewModelStatusText2Visible = SpeakerViewModel.isStatusText2Visible();
                }
                if (speakerViewModelStatusText2Visible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                statusText2Visibility = ((speakerViewModelStatusText2Visible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x901L) != 0) {
                boolean speakerViewModelFooterTextVisible = false;
                if (SpeakerViewModel != null) {
                    // read SpeakerViewModel.footerTextVisible
                    speakerViewModelFooterTextVisible = SpeakerViewModel.isFooterTextVisible();
                }
                if (speakerViewModelFooterTextVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                footerTextVisibility = ((speakerViewModelFooterTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Only invalidateAll sets 0x800, so the listener and the 0.7 pressed alpha are applied on
        // a full invalidation and never on a plain property change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.speakerImage.setOnClickListener(mClickCallback);
            BindingAdapters.setPressedAlpha(this.speakerImage, 0.7f);
        }
        // Views are written in a separate pass from the reads, each behind the same mask that
        // guarded its read, so a view is only touched when the value computed for it is current.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            this.speakerAnimation.setAnimationStart(speakerViewModelAnimationStart);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.volumeText.setVisibility(volumeTextVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.statusText2.setVisibility(statusText2Visibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // TextViewBindingAdapter compares against the current text and skips the update when
            // it is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, speakerViewModelActionText);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.scrollContainer.setVisibility(scrollContainerVisibility);
            // statusText follows the same scrollContainerVisible value, so both views show or hide
            // together off bit 0x80.
            this.statusText.setVisibility(scrollContainerVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.footerText.setVisibility(footerTextVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Receives 0 when no model is bound, because the local keeps its default.
            BindingAdapters.setButtonResource(this.playButton, speakerViewModelButtonResource);
        }
    }
    /**
     * sourceId is not checked because id 1 is the only callback this binding creates. The model is
     * read once into a local, so the null check and the call use the same object, and a tap while
     * no model is bound does nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // speakerViewModel
        RangerSpeakerViewModel SpeakerViewModel = mSpeakerViewModel;
        // speakerViewModel != null

        boolean SpeakerViewModelJavaLangObjectNull = false;
        SpeakerViewModelJavaLangObjectNull = (SpeakerViewModel) != (null);
        if (SpeakerViewModelJavaLangObjectNull) {


            SpeakerViewModel.onSpeakerClick();
        }
    }
}
