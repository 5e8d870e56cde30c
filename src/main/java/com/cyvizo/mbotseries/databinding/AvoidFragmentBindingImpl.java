/*
 * Binds a RangerAvoidModel to a layout with two clickable images. The model's avoiding state
 * decides which image is shown, and a click on either image calls back into the model. Setting the
 * model (setViewModel) or a change the model reports (onFieldChange) sets bits in mDirtyFlags and
 * asks for a rebind; executeBindings later takes and clears those bits and updates only the views
 * they cover. Bit 0x1 marks a new model, 0x2 the avoiding property and 0x4 a full refresh, which
 * also attaches the click listeners. Clicks reach handleClick, which reads the model current at
 * the moment of the click, not the one bound last.
 */
package com.cyvizo.mbotseries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvizo.mbotseries.DataBindingVariables;

public class AvoidFragmentBindingImpl extends RangerAvoidActivityBinding  implements com.cyvizo.mbotseries.generated.callback.OnClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings only collects tagged views and the views
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found by id go into binding slots 3 and 4, after the tagged views that
        // fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.guide_line_toolbar, 3);
        sViewsWithIds.put(com.cyvizo.mbotseries.R.id.playground_mode_img, 4);
    }
    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout containerLayout;
    @NonNull
    private final android.widget.ImageView leftImage;
    /**
     * Forwards to handleClick with source id 2; executeBindings attaches it to rightImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.ImageView rightImage;
    /**
     * Forwards to handleClick with source id 1; executeBindings attaches it to leftImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AvoidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views into an array indexed by slot, which the private constructor then casts
        // and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AvoidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 holds the view model, matching
        // updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.containerLayout = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // The tag was only needed to locate the view while mapping, so it is cleared once the view
        // is stored.
        this.containerLayout.setTag(null);
        this.leftImage = (android.widget.ImageView) bindings[1];
        this.leftImage.setTag(null);
        this.rightImage = (android.widget.ImageView) bindings[2];
        this.rightImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.cyvizo.mbotseries.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cyvizo.mbotseries.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it lies inside the 0x7 mask in executeBindings, so a full
                // refresh recomputes visibility as well as attaching listeners.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id so the caller can tell the variable was not
        // taken.
        if (DataBindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.cyvizo.mbotseries.ui.avoid.RangerAvoidModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvizo.mbotseries.ui.avoid.RangerAvoidModel ViewModel) {
        // Starts observing the new model as local field 0 so that its property notifications come
        // back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists; a change from any other local field reports false, which
                // means no rebind.
                return onChangeViewModel((com.cyvizo.mbotseries.ui.avoid.RangerAvoidModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyvizo.mbotseries.ui.avoid.RangerAvoidModel ViewModel, int fieldId) {
        // DataBindingVariables.ALL marks the same bit as replacing the model, so every value read from it is redone.
        if (fieldId == DataBindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingVariables.AVOIDING) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property of the model is ignored and does not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change that arrives mid-binding
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetAvoidingViewGONERightImageAndAvoidingViewVISIBLELeftImage = 0;
        com.cyvizo.mbotseries.ui.avoid.RangerAvoidModel viewModel = this.viewModel;
        boolean viewModelGetAvoiding = false;
        int viewModelGetAvoidingViewVISIBLELeftImageViewGONERightImage = 0;

        // Any of the three bits causes avoiding to be reread; with no model it stays false, so
        // leftImage is shown and rightImage hidden.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avoiding
                    viewModelGetAvoiding = viewModel.getAvoiding();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetAvoiding) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.avoiding ? View.GONE : View.VISIBLE
                viewModelGetAvoidingViewGONERightImageAndAvoidingViewVISIBLELeftImage = ((viewModelGetAvoiding) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.avoiding ? View.VISIBLE : View.GONE
                viewModelGetAvoidingViewVISIBLELeftImageViewGONERightImage = ((viewModelGetAvoiding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, since they are final and do not change
        // with the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftImage.setOnClickListener(mCallback3);
            this.rightImage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: avoiding true gives leftImage View.GONE and rightImage View.VISIBLE; false
            // gives leftImage VISIBLE and rightImage GONE, so exactly one image shows.
            this.leftImage.setVisibility(viewModelGetAvoidingViewGONERightImageAndAvoidingViewVISIBLELeftImage);
            this.rightImage.setVisibility(viewModelGetAvoidingViewVISIBLELeftImageViewGONERightImage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cyvizo.mbotseries.ui.avoid.RangerAvoidModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from leftImage and calls resetToBluetooth; id 2 comes from rightImage
        // and calls startObstacleAvoidance. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resetToBluetooth();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startObstacleAvoidance();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.avoiding
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.avoiding
    flag mapping end*/
}
