/*
 * Binds the draw-path screen's PathMap and two ImageViews to an Mbot2DrawPathViewModel held in
 * mViewModel. Changes arrive as bits in mDirtyFlags: setViewModel or a full view-model change sets
 * 0x1, a currentIndex change sets 0x2, a playing change sets 0x4, and invalidateAll sets 0x8.
 * executeBindings later takes those bits and pushes only the affected values into the views. User
 * input goes the other way: four callback objects built in the constructor reach handleClick,
 * onPathChanged and onTouch, which forward to the view model when one is set.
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

import java.util.List;

public class DrawPathActivityBindingImpl2 extends Mbot2DrawPathActivityBinding implements com.cyvizo.mbotseries.generated.callback.OnClickListener.ClickHandler, com.cyvizo.mbotseries.generated.callback.PathCallback.PathHandler, com.cyvizo.mbotseries.generated.callback.TouchCallback.TouchHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AdapterConstraintLayout mboundView0;
    @NonNull
    private final PathMap mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final PathMap.OnDrawPathFinishListener mCallback1;
    @Nullable
    private final PathMap.OnResetListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the guideline is found by id, into slot 4 of the five-slot array; slots 0 to 3 hold
        // the root layout and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_toolbar, 4);
    }

    public DrawPathActivityBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawPathActivityBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, which setViewModel
        // registers under local id 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[4]
            );
        this.mboundView0 = (AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PathMap) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new PathCallback(this, 1);
        mCallback2 = new TouchCallback(this, 2);
        // Sets 0x8 and requests a rebind, so the first executeBindings attaches the listeners and
        // reads both view-model values.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNotPlayingViewINVISIBLEViewVISIBLE = 0;
        int viewModelCurrentIndex = 0;
        boolean viewModelIsNotPlaying = false;
        int viewModelIsNotPlayingViewVISIBLEViewINVISIBLE = 0;
        com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel viewModel = mViewModel;

        // Mask 0xb means view model, currentIndex or full refresh; 0xd means view model, playing
        // or full refresh. With no view model the defaults stand: index 0 and isNotPlaying false,
        // which shows mboundView2 and hides mboundView3.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentIndex
                            viewModelCurrentIndex = viewModel.getCurrentIndex();
                        }
                }
                // A playing change (0x4) re-reads only isNotPlaying and leaves the passed index
                // alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNotPlaying
                            viewModelIsNotPlaying = viewModel.isNotPlaying();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsNotPlaying) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.isNotPlaying ? View.INVISIBLE : View.VISIBLE
                        viewModelIsNotPlayingViewINVISIBLEViewVISIBLE = ((viewModelIsNotPlaying) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read viewModel.isNotPlaying ? View.VISIBLE : View.INVISIBLE
                        viewModelIsNotPlayingViewVISIBLEViewINVISIBLE = ((viewModelIsNotPlaying) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    if((dirtyFlags & 0xdL) != 0) {
                        if((!viewModelIsNotPlaying)) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // Listeners are attached only on a full refresh, since the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnDrawPathFinishListener(mCallback1);
            this.mboundView1.setResetListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a currentIndex change sets 0x2, and 0x2 & 0xb is nonzero, so this runs; 0x2
            // & 0xd is zero, so the pause and visibility block below is skipped.
            this.mboundView1.setPassedIndex(viewModelCurrentIndex);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setPause(viewModelIsNotPlaying);
            // The two images always get opposite visibility: while isNotPlaying is true
            // mboundView2 is INVISIBLE and mboundView3 VISIBLE, and the reverse while playing;
            // INVISIBLE keeps each image's layout space.
            this.mboundView2.setVisibility(viewModelIsNotPlayingViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsNotPlayingViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel ViewModel) {
        // Moves the change observer at local id 0 to this view model, so its property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are not touched here; requestRebind schedules executeBindings, which reads the
        // new view model.
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel viewModel = mViewModel;



        // Id 3 comes from mboundView2's listener and id 4 from mboundView3's; any other id, or a
        // null view model, does nothing.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.pausePath();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePlayback();
                }
                break;
            }
        }
    }
    @Override
    public final void onTouch(int _internalCallbackBindingIndex) {
        // viewModel
        com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Reached through the TouchCallback installed as PathMap's reset listener; with no
            // view model the reset is dropped.
            viewModel.reset();
        }
    }
    @Override
    public final void onPathChanged(int _internalCallbackBindingIndex, List<PointF> path) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The point list from PathMap is passed straight to loadPath.
            viewModel.loadPath(path);
        }
    }
    private boolean onViewModelFieldChanged(com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel ViewModel, int fieldId) {
        // ALL sets 0x1, which lies in both 0xb and 0xd, so both values are re-read; true reports
        // the change as relevant, while an unknown field id sets no bit and returns false.
        if (fieldId == DataBindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == DataBindingVariables.CURRENT_INDEX) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == DataBindingVariables.PLAYING) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted; a value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel) variable);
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x8, which lies inside
                // both masks, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id returns false.
                return onViewModelFieldChanged((com.cyvizo.mbotseries.ui.drawpath.Mbot2DrawPathViewModel) object, fieldId);
        }
        return false;
    }
}
