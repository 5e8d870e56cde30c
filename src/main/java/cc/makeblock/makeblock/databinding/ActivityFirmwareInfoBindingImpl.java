/*
 * Keeps the firmware-info views in step with a FirmwareInfoActivityViewModel. Model getters decide
 * which views are visible and what three text views show, and two click areas send taps back to
 * the model. Changes come in through setViewModel or, once the model sits in observable slot 0,
 * through onFieldChange; each one only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the getters
 * whose bits are set, and pushes the results to the views. Bit 0x400 means refresh everything, 0x1
 * means a new model, and 0x2 to 0x200 each mark one model property.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.customview.InfiniteProgressView;

public class ActivityFirmwareInfoBindingImpl extends ActivityFirmwareInfoBinding implements cc.makeblock.makeblock.generated.callback.OnClickListener.ClickHandler {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id; the values are their slots in
     * the bindings array, 10 for the guideline and 11 for the image view, which go to the parent
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_line_toolbar, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final AutoResizeTextView mboundView3;
    @NonNull
    private final AutoResizeTextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final PercentRelativeLayout mboundView7;
    @NonNull
    private final PercentRelativeLayout mboundView8;
    @NonNull
    private final InfiniteProgressView mboundView9;
    /**
     * Built in the constructor with source ids 1 and 2; a click on either comes back through
     * handleClick carrying that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFirmwareInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, from the inflated tree: tagged views
        // by their tag number and the two id-only views at 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFirmwareInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model, slot 0, is observed;
        // bindings[5] becomes the inherited textView, which shows infoText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        // Each view's tag is cleared once it has been found, and setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cc.makeblock.customview.AutoResizeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cc.makeblock.customview.AutoResizeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cc.makeblock.makeblock.customview.InfiniteProgressView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new cc.makeblock.makeblock.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x400, replacing the all-ones start value of mDirtyFlags. Every update
        // mask below contains 0x400, so the first pass fills all views and attaches both click
        // listeners even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the one invalidateAll leaves, means executeBindings still has
        // work to do.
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
            // Overwrites rather than ORs, because 0x400 already makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change from any other slot is reported as
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the model reports to one dirty bit. BR._all sets 0x1, which every data
     * mask contains, so all getters are re-read. Example: id 47 sets 0x2, and only the mask 0x403
     * contains it, so only the image visibility is re-read and applied. An unknown id returns
     * false and sets nothing.
     */
    private boolean onChangeViewModel(cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivityViewModel ViewModel, int fieldId) {
        if (fieldId == cc.makeblock.makeblock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 89 is the view model; any other id returns false and stores nothing, so the
     * caller can see the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivityViewModel ViewModel) {
        // Moves the listener in slot 0 to the new model so that its later property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every data mask, so a new model re-reads all getters. The click
            // listeners depend on 0x400 alone and are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        // With a null model every flag reads false and every string stays null, so each driven
        // view becomes INVISIBLE and the text views get null text.
        cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivityViewModel viewModel = this.viewModel;
        java.lang.String statusText = null;
        int firstActionVisibility = 0;
        int secondActionVisibility = 0;
        int messageVisibility = 0;
        int progressVisibility = 0;
        java.lang.String infoText = null;
        int imageVisibility = 0;
        java.lang.String message = null;
        int labelVisibility = 0;

        // 0x7ff covers bits 0 to 10, every input bit; the bits above 0x400 are only set inside
        // this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x501 is 0x400 plus 0x100 plus 0x1, so this runs on a full refresh, a first-action
            // property change or a new model. A false flag gives INVISIBLE rather than GONE, so
            // the hidden view keeps its space in the layout.
            if ((dirtyFlags & 0x501L) != 0) {
                boolean firstActionVisible = false;

                if (viewModel != null) {
                    // read viewModel.isFirstActionVisible()
                    firstActionVisible = viewModel.isFirstActionVisible();
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(firstActionVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.isFirstActionVisible() ? View.VISIBLE : View.INVISIBLE
                firstActionVisibility = ((firstActionVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x601 pairs the second-action bit 0x200 with 0x1 and 0x400.
            if ((dirtyFlags & 0x601L) != 0) {
                boolean secondActionVisible = false;

                if (viewModel != null) {
                    // read viewModel.isSecondActionVisible()
                    secondActionVisible = viewModel.isSecondActionVisible();
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(secondActionVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.isSecondActionVisible() ? View.VISIBLE : View.INVISIBLE
                secondActionVisibility = ((secondActionVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x421 uses the progress bit 0x20; the single result later drives two views.
            if ((dirtyFlags & 0x421L) != 0) {
                boolean progressVisible = false;

                if (viewModel != null) {
                    // read viewModel.isProgressVisible()
                    progressVisible = viewModel.isProgressVisible();
                }
                if((dirtyFlags & 0x421L) != 0) {
                    if(progressVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isProgressVisible() ? View.VISIBLE : View.INVISIBLE
                progressVisibility = ((progressVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x441 uses the info-text bit 0x40; text values need no branch bits, and infoText
            // stays null without a model.
            if ((dirtyFlags & 0x441L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInfoText()
                    infoText = viewModel.getInfoText();
                }
            }
            // 0x403 pairs the image bit 0x2 with 0x1 and 0x400.
            if ((dirtyFlags & 0x403L) != 0) {
                boolean imageVisible = false;

                if (viewModel != null) {
                    // read viewModel.isImageVisible()
                    imageVisible = viewModel.isImageVisible();
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(imageVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.isImageVisible() ? View.VISIBLE : View.INVISIBLE
                imageVisibility = ((imageVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x405 uses the message bit 0x4; this text and the message visibility below both go
            // to mboundView2, but under separate bits, so one can change without touching the
            // other.
            if ((dirtyFlags & 0x405L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMessage()
                    message = viewModel.getMessage();
                }
            }
            // 0x481 uses the status-text bit 0x80.
            if ((dirtyFlags & 0x481L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStatusText()
                    statusText = viewModel.getStatusText();
                }
            }
            // 0x411 uses the label bit 0x10.
            if ((dirtyFlags & 0x411L) != 0) {
                boolean labelVisible = false;

                if (viewModel != null) {
                    // read viewModel.isLabelVisible()
                    labelVisible = viewModel.isLabelVisible();
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(labelVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isLabelVisible() ? View.VISIBLE : View.INVISIBLE
                labelVisibility = ((labelVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x409 uses the message-visibility bit 0x8.
            if ((dirtyFlags & 0x409L) != 0) {
                boolean messageVisible = false;

                if (viewModel != null) {
                    // read viewModel.isMessageVisible()
                    messageVisible = viewModel.isMessageVisible();
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(messageVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.isMessageVisible() ? View.VISIBLE : View.INVISIBLE
                messageVisibility = ((messageVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x403L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(imageVisibility);
        }
        // Each apply step repeats the mask of its read step, so a view is touched only when one of
        // its own inputs changed.
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(labelVisibility);
        }
        // mboundView4 and mboundView9 share one value, so they always show and hide together.
        if ((dirtyFlags & 0x421L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(progressVisibility);
            this.mboundView9.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statusText);
        }
        // The listeners depend on no model value, so they are attached only on a full refresh.
        // They look up the current model at click time through handleClick, so swapping models
        // needs no reattach.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        // Applies the visibility of the first click area; the second, below, uses its own mask so
        // each area hides independently.
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(firstActionVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(secondActionVisibility);
        }
        // infoText goes to the inherited public textView, slot 5.
        if ((dirtyFlags & 0x441L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoText);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivityViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match the numbers given to mCallback1 and mCallback2. A click with no model
        // set does nothing. The local copy taken above keeps a concurrent setViewModel(null) from
        // clearing the reference between the check and the call.
        switch(sourceId) {
            case 1: {
                // viewModel
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // api target 1

                    viewModel.onFirstActionClick();
                }
                break;
            }
            case 2: {
                // viewModel
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // api target 1

                    viewModel.onSecondActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isImageVisible()
        flag 2 (0x4L): viewModel.getMessage()
        flag 3 (0x8L): viewModel.isMessageVisible()
        flag 4 (0x10L): viewModel.isLabelVisible()
        flag 5 (0x20L): viewModel.isProgressVisible()
        flag 6 (0x40L): viewModel.getInfoText()
        flag 7 (0x80L): viewModel.getStatusText()
        flag 8 (0x100L): viewModel.isFirstActionVisible()
        flag 9 (0x200L): viewModel.isSecondActionVisible()
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isLabelVisible() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.isLabelVisible() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isSecondActionVisible() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.isSecondActionVisible() ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.isProgressVisible() ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewModel.isProgressVisible() ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.isImageVisible() ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewModel.isImageVisible() ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewModel.isMessageVisible() ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): viewModel.isMessageVisible() ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): viewModel.isFirstActionVisible() ? View.VISIBLE : View.INVISIBLE
        flag 22 (0x400000L): viewModel.isFirstActionVisible() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
