/*
 * Binds the follow-line screen to a FollowLineViewModel: it shows one of two images by the model's
 * stopped state and forwards taps on them to stop or start. Bits in mDirtyFlags mark what changed:
 * 0x1 for a new view model or full change, 0x2 for stopped, 0x4 for a full refresh from
 * invalidateAll. executeBindings takes and clears them under a lock and updates only the affected
 * views. Changes reach it through the observer registered in setViewModel and then onFieldChange.
 */
package com.cyvizo.mbotseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.DataBindingVariables;

public class FollowLineActivityBindingImpl extends FollowLineActivityBinding implements com.cyvizo.mbotseries.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AdapterConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline and the playground image are found by id into slots 3 and 4, which the
        // private constructor passes to the superclass fields; slots 0 to 2 hold the root and the
        // two bound images.
        sViewsWithIds.put(R.id.guide_line_toolbar, 3);
        sViewsWithIds.put(R.id.playground_mode_img, 4);
    }

    public FollowLineActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowLineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvizo.mbotseries.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.cyvizo.mbotseries.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that lands mid-binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.cyvizo.mbotseries.ui.followline.FollowLineViewModel viewModel = this.viewModel;
        int viewModelIsStoppedViewGONEViewVISIBLE = 0;
        int viewModelIsStoppedViewVISIBLEViewGONE = 0;
        boolean viewModelIsStopped = false;

        // Mask 0x7 covers every change source, so isStopped is re-read on any change; with no view
        // model it stays false, leaving mboundView1 visible and mboundView2 gone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStopped()
                    viewModelIsStopped = viewModel.isStopped();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsStopped) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsStopped) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isStopped() ? View.GONE : View.VISIBLE
                    viewModelIsStoppedViewGONEViewVISIBLE = ((viewModelIsStopped) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isStopped() ? View.VISIBLE : View.GONE
                    viewModelIsStoppedViewVISIBLEViewGONE = ((viewModelIsStopped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full refresh, since the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when stopped, mboundView1 (stop) is GONE and mboundView2 (start) VISIBLE;
            // while running, the reverse. GONE also removes the image's layout space.
            this.mboundView1.setVisibility(viewModelIsStoppedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsStoppedViewVISIBLEViewGONE);
        }
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.mbotseries.ui.followline.FollowLineViewModel ViewModel) {
        // Moves the observer at local id 0 to this view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cyvizo.mbotseries.ui.followline.FollowLineViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Any other id, or a null view model, does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.stop();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.start();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.cyvizo.mbotseries.ui.followline.FollowLineViewModel) variable);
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
                // Assigns 0x4, which also lies inside 0x7, so a full refresh re-attaches the
                // listeners and recomputes visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((com.cyvizo.mbotseries.ui.followline.FollowLineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.cyvizo.mbotseries.ui.followline.FollowLineViewModel ViewModel, int fieldId) {
        // ALL sets 0x1 and STOPPED sets 0x2; any other field id sets no bit and returns false.
        if (fieldId == DataBindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == DataBindingVariables.STOPPED) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
