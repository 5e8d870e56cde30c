/*
 * Turns touches into a joystick reading. A touch-down inside the circle starts a task that reposts
 * itself; each move clamps the thumb image inside the view and derives an angle in degrees and a
 * 0-to-1 strength; release resets everything. onTouchEvent drives updateThumbPosition, which
 * writes angleDeg and strength. updateMove then copies them into the shared currentMove, which
 * RepeatTask reports to the listener every repeatIntervalMs. Subclasses must set thumbImage before
 * the first layout, because onLayout reads its size and resting position.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Joystick extends FrameLayout {

    protected int angleDeg;
    protected float strength;
    protected ImageView thumbImage = null;
    protected JoystickListener listener;
    /**
     * Null until the first ACTION_MOVE of a gesture and again after release; RepeatTask sends
     * nothing while it is null.
     */
    protected JoystickMove currentMove;
    protected int radius;
    protected View baseView;

    protected float centerX;
    protected float centerY;
    protected float thumbWidth;
    protected float thumbHeight;
    protected float thumbX;
    protected float thumbY;
    private RepeatTask repeatTask = new RepeatTask();
    /**
     * Delay in milliseconds between repeated listener reports while a finger is down.
     */
    protected long repeatIntervalMs = 100;

    public Joystick(@NonNull Context context) {
        super(context);
    }

    public Joystick(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Joystick(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reposts itself unconditionally, so the chain runs until removeCallbacks is called on release
     * or on a new touch-down.
     */
    private class RepeatTask implements Runnable {
        @Override
        public void run() {
            if (currentMove != null && listener != null) {
                notifyMoved(currentMove);
            }
            postDelayed(this, repeatIntervalMs);
        }
    }

    private void notifyMoved(JoystickMove currentMove) {
        if (listener != null) {
            listener.onJoystickMoved(currentMove.angle, currentMove.strength);
        }
    }

    /**
     * Mutable holder reused for the whole gesture; updateMove overwrites its fields instead of
     * allocating a new one.
     */
    public static class JoystickMove {
        public JoystickMove(int angle, float strength) {
            this.angle = angle;
            this.strength = strength;
        }

        public int angle;
        public float strength;
    }

    protected void addChildView(View child) {
        addView(child);
    }

    protected void updateThumbPosition() {

        // Euclidean distance from the view centre to the touch point.
        float distSquared = (float) Math.sqrt(Math.pow(touchX - centerX, 2) + Math.pow(touchY - centerY, 2));
        // Largest distance the thumb centre may travel, so the thumb edge stays inside the view; a
        // 200 px wide view with a 40 px thumb gives 100 - 20 = 80.
        float radiusSquared = (centerX - thumbWidth / 2);

        // A touch beyond the limit is projected onto the limit circle along the same direction:
        // touch (200,100) with centre (100,100) and limit 80 becomes (180,100), placing the thumb
        // at x = 160.
        if (distSquared > radiusSquared) {
            touchX = radiusSquared * (touchX - centerX) / distSquared + centerX;
            touchY = radiusSquared * (touchY - centerY) / distSquared + centerY;
            distSquared = radiusSquared;
        }

        float thumbNewX = touchX - thumbWidth / 2;
        float thumbNewY = touchY - thumbHeight / 2;

        thumbImage.setX(thumbNewX);
        thumbImage.setY(thumbNewY);

        // Screen y grows downward, so centerY - touchY makes up positive: straight up gives 90,
        // straight down -90, right 0 and left 180.
        double angle = Math.atan2(centerY - touchY, touchX - centerX);

        // The cast truncates toward zero, giving whole degrees from -180 to 180.
        angleDeg = (int) (180 * angle / Math.PI);

        // Ratio from 0 at the centre to 1 at the limit circle.
        strength = distSquared / radiusSquared;
    }

    protected void updateMove(int angleDeg, float strength) {
        if (currentMove == null) {
            currentMove = new JoystickMove(angleDeg, strength);
        }
        currentMove.angle = angleDeg;
        currentMove.strength = strength;
    }

    protected float touchX = -1;
    protected float touchY = -1;

    /**
     * Offset of the hit-test circle within this view; the default (0,0) puts its centre at
     * (radius, radius).
     */
    protected Point getJoystickViewPoint() {
        return new Point(0,0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // radius is half the width, so the hit circle is sized from the width alone.
        radius = getWidth() / 2;
        thumbWidth = thumbImage.getWidth();
        thumbHeight = thumbImage.getHeight();
        // Resting position of the thumb, restored on release.
        thumbX = thumbImage.getX();
        thumbY = thumbImage.getY();
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchX = event.getX();
                float touchY = event.getY();
                Point pos = getJoystickViewPoint();
                float viewX = (float) pos.x;
                float viewY = (float) pos.y;
                // Ignore touches outside the joystick circle
                if ((touchX - (viewX + radius)) * (touchX - (viewX + radius)) +
                        (touchY - (viewY + radius)) * (touchY - (viewY + radius)) > radius * radius) {
                    // Returning false on ACTION_DOWN means this view gets no further events for
                    // that gesture. With width 200 and the default offset, a touch at (190,190)
                    // gives 16200 > 10000 and is rejected.
                    return false;
                }
                // Removing first keeps a single repeat chain even if an earlier one is still
                // pending.
                removeCallbacks(repeatTask);
                post(repeatTask);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                angleDeg = 0;
                strength = 0;
                // Creates a move when none exists, so the listener receives a final (0, 0) even
                // for a tap without any move.
                updateMove(0, 0);
                if (listener != null) {
                    notifyMoved(currentMove);
                }
                currentMove = null;
                removeCallbacks(repeatTask);
                thumbImage.setX(thumbX);
                thumbImage.setY(thumbY);
                break;
            case MotionEvent.ACTION_MOVE:
                // These are the fields updateThumbPosition reads; the ACTION_DOWN branch uses
                // locals and leaves them unchanged.
                this.touchX = event.getX();
                this.touchY = event.getY();
                updateThumbPosition();
                updateMove(angleDeg, strength);
                break;
        }
        return true;
    }

    public void setJoystickListener(JoystickListener listener) {
        this.listener = listener;
    }

    public interface JoystickListener {
        void onJoystickMoved(int angle, float strength);
    }

}
