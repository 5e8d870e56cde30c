/*
 * Declares the base for the layout_laboratory_turn_select layout: a left frame, a right frame and
 * five bindable values. The values are an icon drawable, an icon id, a selected-state icon, a
 * title and a subtitle. Each value has an abstract setter that the concrete binding implements to
 * store it and rebind, and a getter that returns the stored field. The static inflate and bind
 * overloads all resolve to inflateInternal or ViewDataBinding.bind with that layout id, with or
 * without an explicit binding component.
 */
package cc.makeblock.makeblock.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.makeblock.R;

public abstract class LaboratoryTurnSelectBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    /**
     * The five m-prefixed fields stay null until their setters run, and the getters below return
     * them unchanged.
     */
    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected Integer mIconId;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mTitle;

    @Bindable
    protected Drawable mSelectedIcon;

    protected LaboratoryTurnSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout leftFrame, FrameLayout rightFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    /**
     * Abstract, so the concrete binding chosen at inflate time stores the value and marks its own
     * rebind.
     */
    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setIconId(@Nullable Integer iconId);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSelectedIcon(@Nullable Drawable selectedIcon);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Integer getIconId() {
        return mIconId;
    }

    @Nullable
    public Drawable getSelectedIcon() {
        return mSelectedIcon;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @NonNull
    public static LaboratoryTurnSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LaboratoryTurnSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LaboratoryTurnSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_laboratory_turn_select, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LaboratoryTurnSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_laboratory_turn_select, root, attachToRoot, component);
    }

    public static LaboratoryTurnSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LaboratoryTurnSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of layout_laboratory_turn_select.
        return (LaboratoryTurnSelectBinding) ViewDataBinding.bind(component, view, R.layout.layout_laboratory_turn_select);
    }
}
