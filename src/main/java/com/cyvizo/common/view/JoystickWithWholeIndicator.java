/*
 * Adds a rim indicator to the round joystick, drawn after its children. While a touch the
 * superclass handled is still going on, a faint ring circles the whole rim. A 90-degree arc,
 * centred on the thumb's direction, grows more opaque with strength. Touch events and thumb moves
 * both invalidate, so the indicator follows the drag and vanishes on release.
 */
package com.cyvizo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * Round joystick that rings its whole rim while held and lights the part of the rim the thumb
 * points to, brighter with more strength.
 */
public class JoystickWithWholeIndicator extends JoystickWithoutIndicator {
    private static final float ARC_DEGREES = 90f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private boolean held;

    public JoystickWithWholeIndicator(Context context) {
        this(context, null);
    }

    public JoystickWithWholeIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoystickWithWholeIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#552FA2FF"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.parseColor("#2FA2FF"));
    }

    @Override
    protected void updateThumbPosition() {
        super.updateThumbPosition();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // DOWN and MOVE events keep the indicator showing; UP, CANCEL or an event the superclass
        // did not handle clear it.
        held = handled && event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL;
        invalidate();
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!held) {
            return;
        }
        float stroke = Math.min(getWidth(), getHeight()) * 0.04f;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        // Insetting by the stroke keeps the ring inside the view: a 200 px view gets an 8 px
        // stroke.
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawOval(ring, ringPaint);
        // Alpha runs from 80 at rest to 255 at full strength. Strength 0.5 gives 80 + 87 = 167,
        // and strength above 1 is capped.
        arcPaint.setAlpha((int) (80 + 175 * Math.min(1f, strength)));
        // Canvas angles run clockwise from 3 o'clock; the joystick's run counter-clockwise.
        canvas.drawArc(ring, -angleDeg - ARC_DEGREES / 2, ARC_DEGREES, false, arcPaint);
    }
}
