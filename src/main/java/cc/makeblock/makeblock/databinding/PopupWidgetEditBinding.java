/*
 * Gives typed access to the eleven views of the widget edit popup and to one bindable
 * SceneItemViewModel. setViewModel is abstract, so the concrete binding decides how a new model is
 * pushed into the views. getViewModel only returns the protected field, which is null until set.
 * This class has no static inflate or bind factory.
 */
package cc.makeblock.makeblock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.viewmodel.SceneItemViewModel;

/**
 * Binding for popup_widget_edit: the widget's title, four level markers and the edit, remove, move
 * and add rows.
 */
public abstract class PopupWidgetEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLevel0;
    @NonNull
    public final ImageView imgLevel1;
    @NonNull
    public final ImageView imgLevel2;
    @NonNull
    public final ImageView imgLevel3;
    @NonNull
    public final ImageView imgRename;
    @NonNull
    public final PercentRelativeLayout layoutAdd;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final PercentRelativeLayout layoutEdit;
    @NonNull
    public final PercentRelativeLayout layoutMove;
    @NonNull
    public final PercentRelativeLayout layoutRemove;
    @NonNull
    public final AutoResizeTextView titleView;

    @Bindable
    protected SceneItemViewModel viewModel;

    /**
     * The eleven view arguments must come in field order and are each stored unchanged: level
     * markers 0 to 3, the rename image, the add, content, edit, move and remove layouts, then the
     * title.
     */
    protected PopupWidgetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLevel0, ImageView imgLevel1, ImageView imgLevel2, ImageView imgLevel3,
            ImageView imgRename, PercentRelativeLayout layoutAdd, LinearLayout layoutContent,
            PercentRelativeLayout layoutEdit, PercentRelativeLayout layoutMove,
            PercentRelativeLayout layoutRemove, AutoResizeTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLevel0 = imgLevel0;
        this.imgLevel1 = imgLevel1;
        this.imgLevel2 = imgLevel2;
        this.imgLevel3 = imgLevel3;
        this.imgRename = imgRename;
        this.layoutAdd = layoutAdd;
        this.layoutContent = layoutContent;
        this.layoutEdit = layoutEdit;
        this.layoutMove = layoutMove;
        this.layoutRemove = layoutRemove;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable SceneItemViewModel viewModel);

    @Nullable
    public SceneItemViewModel getViewModel() {
        return viewModel;
    }
}
