/*
 * Binds the music layout's views to an Mbot2MusicViewModel. The constructor looks up nine views,
 * hands seven of them to MusicActivityBinding2 and keeps the root and the MusicKeyView itself. It
 * then creates one callback per control and calls invalidateAll, so the first executeBindings pass
 * attaches those callbacks to the four ButtonViews and the key view. Clicks come back through
 * onButtonClick or onKeyChanged, which read the current view model at that moment and forward to
 * it, so replacing the model never requires re-attaching listeners.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.mbotseries.R;

public class AdapterMusicActivityBindingImpl extends MusicActivityBinding2 implements com.cyvizo.mbotseries.generated.callback.ButtonCallback.ButtonHandler, com.cyvizo.mbotseries.generated.callback.MusicKeyCallback.MusicKeyHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only views inside this layout.
        sIncludes = null;
        // Maps the three views that have ids but no binding tag to slots 6 to 8 of the bindings
        // array; slots 0 to 5 are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_toolbar, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.layout_anchor, 8);
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout mboundView0;
    @NonNull
    private final com.cyvizo.mbotseries.customview.MusicKeyView mboundView5;
    /**
     * Each callback wraps this binding with a source id, and that id selects the case that runs in
     * onButtonClick.
     */
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback4;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback5;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback3;
    @Nullable
    private final com.cyvizo.mbotseries.customview.ButtonView.ButtonClickListener mCallback6;
    @Nullable
    private final com.cyvizo.mbotseries.customview.MusicKeyView.MusicKeyListener mCallback2;
    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    */
    public AdapterMusicActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, covering indices 0 to 8, the highest slot used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterMusicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel fills with updateRegistration(0,
        // ...); the slots are not in field order: firstButton is slot 2, secondButton 3,
        // thirdButton 1 and fourthButton 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[8]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[2]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[3]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[1]
            , (com.cyvizo.mbotseries.customview.ButtonView) bindings[4]
            , (com.cyvizo.common.view.NewToolBarLayout) bindings[7]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // The binding tags are no longer needed once lookup is done, so they are cleared; the root
        // gets the binding itself through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyvizo.mbotseries.customview.MusicKeyView) bindings[5];
        this.mboundView5.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstButton.setTag(null);
        this.fourthButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 2);
        mCallback5 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 3);
        mCallback3 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 1);
        mCallback6 = new com.cyvizo.mbotseries.generated.callback.ButtonCallback(this, 4);
        mCallback2 = new com.cyvizo.mbotseries.generated.callback.MusicKeyCallback(this, 5);
        // Replaces the initial all-ones flag value with just the invalidateAll bit and schedules
        // the first executeBindings pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending view-model bit is dropped; the full
                // pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the view-model bit, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only VIEW_MODEL is accepted; any other id returns false and changes nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.cyvizo.mbotseries.DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel ViewModel) {
        // Registers the model in observable slot 0, replacing any earlier model there, so its
        // change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit. executeBindings acts only on the 0x2 bit, so this pass
            // changes no views; the click handlers read mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cyvizo.mbotseries.DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel ViewModel, int fieldId) {
        // Only a whole-object change (ALL) marks the binding dirty and returns true. Changes to
        // single properties return false because no binding expression reads them.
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
            // Reading and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnButtonClickListener(mCallback4);
            this.fourthButton.setOnButtonClickListener(mCallback6);
            this.mboundView5.setOnKeyClickListener(mCallback2);
            this.secondButton.setOnButtonClickListener(mCallback5);
            this.thirdButton.setOnButtonClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onButtonClick(int sourceId) {
        // localize variables for thread safety
        com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Ids come from the ButtonCallback instances: 2 is firstButton, 3 is secondButton, 1 is
        // thirdButton and 4 is fourthButton. An unknown id or a null view model does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resumeSong();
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
        }

    }
    @Override
    public final void onKeyChanged(int sourceId , int code) {
        // localize variables for thread safety
        com.cyvizo.mbotseries.ui.music.Mbot2MusicViewModel viewModel = mViewModel;



        // The key view's code goes to playTone unchanged; with no view model set, the key press is
        // dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.playTone(code);
        }
    }
}
