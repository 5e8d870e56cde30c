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
    public static void setAlpha(android.view.View view, float alpha) {
        setPressedAlpha(view, alpha);
    }

    public static void applyAlpha(android.view.View view, float alpha) {
        setAlpha(view, alpha);
    }

    public static void bindFloatValue(android.view.View view, float alpha) {
        setAlpha(view, alpha);
    }

    public static void setSizeRatio(android.view.View view, float alpha) {
        setAlpha(view, alpha);
    }

    /** A resource id of 0 leaves the background as it is. */
    public static void setBackgroundRes(android.view.View view, int resId) {
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    public static void bindProgress(android.view.View view, int resId) {
        setBackgroundRes(view, resId);
    }

    public static void bindIntValue(android.view.View view, int resId) {
        setBackgroundRes(view, resId);
    }

    /** A solid colour background with corners of radius px. */
    public static void setRoundedBackground(android.view.View view, int color, int radius) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void setRoundBackground(android.view.View view, int color, int radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void setBackgroundDrawable(android.view.View view, int color, int radius) {
        setRoundedBackground(view, color, radius);
    }

    public static void setToolBarStyle(com.cyvizo.common.view.NewToolBarLayout toolBar, int style) {
        toolBar.setViewStyle(style);
    }

    /** The image shows pressed while pressed and normal otherwise. */
    public static void setPressedDrawable(ImageView view, Drawable normal, Drawable pressed) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[0], normal);
        view.setImageDrawable(states);
    }

    /** A resource id of 0 clears the background. */
    public static void setToolbarBackground(com.cyvizo.common.view.NewToolBarLayout toolBar, int resId) {
        toolBar.setBackgroundResource(resId);
    }
}
