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

    /** The view is drawn at this alpha while it is pressed (its own touch handling is kept). */
    public static void setPressedAlpha(android.view.View view, float alpha) {
        android.animation.StateListAnimator animator = new android.animation.StateListAnimator();
        animator.addState(new int[]{android.R.attr.state_pressed},
                android.animation.ObjectAnimator.ofFloat(view, "alpha", alpha).setDuration(0));
        animator.addState(new int[0], android.animation.ObjectAnimator.ofFloat(view, "alpha", 1f).setDuration(0));
        view.setStateListAnimator(animator);
    }

    public static void setViewAlpha(android.view.View view, float alpha) {
        setPressedAlpha(view, alpha);
    }

    public static void skillBgId(android.view.View skillView, float alpha) {
        setPressedAlpha(skillView, alpha);
    }

    /** A resource id of 0 leaves the text as it is. */
    public static void setTextRes(android.widget.TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        }
    }

    public static void setButtonResource(android.widget.Button button, int resId) {
        if (resId != 0) {
            button.setBackgroundResource(resId);
        }
    }
}
