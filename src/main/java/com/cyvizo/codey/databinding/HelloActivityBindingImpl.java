/*
 * Concrete binding for codey_hello_activity that maps its views once and binds nothing. The
 * constructor fills a four-slot array from the root and viewsWithIds and passes slots 2, 3 and 1
 * to the parent as icon image, hello text and toolbar. It then stores itself on the root and
 * requests a first pass. That pass only clears dirtyFlags.
 */
package com.cyvizo.codey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.customview.AutoResizeTextView;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public class HelloActivityBindingImpl extends HelloActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Maps view ids to their slots in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // Slots decide the fields, not the id names. tool_bar 1 is toolBar, hello_codey 2 is
        // iconImage, and tip 3 is helloText, which is an AutoResizeTextView.
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.hello_codey, 2);
        viewsWithIds.put(R.id.tip, 3);
    }
    /**
     * -1 marks every bit dirty before the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public HelloActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private HelloActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AutoResizeTextView) bindings[3]
            , (NewToolBarLayout) bindings[1]
            );
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        // Removes the inflation tag from the root so setRootTag can attach this binding for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The layout has no expressions, so a pass just marks the binding clean.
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
        // Queues a pass rather than running one; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes are never reported.
        return false;
    }
}
