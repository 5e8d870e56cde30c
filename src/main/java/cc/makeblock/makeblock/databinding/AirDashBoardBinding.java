/*
 * Exposes the views of the widget_air_dash_board layout as public fields and holds the
 * AirDashBoardModel they display. The static inflate overloads build the view tree from that
 * layout, while bind wraps a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart. A concrete
 * subclass implements setModel, which stores the model and schedules a rebind so the views reflect
 * it.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.customview.CropImageView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.widget.dashboard.AirDashBoardModel;

public abstract class AirDashBoardBinding extends ViewDataBinding {

    @NonNull
    public final PercentFrameLayout frameLayout;

    @NonNull
    public final CropImageView backgroundImage;

    @NonNull
    public final AutoResizeTextView titleText;

    @NonNull
    public final AutoResizeTextView subtitleText;

    @NonNull
    public final AutoResizeTextView unitText;

    @NonNull
    public final CropImageView compassImage;

    /**
     * Read through getModel and written only by the subclass's setModel; it may be null, and then
     * the views receive null text and zero values.
     */
    @Bindable
    protected AirDashBoardModel model;

    /**
     * Receives the views already located in the inflated tree; _localFieldCount is how many
     * observable objects the subclass can watch at once.
     */
    protected AirDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, PercentFrameLayout frameLayout, CropImageView backgroundImage, AutoResizeTextView titleText, AutoResizeTextView subtitleText, AutoResizeTextView unitText, CropImageView compassImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.unitText = unitText;
        this.compassImage = compassImage;
    }

    public abstract void setModel(@Nullable AirDashBoardModel model);

    @Nullable
    public AirDashBoardModel getModel() {
        return model;
    }

    @NonNull
    public static AirDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AirDashBoardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_air_dash_board, root, attachToRoot, component);
    }

    @NonNull
    public static AirDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AirDashBoardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_air_dash_board, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from widget_air_dash_board, since the
     * lookup is keyed on that layout id.
     */
    public static AirDashBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
        return (AirDashBoardBinding)ViewDataBinding.bind(component, view, R.layout.widget_air_dash_board);
    }
}
