/*
 * Implements the settings dialog binding by putting the text variable into the message view and
 * the click listener onto the action view. Each setter stores its value, sets its own dirty bit
 * and requests a rebind; executeBindings then updates just the views whose bits are set, reading
 * the values from the fields at that moment. The constructor's invalidateAll sets the full-rebind
 * bit so both values, null at first, are applied on the first pass.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.makeblock.makeblock.R;

public class LaboratorySettingDialogBindingImpl extends LaboratorySettingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // container_layout carries no binding tag and is found by id into slot 3, which the base
        // class stores as rootLayout; slots 0 to 2 are the tagged root, message and action views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 3);
    }

    // views
    @NonNull
    private final cc.makeblock.customview.AdapterConstraintLayout rootLayout3;

    /**
     * Bit 1L is text, 2L the click listener and 4L a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LaboratorySettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LaboratorySettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cc.makeblock.customview.AutoResizeTextView) bindings[2]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[3]
            , (cc.makeblock.customview.AutoResizeTextView) bindings[1]
            );
        this.actionView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout3 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 sets the text and id 56 the click listener; other ids return false.
        if (83 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Neither variable is observed, so no field notification is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String viewModelText = text;
        android.view.View.OnClickListener viewModelClickListener = clickListener;

        // 6L means listener or full rebind and 5L text or full rebind: after only setText the
        // flags are 1, so 1 & 6 is 0 and the listener is left alone, while 1 & 5 is 1 and the
        // message is updated.
        if ((dirtyFlags & 6L) != 0) {
            this.actionView.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, viewModelText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag mapping end*/
}
