/*
 * Binds a LaboratoryItemViewModel onto a panel item: the image resource and its visibility, the
 * title text and the panel's widget list. setViewModel registers the model as observable slot 0,
 * so its change notifications arrive through onFieldChange and become dirty bits. executeBindings
 * then reads the model and updates only the views those bits cover. Bit 0x1 means a new or wholly
 * changed model, 0x2 a notification with field id 95, and 0x4 a full refresh from invalidateAll.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryItemViewModel;

import com.cyvizo.common.view.LaboratoryPanelLayout;

import common.binding.adapter.BindingAdapters;

import java.util.List;

public class LaboratoryItemBinding extends ItemLaboratoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids name views that carry no binding expressions. mapBindings stores them in slots
        // 4, 5 and 6, after the root in slot 0 and the bound views in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.space_bottom, 5);
        sViewsWithIds.put(R.id.name_layout, 6);
    }

    // views
    @NonNull
    private final PercentRelativeLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public LaboratoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three bound views and the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LaboratoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the view model.
        super(bindingComponent, root, 1
            , (PercentRelativeLayout) bindings[4]
            , (AutoResizeTextView) bindings[3]
            , (PercentFrameLayout) bindings[6]
            , (LaboratoryPanelLayout) bindings[1]
            , (Space) bindings[5]
            );
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.laboratoryPanel.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((LaboratoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaboratoryItemViewModel ViewModel) {
        // Registering in slot 0 routes later change notifications from this model to onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LaboratoryItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LaboratoryItemViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole model and marks the same full re-read as
        // setViewModel. Field id 95 marks only the widget list. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaboratoryItemViewModel ViewModel = this.viewModel;

        int type = 0;
        boolean imageVisible = false;
        int imageVisibility = 0;
        String typeString = null;
        List widgets = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Image and title values are read only on 0x1 or 0x4. With a null model they stay at
            // 0, false and null, so the image ends up hidden.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.imageVisible
                        imageVisible = ViewModel.isImageVisible();
                        // read viewModel.typeString
                        typeString = ViewModel.getTypeString();
                        // read viewModel.type
                        type = ViewModel.getType();
                    }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (imageVisible) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                    // read imageVisible ? View.VISIBLE : View.GONE
                    imageVisibility = imageVisible ? View.VISIBLE : View.GONE;
            }

                // The widget list is read for any of the three bits, so a field-95 notification
                // alone refreshes just the panel.
                if (ViewModel != null) {
                    // read viewModel.widgets
                    widgets = ViewModel.getWidgets();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // type is passed to the adapter as is, so a null model passes 0.
            BindingAdapters.setImageResource(this.imageView, type);
            this.imageView.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.titleText, typeString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model passes null to setWidgets.
            this.laboratoryPanel.setWidgets(widgets);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
