/*
 * Declares the two frames and five bindable values of the rotation select layout. How each value
 * reaches the views is left to concrete subclasses through the abstract setters. The getters
 * return the protected fields as they stand, so each reads null until something assigns it. Only
 * bind is offered, which wraps a view already inflated from layout_laboratory_rotation_select.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

/**
 * Binding for layout_laboratory_rotation_select: two frames, each holding a select button; index
 * is the selected one (1 the right, 0 the left), title/iconDrawable the left button and
 * subtitle/drawable the right one.
 */
public abstract class LaboratoryRotationSelectBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @Bindable
    protected String title;

    @Bindable
    protected Integer index;

    @Bindable
    protected String subtitle;

    @Bindable
    protected Drawable iconDrawable;

    @Bindable
    protected Drawable drawable;

    /**
     * The frames arrive as frameLayout2 then frameLayout1, the reverse of the field order, so a
     * caller that swaps them wires each frame to the other field.
     */
    protected LaboratoryRotationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout2, FrameLayout frameLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

    public abstract void setDrawable(@Nullable Drawable drawable);

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Integer getIndex() {
        return index;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }

    public static LaboratoryRotationSelectBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding returned for the view is of another
        // type.
        return (LaboratoryRotationSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_laboratory_rotation_select);
    }
}
