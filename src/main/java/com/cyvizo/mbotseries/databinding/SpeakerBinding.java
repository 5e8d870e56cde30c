/*
 * Binds a SpeakerViewModel to the views of an inflated layout through androidx data binding. The
 * constructor takes the views out of a 14-slot array that mapBindings fills, then schedules a full
 * rebind. Setting the view model, or a change to one of its observed properties, sets a bit in
 * mDirtyFlags. executeBindings later snapshots and clears those bits and rewrites only the views
 * whose mask matches. A click on the close button reaches handleClick through an OnClickListener
 * built with id 1, which calls close() on the current view model.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.adapter.BindingAdapters;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.ui.speaker.SpeakerViewModel;

public class SpeakerBinding extends SpeakerActivityBinding2 implements com.cyvizo.mbotseries.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have a layout id but no binding expression get fixed slots in the bindings
        // array: the toolbar guideline at 12 and the toolbar at 13. Both are handed to the
        // superclass constructor.
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.guide_line_toolbar, 12);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.tool_bar, 13);
    }
    /**
     * Each of these view references is cast from a fixed slot of the bindings array in the
     * constructor, so the casts and indices there must match the layout.
     */
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView descriptionText;
    @NonNull
    private final android.widget.ScrollView scrollContainer;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView hintText;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView nameText;
    @NonNull
    private final com.cyvizo.mbotseries.customview.SpeakerAnimationView speakerAnimation;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView statusText;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView titleText;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView volumeText;
    /**
     * The only click listener in this binding. It is attached to closeButton only during a full
     * rebind, and forwards clicks to handleClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public SpeakerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills one slot per bound or id-bearing view, 14
        // in all, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SpeakerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single registration slot
        // 0 used by setViewModel. The guideline, button, text view and toolbar are stored in
        // superclass fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (NewToolBarLayout) bindings[13]
            );
        this.rootLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored, because the layout's binding
        // tags are no longer needed after mapBindings has placed the views.
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.descriptionText = (cc.makeblock.customview.FitWidthTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.scrollContainer = (android.widget.ScrollView) bindings[8];
        this.scrollContainer.setTag(null);
        this.hintText = (cc.makeblock.customview.FitWidthTextView) bindings[9];
        this.hintText.setTag(null);
        this.nameText = (cc.makeblock.customview.FitWidthTextView) bindings[3];
        this.nameText.setTag(null);
        this.speakerAnimation = (com.cyvizo.mbotseries.customview.SpeakerAnimationView) bindings[2];
        this.speakerAnimation.setTag(null);
        this.statusText = (cc.makeblock.customview.FitWidthTextView) bindings[5];
        this.statusText.setTag(null);
        this.titleText = (cc.makeblock.customview.FitWidthTextView) bindings[10];
        this.titleText.setTag(null);
        this.volumeText = (cc.makeblock.customview.FitWidthTextView) bindings[4];
        this.volumeText.setTag(null);
        this.button.setTag(null);
        this.textView.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        clickListener = new com.cyvizo.mbotseries.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field, including clickListener, is assigned before the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Bit 11 is part of every mask in
                // executeBindings, so this single bit refreshes every view, and it is the only bit
                // that installs the close button listener.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including bits that arrived while
            // a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((SpeakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpeakerViewModel ViewModel) {
        // Registers the view model as local field 0, so its property change notifications are
        // routed to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every view-model mask, so a new view model refreshes all views driven by
            // the view model. It does not redo the close button setup, which needs bit 11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable. Other ids return false, so no
                // rebind follows.
                return onChangeViewModel((SpeakerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SpeakerViewModel ViewModel, int fieldId) {
            // ALL maps to bit 0, which every view-model mask in executeBindings contains, so a
            // whole-object notification refreshes every view driven by the view model.
            if (fieldId == DataBindingVariables.ALL) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.SPEAKING) {
                {
                    // Each property id sets its own bit. For example, SPEAKING sets 0x2, which
                    // only the 0x803 mask tests, so only the speaker animation is updated.
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.NAME_VISIBLE) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.VOLUME_VISIBLE) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.STATUS_VISIBLE) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.DESCRIPTION) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.SHOULD_CANCEL_SKILLS) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.CONTENT_VISIBLE) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.HINT_VISIBLE) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.TITLE_VISIBLE) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                }
                return true;
            }
            else if (fieldId == DataBindingVariables.ACTION_TEXT_RES) {
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                }
                return true;
            }
        // Unknown property ids return false and leave the dirty flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when viewModel is null. The visibility flags stay false, so the
        // views become INVISIBLE; the description stays null, the animation is stopped, and the
        // text resource stays 0.
        java.lang.String viewModelDescription = null;
        com.cyvizo.mbotseries.ui.speaker.SpeakerViewModel viewModel = this.viewModel;
        boolean viewModelIsSpeaking = false;
        boolean viewModelIsDescriptionVisible = false;
        int viewModelIsDescriptionVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsVolumeVisible = false;
        int viewModelIsVolumeVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsTitleVisible = false;
        int viewModelIsTitleVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelActionTextRes = 0;
        boolean viewModelIsNameVisible = false;
        int viewModelIsNameVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsContentVisible = false;
        int viewModelIsContentVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsStatusVisible = false;
        int viewModelIsStatusVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsHintVisible = false;
        int viewModelIsHintVisibleViewVISIBLEViewINVISIBLE = 0;

        // 0xfff covers bits 0 to 11. Each mask below combines bit 11 (full rebind), bit 0 (view
        // model replaced or ALL) and one property bit. For example, 0x809 = 0x800 | 0x8 | 0x1 for
        // volume visibility.
        if ((dirtyFlags & 0xfffL) != 0) {


                if ((dirtyFlags & 0x803L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSpeaking()
                        viewModelIsSpeaking = viewModel.isSpeaking();
                    }
                }
                // The visibility values use INVISIBLE rather than GONE, so hidden views keep their
                // place in the layout.
                if((dirtyFlags & 0x841L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isDescriptionVisible()
                            viewModelIsDescriptionVisible = viewModel.isDescriptionVisible();
                        }
                        if((dirtyFlags & 0x841L) != 0) {
                            if(viewModelIsDescriptionVisible) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read viewModel.isDescriptionVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsDescriptionVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                if((dirtyFlags & 0x809L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isVolumeVisible()
                            viewModelIsVolumeVisible = viewModel.isVolumeVisible();
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(viewModelIsVolumeVisible) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.isVolumeVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsVolumeVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsVolumeVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isTitleVisible()
                            viewModelIsTitleVisible = viewModel.isTitleVisible();
                        }
                        if((dirtyFlags & 0xa01L) != 0) {
                            if(viewModelIsTitleVisible) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read viewModel.isTitleVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsTitleVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                // actionTextRes is read as a raw int with no visibility mapping. It stays 0 when
                // there is no view model.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.actionTextRes
                        viewModelActionTextRes = viewModel.getActionTextRes();
                    }
                }
                if((dirtyFlags & 0x821L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                }
                if((dirtyFlags & 0x805L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isNameVisible()
                            viewModelIsNameVisible = viewModel.isNameVisible();
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(viewModelIsNameVisible) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.isNameVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsNameVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                if((dirtyFlags & 0x881L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isContentVisible()
                            viewModelIsContentVisible = viewModel.isContentVisible();
                        }
                        if((dirtyFlags & 0x881L) != 0) {
                            if(viewModelIsContentVisible) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read viewModel.isContentVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsContentVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                if((dirtyFlags & 0x811L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isStatusVisible()
                            viewModelIsStatusVisible = viewModel.isStatusVisible();
                        }
                        if((dirtyFlags & 0x811L) != 0) {
                            if(viewModelIsStatusVisible) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewModel.isStatusVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsStatusVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
                if((dirtyFlags & 0x901L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.isHintVisible()
                            viewModelIsHintVisible = viewModel.isHintVisible();
                        }
                        if((dirtyFlags & 0x901L) != 0) {
                            if(viewModelIsHintVisible) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                        // read viewModel.isHintVisible() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsHintVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsHintVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
        }
        // Bit 11 is set only by invalidateAll. The close button's listener and its pressed alpha
        // of 0.7 are therefore installed on a full rebind, and not on view model or property
        // changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.closeButton.setOnClickListener(clickListener);
            BindingAdapters.setPressedAlpha(this.closeButton, 0.7f);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.titleText.setVisibility(viewModelIsTitleVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            this.speakerAnimation.setAnimationStart(viewModelIsSpeaking);
        }
        // Worked example: a NAME_VISIBLE change sets 0x4, which matches 0x805 and no other mask
        // here, so only nameText's visibility is rewritten.
        if ((dirtyFlags & 0x805L) != 0) {

            this.nameText.setVisibility(viewModelIsNameVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.volumeText.setVisibility(viewModelIsVolumeVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.statusText.setVisibility(viewModelIsStatusVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.descriptionText.setVisibility(viewModelIsDescriptionVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // One content-visibility value drives two views: the scroll container and the
            // superclass textView taken from slot 7.
            this.scrollContainer.setVisibility(viewModelIsContentVisibleViewVISIBLEViewINVISIBLE);
            this.textView.setVisibility(viewModelIsContentVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.hintText.setVisibility(viewModelIsHintVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // button is the superclass field taken from slot 11.
            BindingAdapters.setTextRes(this.button, viewModelActionTextRes);
        }
    }
    /**
     * sourceId is not checked because the close button's listener, with id 1, is the only one. The
     * view model is read once into a local, and close() is called only when it is non-null, so a
     * click before setViewModel does nothing.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyvizo.mbotseries.ui.speaker.SpeakerViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isSpeaking()
        flag 2 (0x4L): viewModel.isNameVisible()
        flag 3 (0x8L): viewModel.isVolumeVisible()
        flag 4 (0x10L): viewModel.isStatusVisible()
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.isDescriptionVisible()
        flag 7 (0x80L): viewModel.isContentVisible()
        flag 8 (0x100L): viewModel.isHintVisible()
        flag 9 (0x200L): viewModel.isTitleVisible()
        flag 10 (0x400L): viewModel.actionTextRes
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
