package common.binding.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

/**
 * Setters that the bindings call for attributes the framework's binding adapters do not cover.
 */
public class BindingAdapters {
    /** A resource id of 0 clears the image. */
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** The image shows pressed while pressed and normal otherwise. */
    public static void setPressedDrawable(ImageView view, Drawable normal, Drawable pressed) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[0], normal);
        view.setImageDrawable(states);
    }
}
