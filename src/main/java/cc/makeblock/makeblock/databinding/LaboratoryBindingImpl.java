/*
 * Drives two included select-button bindings inside a constraint layout from five plain variables:
 * title, index, subtitle, iconDrawable and drawable. Each setter stores its value, sets its own
 * dirty bit from 0x1 to 0x10 and queues a rebind, while invalidateAll sets 0x20 and also
 * invalidates both children. executeBindings takes and clears the flags and forwards to
 * mboundView1 or mboundView2 only the values whose bit, or 0x20, is set. It then runs the
 * children's own pending bindings so their views update in the same pass. The index chooses which
 * button is enabled: 1 enables the first include, 0 the second.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.makeblock.makeblock.R;

public class LaboratoryBindingImpl extends LaboratoryRotationSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The views in slots 1 and 2 each contain one include of
        // layout_laboratory_select_btn, and those child bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_laboratory_select_btn"},
            new int[] {3},
            new int[] {R.layout.layout_laboratory_select_btn});
        sIncludes.setIncludes(2, 
            new String[] {"layout_laboratory_select_btn"},
            new int[] {4},
            new int[] {R.layout.layout_laboratory_select_btn});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final LayoutLaboratorySelectBtnBinding mboundView1;
    @Nullable
    private final LayoutLaboratorySelectBtnBinding mboundView2;

    public LaboratoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array with the root, the two frames and the two child
        // bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LaboratoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: every variable is a plain value, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (LayoutLaboratorySelectBtnBinding) bindings[3];
        // Marks the child as contained in this binding, so its rebind requests are routed through
        // this parent.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LayoutLaboratorySelectBtnBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.frameLayout1.setTag(null);
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so the
                // next pass pushes all five values.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because their own dirty flags decide what they redraw when
        // executeBindingsOn runs them.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included child still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each known variable id to its setter. A value of the wrong type makes the cast
        // throw ClassCastException, and an unknown id returns false.
        if (43 == variableId) {
            setTitle((String) variable);
        }
        else if (35 == variableId) {
            setIndex((Integer) variable);
        }
        else if (67 == variableId) {
            setSubtitle((String) variable);
        }
        else if (42 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (66 == variableId) {
            setDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // No updateRegistration here: the value is a plain String, so later changes are seen only
        // through another call to a setter.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        this.iconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.drawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Integer index = this.index;
        String subtitle = this.subtitle;
        Drawable iconDrawable = this.iconDrawable;
        Drawable drawable = this.drawable;
        boolean index1 = false;
        boolean index0 = false;

        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns a null index into 0, so with no index set the second button is
                // enabled and the first is not. Example: index 1 gives index1 true and index0
                // false; index 2 disables both.
                int unboxedIndex = ViewDataBinding.safeUnbox(index);
                index1 = unboxedIndex == 1;
                index0 = unboxedIndex == 0;
        }
        // drawable (bit 0x10) goes to the first include's icon and subtitle (0x4) to its text,
        // while iconDrawable (0x8) and title (0x1) go to the second include.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setIcon(drawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setEnabled(index1);
            this.mboundView2.setEnabled(index0);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setText(subtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setIcon(iconDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setText(title);
        }
        // Children run after their setters so this pass's values reach their views at once instead
        // of on a later scheduled rebind.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
