/*
 * Binds a layout whose ConstraintLayout root holds two FrameLayouts, each including
 * layout_laboratory_select_btn, and feeds five variables into those two nested button bindings.
 * Each setter stores a value, sets one dirty bit, notifies the value's property id and requests a
 * rebind. executeBindings then takes a snapshot of the bits and copies only the changed values to
 * firstButton or secondButton. iconId decides which button is enabled. Title and variable 42 go to
 * the first button, subtitle and variable 66 to the second. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on both nested bindings, so they stay in
 * step with this one.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public class LaboratoryDualSelectBinding extends LaboratoryTurnSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 and 2 are the frames, 3 and 4 are the included button
        // bindings. setIncludes places the include inside slot 1 at slot 3 and the include inside
        // slot 2 at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_laboratory_select_btn"}, new int[]{3}, new int[]{R.layout.layout_laboratory_select_btn});
        sIncludes.setIncludes(2, new String[]{"layout_laboratory_select_btn"}, new int[]{4}, new int[]{R.layout.layout_laboratory_select_btn});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final LayoutLaboratorySelectBtnBinding firstButton;
    @Nullable
    private final LayoutLaboratorySelectBtnBinding secondButton;

    public LaboratoryDualSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LaboratoryDualSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (cc.makeblock.makeblock.databinding.LayoutLaboratorySelectBtnBinding) bindings[3];
        // Registers the included binding as nested inside this one.
        setContainedBinding(this.firstButton);
        this.secondButton = (cc.makeblock.makeblock.databinding.LayoutLaboratorySelectBtnBinding) bindings[4];
        setContainedBinding(this.secondButton);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit. It is part of every mask in executeBindings (0x21,
            // 0x22, 0x24, 0x28, 0x30), so one full pass pushes all five values.
            mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated as well, so their own bindings also run again in
        // full.
        firstButton.invalidateAll();
        secondButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending work for this one.
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are 43 for title, 35 for iconId, 67 for subtitle and 42 and 66 for the two
        // drawables; any other id returns false.
        if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setIconId((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (66 == variableId) {
            setSelectedIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The dirty bits are 0x1 for title, 0x2 for iconId, 0x4 for subtitle, 0x8 for variable
            // 42 and 0x10 for variable 66.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setIconId(@Nullable java.lang.Integer IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mSelectedIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSelectedIcon(@Nullable android.graphics.drawable.Drawable SelectedIcon) {
        this.mIcon = SelectedIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so anything they observe follows the same
        // lifecycle.
        firstButton.setLifecycleOwner(lifecycleOwner);
        secondButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under one lock keeps any bit a setter sets during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = null;
        java.lang.Integer iconId = null;
        java.lang.String title = null;
        android.graphics.drawable.Drawable selectedIcon = null;
        android.graphics.drawable.Drawable icon = null;
        // A value is read only when its own bit or the full-rebind bit 0x20 is set. For example,
        // after setSubtitle alone the flags are 0x4, so only the 0x24 test passes.
        if ((dirtyFlags & 0x24L) != 0) {
            // read subtitle
            subtitle = this.mSubtitle;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read iconId
            iconId = this.mIconId;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // read title
            title = this.mTitle;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read selectedIcon
            selectedIcon = this.mSelectedIcon;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read icon
            icon = this.mIcon;
        }

        int androidxDatabindingViewDataBindingSafeUnboxIconId = 0;
        boolean iconIdEqlTwoJavaLangObjectBoolean = false;
        boolean iconIdEqlOneJavaLangObjectBoolean = false;

        // safeUnbox turns a null iconId into 0. With iconId null or 0, firstButton is enabled and
        // secondButton disabled; with 1 it is the other way round; any other value disables both.
        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(iconId)
                androidxDatabindingViewDataBindingSafeUnboxIconId = androidx.databinding.ViewDataBinding.safeUnbox(iconId);
            // read (safeUnbox(iconId)) == (1)
            iconIdEqlOneJavaLangObjectBoolean = (androidxDatabindingViewDataBindingSafeUnboxIconId) == (1);
            // read (safeUnbox(iconId)) == (0)
            iconIdEqlTwoJavaLangObjectBoolean = (androidxDatabindingViewDataBindingSafeUnboxIconId) == (0);
        }
        // Uses the same 0x22 mask as the read above, so the enabled states only change when iconId
        // was set or on a full pass.
        if ((dirtyFlags & 0x22L) != 0) {
            this.firstButton.setEnabled(iconIdEqlTwoJavaLangObjectBoolean);
            this.secondButton.setEnabled(iconIdEqlOneJavaLangObjectBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstButton.setIcon(selectedIcon);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.firstButton.setText(title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.secondButton.setIcon(icon);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.secondButton.setText(subtitle);
        }
        // Runs the nested bindings in this same pass, so the values just handed to them reach
        // their views before this method returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
