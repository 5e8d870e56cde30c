/*
 * Keeps the instruction screen's tool bar title and description text in step with two string
 * properties through dirty-flag bits. Each setter stores its value, sets its own bit under the
 * object's lock and asks for a rebind. executeBindings later takes and clears all bits at once and
 * updates only the views whose bits were set. invalidateAll sets a separate bit that both checks
 * accept, so the first pass after construction writes both views.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

import com.cyvizo.common.view.NewToolBarLayout;

/**
 * Binds activity_laboratory_instruction: titleText on the tool bar, descriptionText in the text
 * below it.
 */
public class LaboratoryInstructionBindingImpl extends LaboratoryInstructionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the tool bar needs an id lookup, and it lands in slot 2 of the three-slot array;
        // the root and the description view fill slots 0 and 1.
        sViewsWithIds.put(R.id.tool_bar, 2);
    }

    @NonNull
    private final TextView descriptionView;
    private long mDirtyFlags = -1L;

    public LaboratoryInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LaboratoryInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NewToolBarLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setDescriptionText(@Nullable String descriptionText) {
        this.mDescriptionText = descriptionText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the title bit plus the invalidate-all bit. A null title leaves the tool
        // bar's existing title in place, while a null description under mask 0x6 goes to setText
        // as it is.
        if ((dirtyFlags & 0x5L) != 0 && mTitleText != null) {
            toolBar.setTitle(mTitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            descriptionView.setText(mDescriptionText);
        }
    }
}
