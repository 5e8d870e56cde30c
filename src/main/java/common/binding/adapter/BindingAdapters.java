package common.binding.adapter;

import android.widget.ImageView;

/**
 * Setters that the bindings call for attributes the framework's binding adapters do not cover.
 */
public class BindingAdapters {
    /** A resource id of 0 clears the image. */
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
