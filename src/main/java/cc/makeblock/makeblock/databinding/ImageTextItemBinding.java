/*
 * Binds five optional values onto a row made of a clickable container, an image and two text
 * views: a click listener, a title, a subtitle text, an icon drawable and a badge resource id.
 * Each setter stores its value, ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings later swaps the flags out under the lock. It pushes only the values whose bits
 * are set, or all of them when the full-refresh bit 0x20 from invalidateAll is set. setVariable
 * routes numeric variable ids to those setters. The image prefers the icon and falls back to the
 * badge id.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.makeblock.customview.AdapterConstraintLayout;

public class ImageTextItemBinding extends LayoutLaboratorySettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final AdapterConstraintLayout constraintLayout;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the tagged views: slot 0 is the root constraint
        // layout, and slots 1 to 4 are handed to the parent constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The tags that mapBindings used to locate these views are cleared once the references are
        // held.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.constraintLayout = (AdapterConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is a bit no setter uses, and every mask checked in executeBindings (0x21, 0x2c,
            // 0x30, 0x22) includes it, so a full refresh rewrites all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches none of the five branches returns false without storing anything.
        if (9 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setText((String) variable);
        }
        else if (31 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (32 == variableId) {
            setBadge((Integer) variable);
        }
        else if (82 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks only the click listener, so the next pass re-sets the container's
            // listener and leaves the other views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0x22, so a text change rewrites just the subtitle view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // Icon (0x4) and badge (0x8) share the image mask 0x2c, because the picture shown
            // depends on both values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBadge(@Nullable java.lang.Integer badge) {
        this.badge = badge;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x10 falls only in mask 0x30, which updates the title view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Integer badge = this.badge;
        java.lang.String title = this.title;
        java.lang.Object imageDrawable = null;
        boolean imageDrawableIconviewIconNull = false;

        if (((0x2cL & dirtyFlags) != 0)) {



                // read icon == null
                imageDrawableIconviewIconNull = (icon) == (null);
            if ((dirtyFlags & 0x2cL) != 0) {
                if (imageDrawableIconviewIconNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: icon null and badge holding a resource id gives that Integer, which takes
            // the setImageResource branch. A non-null icon wins over any badge. When both are
            // null, imageDrawable stays null and goes to setImageDrawable as null.
            if (imageDrawableIconviewIconNull) {
                imageDrawable = badge;
            } else {
                imageDrawable = icon;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The instanceof test picks the call: an Integer is unboxed as a resource id, and
            // anything else, including null, is cast to Drawable.
            if (imageDrawable instanceof java.lang.Integer) {
                this.imageView.setImageResource((java.lang.Integer) imageDrawable);
            } else {
                ImageViewBindingAdapter.setImageDrawable(this.imageView, (android.graphics.drawable.Drawable) imageDrawable);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
