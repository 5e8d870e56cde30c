/*
 * Concrete binding for a layout with a tip text, a website image, a name label and two download
 * labels, and no bound variables. The constructor maps the root and five ids into a six-slot
 * array. It passes slots 5, 4, 3, 1 and 2 to CodeFirmwareUpdateGuideFirstItemBinding in that
 * order, then claims the root tag and queues a first pass. That pass only clears dirtyFlags, so
 * rebinding leaves the views as inflated.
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

public class WebsiteTipBindingImpl extends CodeFirmwareUpdateGuideFirstItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Maps view ids to their slots in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // Slots fix the constructor order. mblockDownloadMac 5 and mblockDownloadWindows 4 go
        // first, then mblockName 3, tipText 1 and websiteImage 2, the only ImageView.
        viewsWithIds.put(R.id.tipText, 1);
        viewsWithIds.put(R.id.websiteImage, 2);
        viewsWithIds.put(R.id.mblockName, 3);
        viewsWithIds.put(R.id.mblockDownloadWindows, 4);
        viewsWithIds.put(R.id.mblockDownloadMac, 5);
    }
    /**
     * -1 marks all bits dirty until invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public WebsiteTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five mapped ids in 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private WebsiteTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four TextView arguments share a type, so their order alone decides which label fills
        // which parent field.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // Clears the root's inflation tag so setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so a pass only marks the binding clean.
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
        // Schedules a pass and leaves hasPendingBindings true until it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, the arguments are ignored and true is returned.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change is ever reported.
        return false;
    }
}
