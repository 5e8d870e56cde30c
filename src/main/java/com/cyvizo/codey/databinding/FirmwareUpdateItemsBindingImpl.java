/*
 * Concrete binding for codey_firmware_update_items that finds its views once and binds no
 * variables. The public constructor maps the tree into a four-slot array, with slot 0 the root and
 * slots 1–3 taken from viewsWithIds. It passes slots 1–3 to the parent as title text and two
 * images, then marks itself dirty. executeBindings only clears that mark, so a binding pass
 * changes no view.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.codey.R;

public class FirmwareUpdateItemsBindingImpl extends FirmwareUpdateItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Maps view ids to their slots in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // The private constructor relies on these slot numbers when it casts: tipText 1 becomes
        // titleText, tipImage 2 becomes firstImage, tipImage2 3 becomes secondImage.
        viewsWithIds.put(R.id.tipText, 1);
        viewsWithIds.put(R.id.tipImage, 2);
        viewsWithIds.put(R.id.tipImage2, 3);
    }
    /**
     * Starts at -1 so every bit reads dirty, and invalidateAll then sets it to 1 during
     * construction.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public FirmwareUpdateItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FirmwareUpdateItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // Clears the layout tag that inflation left on the root, so setRootTag can store this
        // binding there for later bind calls to find.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until executeBindings resets
        // the flag to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no observed change can start a rebind.
        return false;
    }
}
