/*
 * Exposes a settings row's container, image and two text views, and holds five bindable inputs:
 * title, text, badge, icon and click listener. The setters are abstract, so a concrete subclass
 * must store each value and trigger a rebind. The getters here return only what was last stored,
 * which is null until set. The static inflate and bind overloads all pass
 * R.layout.layout_laboratory_setting_item to ViewDataBinding, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public abstract class LayoutLaboratorySettingItemBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    @NonNull
    public final FrameLayout container;

    @Bindable
    protected String text;

    /**
     * Boxed, so it stays null until setBadge supplies a value.
     */
    @Bindable
    protected Integer badge;

    @Bindable
    protected Drawable icon;

    /**
     * Kept as given; getClickListener returns the same object, or null before setClickListener is
     * called.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The public views are fixed at construction. The bindable values start null and are filled
     * afterwards through the abstract setters.
     */
    protected LayoutLaboratorySettingItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, ImageView imageView, TextView titleView,
        TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    @Nullable
    public Integer getBadge() {
        return badge;
    }

    public abstract void setBadge(@Nullable Integer badge);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setText(@Nullable String text);

    @NonNull
    public static LayoutLaboratorySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload with the default component, which
        // inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLaboratorySettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLaboratorySettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_laboratory_setting_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLaboratorySettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_laboratory_setting_item, null, false, component);
    }

    public static LayoutLaboratorySettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLaboratorySettingItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_laboratory_setting_item.
        return (LayoutLaboratorySettingItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_laboratory_setting_item);
    }
}
