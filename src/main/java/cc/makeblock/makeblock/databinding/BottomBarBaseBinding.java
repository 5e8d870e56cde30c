/*
 * Holds typed references to the four views of the project card's front face. The binding is made
 * either by inflating item_project_create_front or by binding a view already inflated from it.
 * Both factory methods use the default binding component, so any app-wide component set in
 * DataBindingUtil applies here too.
 */
package cc.makeblock.makeblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.makeblock.customview.AutoResizeTextView;
import cc.makeblock.makeblock.R;

/**
 * Base binding for item_project_create_front, the front face of a project card: its cover, name
 * bar and menu button.
 */
public abstract class BottomBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final View bottomBg;

    @NonNull
    public final ImageView openMenuIv;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final AutoResizeTextView projectNameTv;

    /**
     * Each view argument is stored as given, so callers must pass them in this order, bottomBg
     * first and projectNameTv last.
     */
    protected BottomBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomBg, ImageView openMenuIv, ImageView coverImage, AutoResizeTextView projectNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBg = bottomBg;
        this.openMenuIv = openMenuIv;
        this.coverImage = coverImage;
        this.projectNameTv = projectNameTv;
    }

    @NonNull
    public static BottomBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the returned root view itself.
        return (BottomBarBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_create_front, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomBarBaseBinding bind(@NonNull View view) {
        return (BottomBarBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_project_create_front);
    }
}
