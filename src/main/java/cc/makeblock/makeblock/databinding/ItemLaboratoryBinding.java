/*
 * Binds the laboratory list item layout to a LaboratoryItemViewModel and exposes its panel, title,
 * frame, laboratory panel and spacer views. The model is held in viewModel. A concrete subclass's
 * setViewModel has to store it there and request a rebind, and getViewModel reads it back. The
 * static bind and inflate overloads all resolve to ViewDataBinding with R.layout.item_laboratory,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryItemViewModel;

import com.cyvizo.common.view.LaboratoryPanelLayout;

public abstract class ItemLaboratoryBinding extends ViewDataBinding {

    @NonNull
    public final PercentRelativeLayout panelLayout;

    @NonNull
    public final AutoResizeTextView titleText;

    @NonNull
    public final PercentFrameLayout frameLayout;

    @NonNull
    public final LaboratoryPanelLayout laboratoryPanel;

    /**
     * Filled from the constructor parameter named space.
     */
    @NonNull
    public final Space spacer;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel may therefore return null.
     */
    @Bindable
    protected LaboratoryItemViewModel viewModel;

    /**
     * The views arrive already found in the inflated tree; the subclass must pass them in this
     * parameter order, since each is assigned by position.
     */
    protected ItemLaboratoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PercentRelativeLayout panelLayout, AutoResizeTextView titleText,
        PercentFrameLayout frameLayout, LaboratoryPanelLayout laboratoryPanel, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.laboratoryPanel = laboratoryPanel;
        this.spacer = space;
    }

    public abstract void setViewModel(@Nullable LaboratoryItemViewModel viewModel);

    @Nullable
    public LaboratoryItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_laboratory, null, false, component);
    }

    public static ItemLaboratoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLaboratoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLaboratoryBinding)ViewDataBinding.bind(component, view, R.layout.item_laboratory);
    }

    @NonNull
    public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false gives the root layout parameters from that parent
     * without adding it.
     */
    @NonNull
    public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_laboratory, root, attachToRoot, component);
    }
}
