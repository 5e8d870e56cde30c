package cc.makeblock.makeblock.widget.dashboard.binding;

import cc.makeblock.customview.CropImageView;

/**
 * Binding setters that take a float.
 */
public class ViewFloatBinder {
    public static void setCropPercent(CropImageView view, float percent) {
        view.setCropPercent(percent);
    }
}
