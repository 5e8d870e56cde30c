/*
 * Declares the typed view holder for the codey_activity_code layout. It exposes nine views from
 * that layout as final fields and offers static bind and inflate entry points. The inflate
 * variants create the view tree from the layout resource, while bind attaches to a tree that
 * already exists. Every overload ends in the ViewDataBinding base helpers with this class's layout
 * id and casts the result to this type. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.cyvizo.codey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvizo.codey.R;
import com.cyvizo.common.view.NewToolBarLayout;

public abstract class CodeActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView codeIv;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView openButton;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView tipText1;
    @NonNull
    public final TextView tipText2;
    @NonNull
    public final TextView tipText3;
    @NonNull
    public final TextView tipText4;
    @NonNull
    public final NewToolBarLayout toolBar;

    /**
     * Each field is assigned once here and never changes, so every reference stays tied to the
     * view tree passed as _root. The local field count is handed to the base class unchanged.
     */
    protected CodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView codeIv, Guideline guideline, TextView openButton, TextView subTitleText,
                                  TextView tipText1, TextView tipText2, TextView tipText3, TextView tipText4,
                                  NewToolBarLayout toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeIv = codeIv;
        this.guideline = guideline;
        this.openButton = openButton;
        this.subTitleText = subTitleText;
        this.tipText1 = tipText1;
        this.tipText2 = tipText2;
        this.tipText3 = tipText3;
        this.tipText4 = tipText4;
        this.toolBar = toolBar;
    }

    /**
     * Binds to a tree already inflated from codey_activity_code, using the default component held
     * by DataBindingUtil.
     */
    public static CodeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return ((CodeActivityBinding)bind(component, view, R.layout.codey_activity_code));
    }

    @NonNull
    public static CodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot true adds the inflated tree to root. With false, root only supplies
     * layout parameters and the tree comes back detached.
     */
    @NonNull
    public static CodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CodeActivityBinding)inflateInternal(inflater, R.layout.codey_activity_code, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CodeActivityBinding)inflateInternal(inflater, R.layout.codey_activity_code, null, false, component));
    }
}
