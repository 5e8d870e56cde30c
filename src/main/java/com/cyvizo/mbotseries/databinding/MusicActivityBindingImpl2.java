/*
 * Wires a MusicKeyView and four ButtonViews to callbacks that forward taps to the current
 * MbotMusicViewModel: a key plays a tone, and the buttons pause, resume, stop or start playback.
 * The private constructor fills the base fields, builds one callback per control and calls
 * invalidateAll, which sets dirty bit 2. The next executeBindings sees that bit and attaches the
 * listeners. Setting a view model registers it in observable slot 0 and sets bit 1, which
 * executeBindings clears without touching any view.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.common.view.NewToolBarLayout;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.customview.ButtonView;
import com.cyvizo.mbotseries.customview.MusicKeyView;
import com.cyvizo.mbotseries.generated.callback.ButtonCallback;
import com.cyvizo.mbotseries.generated.callback.MusicKeyCallback;
import com.cyvizo.mbotseries.ui.music.MbotMusicViewModel;

public class MusicActivityBindingImpl2 extends MusicActivityBinding3 implements MusicKeyCallback.MusicKeyHandler, ButtonCallback.ButtonHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline, toolbar and anchor are listed here, at slots 6, 7 and 8, and
        // mapBindings fills slots 0 to 5 (root, buttons and key view) from the layout itself.
        sViewsWithIds.put(R.id.guide_line_toolbar, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.layout_anchor, 8);
    }

    @NonNull
    private final AdapterConstraintLayout rootLayout;

    @NonNull
    private final MusicKeyView musicKeyView;

    /**
     * The callback objects are created once in the constructor and hold this binding as their
     * handler.
     */
    @Nullable
    private final MusicKeyView.MusicKeyListener keyListener;

    @Nullable
    private final ButtonView.ButtonClickListener firstButtonListener;

    @Nullable
    private final ButtonView.ButtonClickListener secondButtonListener;

    @Nullable
    private final ButtonView.ButtonClickListener thirdButtonListener;

    @Nullable
    private final ButtonView.ButtonClickListener fourthButtonListener;

    /**
     * Bit 1 marks a new or changed view model and bit 2 a full invalidation, and starting at -1
     * keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;

    public MusicActivityBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onViewModelChanged(MbotMusicViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only a change reported as DataBindingVariables.ALL marks the model dirty, and other
            // field ids return false without touching the flags.
            case DataBindingVariables.ALL: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MbotMusicViewModel viewModel) {
        // Slot 0 matches the local field count of 1 given to the base constructor, and registering
        // here moves change tracking from the previous model to the new one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // them again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only when all bindings are invalidated
        if ((dirtyFlags & 0x2L) != 0) {
            // Traced through onButtonClick, first button gets id 2 (resumeSong), second gets 3
            // (stopPlay), third gets 1 (pauseSong) and fourth gets 4 (startPlay).
            musicKeyView.setOnKeyClickListener(this.keyListener);
            this.firstButton.setOnButtonClickListener(this.fourthButtonListener);
            this.secondButton.setOnButtonClickListener(this.firstButtonListener);
            this.thirdButton.setOnButtonClickListener(this.thirdButtonListener);
            this.fourthButton.setOnButtonClickListener(this.secondButtonListener);
        }
    }

    @Override
    public final void onButtonClick(int apisKey) {
        // The view model is read at click time, so a tap before setViewModel, or after it is set
        // to null, does nothing.
        switch (apisKey) {
            case 1: {
                MbotMusicViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null ? true : false);
                if (viewModelNonNull) {
                    viewModel.pauseSong();
                }
                break;
            }
            case 2: {
                MbotMusicViewModel viewModel1 = this.viewModel;
                boolean viewModelNonNull1 = (viewModel1 != null ? true : false);
                if (viewModelNonNull1) {
                    viewModel1.resumeSong();
                }
                break;
            }
            case 3: {
                MbotMusicViewModel viewModel2 = this.viewModel;
                boolean viewModelNonNull2 = (viewModel2 != null ? true : false);
                if (viewModelNonNull2) {
                    viewModel2.stopPlay();
                }
                break;
            }
            case 4: {
                MbotMusicViewModel viewModel3 = this.viewModel;
                boolean viewModelNonNull3 = (viewModel3 != null ? true : false);
                if (viewModelNonNull3) {
                    viewModel3.startPlay();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell that this layout does not declare it.
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MbotMusicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onKeyChanged(int playid, int key) {
        // Only the key value reaches playTone, and nothing happens while no view model is set.
        MbotMusicViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel != null ? true : false);
        if (viewModelNonNull) {
            viewModel.playTone(key);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setViewModel, and changes from any other slot
        // return false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((MbotMusicViewModel) object, fieldId);
        }
        return false;
    }

    private MusicActivityBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Guideline) bindings[6]
                , (View) bindings[8]
                , (ButtonView) bindings[2]
                , (ButtonView) bindings[3]
                , (ButtonView) bindings[1]
                , (ButtonView) bindings[4]
                , (NewToolBarLayout) bindings[7]
        );

        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.musicKeyView = (MusicKeyView) bindings[5];
        this.musicKeyView.setTag(null);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);

        setRootTag(root);

        // The button ids 1 to 4 given below are the cases onButtonClick switches on.
        this.keyListener = new MusicKeyCallback(this, 5);

        this.firstButtonListener = new ButtonCallback(this, 3);
        this.secondButtonListener = new ButtonCallback(this, 4);
        this.thirdButtonListener = new ButtonCallback(this, 1);
        this.fourthButtonListener = new ButtonCallback(this, 2);

        // Sets bit 2, so the first executeBindings attaches all listeners.
        invalidateAll();
    }
}
