/*
 * Fills an expand-guide card from an ExpandGuideViewModel and routes two taps back to it.
 * setViewModel registers the model in observation slot 0, stores it and requests a rebind; when
 * the model reports a change with field id 0, onViewModelChanged marks it dirty so the next pass
 * rereads it. executeBindings copies the group name, form message, play message and image from the
 * model into four views, and on a full rebind attaches the two click callbacks. handleClick reads
 * mViewModel at tap time, calling onDismiss for source 1 and openLink for source 2.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.generated.callback.OnClickListener;
import cc.makeblock.makeblock.viewmodel.ExpandGuideViewModel;
import cc.makeblock.util.ActivityUtils;

public class ProjectItemBinding2 extends FragmentExpandGuideBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Untagged views are located by id into slots 7 to 10 of the eleven-slot array and passed
        // to the superclass; slots 0 to 6 hold the tagged views stored below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.form_icon, 8);
        sViewsWithIds.put(R.id.play_icon, 9);
        sViewsWithIds.put(R.id.play_title, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout2;
    @NonNull
    private final cc.makeblock.customview.AutoResizeTextView titleView2;
    @NonNull
    private final android.widget.ImageView formIconView;
    @NonNull
    private final android.widget.ImageView playIconView;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView subtitleView;
    @NonNull
    private final cc.makeblock.customview.FitWidthTextView playTitleView;
    @NonNull
    private final cc.makeblock.customview.PercentLinearLayout playLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener formClickListener;
    @Nullable
    private final android.view.View.OnClickListener playClickListener;

    /**
     * Bit 1L marks a view model change and 2L a full rebind; -1L keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProjectItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProjectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the superclass one observation slot, the one
        // setViewModel registers in.
        super(bindingComponent, root, 1, (PercentRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (cc.makeblock.customview.FitWidthTextView) bindings[10]
            );
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView2 = (cc.makeblock.customview.AutoResizeTextView) bindings[1];
        this.titleView2.setTag(null);
        this.formIconView = (android.widget.ImageView) bindings[2];
        this.formIconView.setTag(null);
        this.playIconView = (android.widget.ImageView) bindings[3];
        this.playIconView.setTag(null);
        this.subtitleView = (cc.makeblock.customview.FitWidthTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.playTitleView = (cc.makeblock.customview.FitWidthTextView) bindings[5];
        this.playTitleView.setTag(null);
        this.playLayout = (cc.makeblock.customview.PercentLinearLayout) bindings[6];
        this.playLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.formClickListener = new OnClickListener(this, 2);
        this.playClickListener = new OnClickListener(this, 1);
        // Setting the flags to 2L makes the first executeBindings both fill the views and attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((ExpandGuideViewModel) variable);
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
    public void setViewModel(@Nullable ExpandGuideViewModel viewModel) {
        // Registering replaces whatever model slot 0 held, so only the new model's notifications
        // reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ExpandGuideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ExpandGuideViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; any other field id returns false and marks nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null so that, with no view model, the views get null text and no image
        // rather than keeping old content.
        Drawable viewModelImageValue = null;
        java.lang.String viewModelPlayMessage = null;
        java.lang.String viewModelGetFormMessage = null;
        java.lang.String viewModelGetGroupName = null;
        ExpandGuideViewModel viewModel = this.mViewModel;

        // 3L covers both a model change and a full rebind; for example flags of 1 after a
        // notification refresh the four views but skip the listener step, because 1 & 2 is 0.
        if ((dirtyFlags & 3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFormMessage()
                    viewModelGetFormMessage = viewModel.getFormMessage();
                    // read viewModel.getPlayMessage()
                    viewModelPlayMessage = viewModel.getPlayMessage();
                    // read viewModel.getGroupName()
                    viewModelGetGroupName = viewModel.getGroupName();
                    // read viewModel.loadImage()
                    viewModelImageValue = viewModel.loadImage();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView2, viewModelGetGroupName);
            ImageViewBindingAdapter.setImageDrawable(this.playIconView, viewModelImageValue);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelGetFormMessage);
            TextViewBindingAdapter.setText(this.playTitleView, viewModelPlayMessage);
        }
        // formIconView gets callback 1, which dismisses, and playLayout gets callback 2, which
        // opens the link.
        if ((dirtyFlags & 2L) != 0) {
            this.formIconView.setOnClickListener(this.playClickListener);
            this.playLayout.setOnClickListener(this.formClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model is read once into a local, so a setViewModel call in between cannot
                // change it between the null check and the call.
                ExpandGuideViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onDismiss();
                }
                break;
            }
            case 2: {
                // Source 2 passes the activity of the clicked view, as returned by
                // ActivityUtils.getActivity, to openLink.
                ExpandGuideViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ActivityUtils.getActivity(callbackArg_0);
                    viewModel.openLink(ActivityUtils.getActivity(callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
