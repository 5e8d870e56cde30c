/*
 * Holds the views of a layout with a toolbar and a content text view under an
 * AdapterConstraintLayout root, with no variables or expressions to bind. mapBindings finds the
 * toolbar and text by id into slots 1 and 2, and the root takes slot 0. The only tracked state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;
import cc.makeblock.makeblock.R;

import com.cyvizo.common.view.NewToolBarLayout;

public class ToolbarBindingImpl extends ProtocolActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are located by id because nothing in the layout binds values to them.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
    }
    // views
    @NonNull
    private final AdapterConstraintLayout contentLayout;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; the text view from slot 2 is passed before the toolbar from slot
        // 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (NewToolBarLayout) bindings[1]
            );
        this.contentLayout = (AdapterConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings true until the next executeBindings pass.
                mDirtyFlags = 0x1L;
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

    /**
     * Nothing is stored for any id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so a pass only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
