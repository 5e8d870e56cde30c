/*
 * Builds the joystick's two images once and sizes the thumb on every measure pass. The constructor
 * adds the base image through addChildView and the thumb centred with a 0x0 size. onMeasure then
 * replaces that size with THUMB_SHARE of the smaller offered dimension before the superclass
 * measures.
 */
package com.cyvizo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.makeblock.customview.Joystick;
import com.cyvizo.common.R;

/**
 * Round joystick: a base disc with a thumb that follows the finger inside it and reports angle
 * and strength; no direction marks are drawn.
 */
public class JoystickWithoutIndicator extends Joystick {
    /** The thumb's share of the joystick's width. */
    private static final float THUMB_SHARE = 0.4f;

    public JoystickWithoutIndicator(Context context) {
        this(context, null);
    }

    public JoystickWithoutIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so every inflation path creates both images. The
     * thumb's zero layout size is only a placeholder until the first onMeasure.
     */
    public JoystickWithoutIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseView = new ImageView(context);
        baseView.setBackgroundResource(R.drawable.bg_joystick_base);
        addChildView(baseView);
        thumbImage = new ImageView(context);
        thumbImage.setImageResource(R.drawable.bg_joystick_thumb);
        addView(thumbImage, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Using the smaller side keeps the thumb square and inside a non-square view; e.g. a
        // 300x250 spec gives 250 * 0.4 = 100 px.
        int thumb = (int) (Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) * THUMB_SHARE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thumbImage.getLayoutParams();
        // The params are edited in place before super.onMeasure, so the new side takes effect in
        // this same pass.
        if (params.width != thumb) {
            params.width = thumb;
            params.height = thumb;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
