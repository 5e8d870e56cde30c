/*
 * Binds the music layout's views to a RangerMusicViewModel by the same scheme as the Mbot2
 * variant. The constructor resolves nine views, passes seven to MusicActivityBinding, and creates
 * one callback per button plus one for the MusicKeyView. invalidateAll then schedules the pass
 * that attaches them. onButtonClick and onKeyChanged forward clicks to whichever model is current
 * at click time, so setViewModel only needs to store and register the model.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.mbotseries.R;

public class MusicActivityBindingImpl extends MusicActivityBinding implements com.cyvizo.mbotseries.generated.callback.MusicKeyCallback.MusicKeyHandler, com.cyvizo.mbotseries.generated.callback.ButtonCallback.ButtonHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 belong to views found by id; slots 0 to 5 are located by their binding
        // tags.
        sViewsWithIds.put(R.id.guide_line_toolbar, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.layout_anchor, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cyvizo.mbotseries.customview.MusicKeyView mboundView5;
    @Nullable
    private final com.cyvizo.mbotseries.customview.MusicKeyView.MusicKeyListener mCallback7;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback3;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback6;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback4;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback2;
    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    */
    public MusicActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MusicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[8]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[2]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[3]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[1]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[4]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are resolved, and setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyvizo.mbotseries.customview.MusicKeyView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextButton.setTag(null);
        this.playButton.setTag(null);
        this.previousButton.setTag(null);
        this.stopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.cyvizo.mbotseries.generated.callback.MusicKeyCallback(this, 5);
        mCallback3 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 1);
        mCallback6 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 4);
        mCallback4 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 3);
        mCallback2 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 2);
        // Sets only the invalidateAll bit, which is the bit that makes executeBindings attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full pass makes a pending view-model bit
                // irrelevant.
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
        // Returns true only for VIEW_MODEL; a value that is not a RangerMusicViewModel throws
        // ClassCastException at the cast.
        if (com.cyvizo.mbotseries.DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.cyvizo.mbotseries.ui.music.RangerMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.mbotseries.ui.music.RangerMusicViewModel ViewModel) {
        // Slot 0 now observes this model, so its change events arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // This bit triggers a rebind that changes no views, because the listeners read the
            // model only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvizo.mbotseries.DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cyvizo.mbotseries.ui.music.RangerMusicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyvizo.mbotseries.ui.music.RangerMusicViewModel ViewModel, int fieldId) {
        // Only an ALL change returns true and dirties the binding; any other property id is
        // ignored.
        if (fieldId == com.cyvizo.mbotseries.DataBindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed atomically, so bits set while the pass runs schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener setup depends only on the 0x2 bit and does not run for a view-model change
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setOnKeyClickListener(mCallback7);
            this.nextButton.setOnButtonClickListener(mCallback2);
            this.playButton.setOnButtonClickListener(mCallback4);
            this.previousButton.setOnButtonClickListener(mCallback3);
            this.stopButton.setOnButtonClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void onButtonClick(int sourceId) {
        // localize variables for thread safety
        com.cyvizo.mbotseries.ui.music.RangerMusicViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Each case matches one ButtonCallback id; with a null model or an unmatched id, the click
        // has no effect.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.pauseSong();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startPlay();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.stopPlay();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resumeSong();
                }
                break;
            }
        }

    }
    @Override
    public final void onKeyChanged(int sourceId , int code) {
        // localize variables for thread safety
        com.cyvizo.mbotseries.ui.music.RangerMusicViewModel viewModel = this.viewModel;



        // Forwards the key's code unchanged to playTone, but only when a model is set.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.playTone(code);
        }
    }
}
