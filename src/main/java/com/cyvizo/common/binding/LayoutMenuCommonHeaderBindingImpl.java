/*
 * Binds a TextViewModel's text into the header's AutoResizeTextView and exposes the close button.
 * setVariable or setModel stores the model, registers it in observed-field slot 0, sets dirty bit
 * 0x1 and requests a rebind. A change reported by the model comes back through onFieldChange and
 * onChangeModel, which set the same bit. executeBindings then copies and clears the flags under
 * the lock and, if bit 0x1 or 0x2 is set, pushes model.getText() into titleText.
 */
package com.cyvizo.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.common.Codes;
import com.cyvizo.common.R;
import com.cyvizo.common.bean.TextViewModel;

public class LayoutMenuCommonHeaderBindingImpl extends LayoutMenuCommonHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close button is looked up by id, in slot 2. The root takes slot 0 and titleText
        // slot 1, which gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final PercentRelativeLayout percentLayout;
    @NonNull
    private final AutoResizeTextView titleText;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind; -1 sets both until the
     * constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public LayoutMenuCommonHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuCommonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the slot 0 that setModel passes to
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        // initialize components
        percentLayout = (PercentRelativeLayout) bindings[0];
        this.percentLayout.setTag("17.13%");
        titleText = (AutoResizeTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and replaces any pending bits. That is enough because
                // executeBindings tests the mask 0x3, and 2 & 0x3 is nonzero.
                mDirtyFlags = 2;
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
        // Only the Codes.model id is accepted; any other id leaves the binding untouched and
        // returns false.
        if (Codes.model == variableId) {
            setModel((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TextViewModel Model) {
        // Moves observation from the previous model to this one in slot 0, so changes to the new
        // model reach onFieldChange case 0. A null model removes the observation.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding before the rebind, and super.requestRebind schedules
        // the pass that updates titleText.
        notifyPropertyChanged(Codes.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TextViewModel Model, int fieldId) {
        // Only the catch-all id Codes._all marks the model dirty. A change reported under any
        // other property id returns false and triggers no rebind.
        if (fieldId == Codes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setModel arriving during the
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.cyvizo.common.bean.TextViewModel model = this.model;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the text is read. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it is read too. With 0 nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelText stays null and null is what gets passed to setText.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelText);
        }
    }
}
