/*
 * Holds the main fragment layout's progress indicator, gallery recycler view and tool bar as final
 * fields, with no bindable variables. Every static inflate and bind overload passes the
 * main_fragment layout id to the data binding library, uses the default binding component when
 * none is given, and casts the result back to this type.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MainFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cc.makeblock.customview.ProgressIndicator progressIndicator;
    @NonNull
    public final cc.makeblock.customview.GalleryRecyclerView recyclerView;
    @NonNull
    public final com.cyvizo.common.view.NewToolBarLayout toolBar;
    /**
     * A concrete subclass finds the three views in the inflated layout and passes them in;
     * _localFieldCount is the number of observable slots it will watch.
     */
    protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cc.makeblock.customview.ProgressIndicator progressIndicator
        , cc.makeblock.customview.GalleryRecyclerView recyclerView
        , com.cyvizo.common.view.NewToolBarLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, if attachToRoot is true, receives the inflated
        // fragment view; the default binding component is added before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.main_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; a fragment would normally return
        // getRoot() as its view.
        return (MainFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.main_fragment, null, false, bindingComponent);
    }
    public static MainFragmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from main_fragment instead of inflating again; the cast
        // assumes the view came from that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (MainFragmentBinding)bind(bindingComponent, view, cc.makeblock.makeblock.R.layout.main_fragment);
    }
}
