/*
 * Concrete binding for codey_panel_code_activity that finds seven views and gives the gif image
 * normal and pressed drawables. The constructor maps the tree, passes the views to the parent and
 * clears the tags on the gif image and root. It then calls invalidateAll, which sets bit 0x2 and
 * requests a pass. executeBindings takes and clears the flags under the lock, then sets the
 * drawables outside it when bit 0x2 was present. setViewModel only stores the model, so the model
 * does not affect any view here.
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
import cc.makeblock.customview.LoadingView;

import com.gzsll.jsbridge.WVJBWebView;
import com.cyvizo.codey.R;
import com.cyvizo.codey.BR;
import com.cyvizo.codey.ui.code.CodeViewModel;
import com.cyvizo.common.view.NewToolBarLayout;

import androidx.appcompat.content.res.AppCompatResources;
import common.binding.adapter.BindingAdapters;

public class PanelCodeActivityBindingImpl extends PanelCodeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Maps view ids to their slots in the bindings array; slot 1 is the bound image
    static {
        viewsWithIds = new SparseIntArray();
        // The gif image is absent here because it carries a binding expression, so mapBindings
        // places it in slot 1 from its tag.
        viewsWithIds.put(R.id.tool_bar, 2);
        viewsWithIds.put(R.id.tool_line, 3);
        viewsWithIds.put(R.id.webView, 4);
        viewsWithIds.put(R.id.contentLayout, 5);
        viewsWithIds.put(R.id.loading, 6);
    }
    /**
     * Holds the pending bits; executeBindings copies and clears it under the lock, so a later
     * invalidateAll is not lost.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AdapterConstraintLayout rootLayout;

    public PanelCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, gif image 1 and the five ids above in slots 2–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private PanelCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingView) bindings[6]
            , (AdapterConstraintLayout) bindings[5]
            , (NewToolBarLayout) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (WVJBWebView) bindings[4]
            );
        // Clears the binding tag that mapBindings used to place this view, since its job is done.
        this.gifImage.setTag(null);
        this.rootLayout = (AdapterConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-then-reset keeps the lock short; drawable loading below runs unlocked on
            // the copied value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Normal and pressed images are set only on the initial binding pass
            if ((dirtyFlags & 0x2L) != 0) {
                // Worked case: after construction mDirtyFlags is 2, the pass reads 2, 2 & 0x2 is
                // nonzero, and both drawables are set. The next pass reads 0 and skips this unless
                // invalidateAll runs again.
                BindingAdapters.setPressedDrawable(this.gifImage, AppCompatResources.getDrawable(this.gifImage.getContext(), R.drawable.icon_code_upload), AppCompatResources.getDrawable(this.gifImage.getContext(), R.drawable.icon_code_upload_press));
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the -1 start with exactly bit 0x2, the only bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A non-null value that is not a CodeViewModel throws
        // ClassCastException at the cast. Any other id returns false and leaves the model
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeViewModel ViewModel) {
        // Assigns the field without setting a dirty bit or requesting a rebind, so no binding pass
        // follows from this call.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change here causes a rebind.
        return false;
    }
}
