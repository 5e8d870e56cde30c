/*
 * Exposes the four entries of the project menu layout (rename, change picture, delete and dismiss)
 * as final view fields, so callers can attach click handling without looking the views up. The
 * type declares no bindable variables. Its static inflate and bind overloads load or wrap the
 * item_project_create_back_next layout and use the default binding component when none is given.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemProjectCreateBackNextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cc.makeblock.customview.PercentLinearLayout changePictureItem;
    @NonNull
    public final cc.makeblock.customview.PercentLinearLayout deleteItem;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout dismissItem;
    @NonNull
    public final cc.makeblock.customview.PercentLinearLayout renameItem;
    /**
     * A concrete subclass pulls each entry out of the inflated hierarchy and passes it in this
     * order: change picture, delete, dismiss, rename; the field assignments then fix which view
     * each name refers to.
     */
    protected ItemProjectCreateBackNextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cc.makeblock.customview.PercentLinearLayout changePictureItem
        , cc.makeblock.customview.PercentLinearLayout deleteItem
        , androidx.percentlayout.widget.PercentRelativeLayout dismissItem
        , cc.makeblock.customview.PercentLinearLayout renameItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePictureItem = changePictureItem;
        this.deleteItem = deleteItem;
        this.dismissItem = dismissItem;
        this.renameItem = renameItem;
    }
    @NonNull
    public static ItemProjectCreateBackNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectCreateBackNextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectCreateBackNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout parameters and, when attachToRoot is true, receives the inflated
        // menu; the result is cast because this layout id maps to a subclass of this type.
        return (ItemProjectCreateBackNextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.item_project_create_back_next, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemProjectCreateBackNextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, leaving it to the caller to add the root view
        // somewhere.
        return (ItemProjectCreateBackNextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cc.makeblock.makeblock.R.layout.item_project_create_back_next, null, false, bindingComponent);
    }
    public static ItemProjectCreateBackNextBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, with the default binding component,
        // rather than creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProjectCreateBackNextBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemProjectCreateBackNextBinding)bind(bindingComponent, view, cc.makeblock.makeblock.R.layout.item_project_create_back_next);
    }
}
