/*
 * Drives an icon image and a label from three variables, icon, enabled and text. The icon goes to
 * the image, the text goes to the label, and enabled sets the label's alpha to 1 or 0.5. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then clears the bits and updates only the views whose inputs changed. No observable objects are
 * watched, so values change only through the setters or setVariable.
 */
package cc.makeblock.makeblock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AdapterConstraintLayout;

public class ItemPanelBindingImpl extends LayoutLaboratorySelectBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is found by id alone; all three slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AdapterConstraintLayout mboundView0;

    public ItemPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 for the icon image and 2 for the label text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because none of the variables is observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cc.makeblock.customview.AutoResizeTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (cc.makeblock.customview.AdapterConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every update mask below includes, so the first pass applies all
        // three variables even if none was set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * With no registered observables there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 68 and 82 select icon, enabled and text; any other id returns false and stores
        // nothing.
        if (31 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (68 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        float ianimEnterFromAlphaJavaLangFloatAnimExitToAlphaJavaLangFloat00 = 0;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String text = this.text;

        // 0xa is enabled's bit 0x2 plus 0x8. safeUnbox turns a null enabled into false, so an
        // unset or null enabled dims the label to 0.5, while true gives 1f.
        if ((dirtyFlags & 0xaL) != 0) {



                // read enabled
                boolean enabledJavaLangBooleanBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xaL) != 0) {
                if(enabledJavaLangBooleanBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read enabled ? 1f : 0.5f
                ianimEnterFromAlphaJavaLangFloatAnimExitToAlphaJavaLangFloat00 = ((enabledJavaLangBooleanBoolean0) ? (1f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
        }
        // 0xc pairs the text bit 0x4 with 0x8; the icon update above uses 0x9 the same way.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }
        // setAlpha exists only from API 11 on, so the alpha is applied only when getBuildSdkInt
        // reports at least 11.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 11

            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.labelText.setAlpha(ianimEnterFromAlphaJavaLangFloatAnimExitToAlphaJavaLangFloat00);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): enabled
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag 4 (0x10L): enabled ? 1f : 0.5f
        flag 5 (0x20L): enabled ? 1f : 0.5f
    flag mapping end*/
}
