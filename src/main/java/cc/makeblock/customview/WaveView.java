/*
 * Animates a pulsing ripple: filled circles centred in the view grow from MIN_SCALE to the full
 * maxRadius while fading over four seconds. refreshTask adds one ripple per second until four
 * exist, so their starts are staggered one second apart. onDraw restarts a ripple once its four
 * seconds pass and redraws every 16 ms while any ripple exists. Every constructor calls start(),
 * stop() ends the loop by clearing the ripples, and window visibility pauses or resumes the adding
 * task.
 */
package cc.makeblock.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class WaveView extends FrameLayout {

    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.07172557f;

    private final Paint wavePaint = new Paint();

    private final static String TAG = WaveView.class.getSimpleName();
    /**
     * Set in onSizeChanged; maxRadius is two thirds of the height and scales every ripple.
     */
    private float viewWidth, viewHeight, maxRadius;

    private static final float BASE_RADIUS = 962;
    private static final float WAVE_DURATION_MS = 4000;
    private ArrayList<WaveRipple> waves = new ArrayList<>();
    /**
     * Accelerating with factor 0.65 maps progress t to t^1.3, so growth and fading start slowly
     * and speed up.
     */
    private Interpolator interpolator = new AccelerateInterpolator(0.65f);
    private RectF arcBounds = new RectF();

    public WaveView(Context context) {
        super(context);
        initPaint(context, null, 0);
    }

    private void initPaint(Context context, AttributeSet attrs, int defStyleAttr) {
        // FrameLayout skips onDraw by default; this turns drawing on.
        setWillNotDraw(false);
        waves.clear();
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(Color.parseColor("#34609a"));
        wavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Starting here adds the first ripple at construction.
        start();
    }

    private void addWave() {
        long now = System.currentTimeMillis();
        WaveRipple mWave = new WaveRipple(now);
        waves.add(mWave);
    }
    private static final int REFRESH_INTERVAL_MS = 1000; // 1s
    private boolean running = false;
    private int frameCount = 0;

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // Four ripples one second apart, each living four seconds, keep the rings evenly
            // spaced, so the task stops reposting at four.
            if (waves.size() < 4) {
                addWave();
                WaveView.this.postDelayed(this, REFRESH_INTERVAL_MS);
            } else {
                WaveView.this.removeCallbacks(this);
            }
        }
    };

    /**
     * Runs the first tick at once, so a ripple exists before the next draw, and draws again, as
     * after stop() the redraw loop has ended.
     */
    public void start() {
        if (!running) {
            running = true;
            refreshTask.run();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        this.removeCallbacks(refreshTask);
        // With no ripples left, onDraw stops posting redraws.
        waves.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (WaveRipple rip : waves) {
            long now = System.currentTimeMillis();
            // A ripple past its life is not drawn this frame; restarting it at now keeps it in the
            // cycle.
            if (now - rip.startTime < WAVE_DURATION_MS) {
                wavePaint.setAlpha(rip.alphaAt(now));
                float centerX = getWidth();
                float centerY = getHeight();
                float radius = rip.radiusAt(now);
                arcBounds.left = centerX / 2 - (radius);
                arcBounds.right = centerX / 2 + (radius);
                arcBounds.top = centerY / 2 - (radius);
                arcBounds.bottom = centerY / 2 + (radius);
                // Sweeping 360 degrees with useCenter true draws a full disc.
                canvas.drawArc(arcBounds, 0, 360, true, wavePaint);
            } else {
                rip.restart(System.currentTimeMillis());
            }
        }
        if (waves.size() > 0) {
            postInvalidateDelayed(16); // 重绘
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        viewWidth = w;
        // h / 3 is integer division done before doubling: height 300 gives 200, and so does 301.
        maxRadius = h / 3 * 2;
        wavePaint.setStrokeWidth(viewHeight / 300f);

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Hiding cancels the adding task but keeps the ripples; showing again calls start(), which
        // adds a ripple only while fewer than four exist.
        if (visibility != VISIBLE) {
            this.removeCallbacks(refreshTask);
            running = false;
        } else {
            start();
        }
        super.onWindowVisibilityChanged(visibility);
    }

    private class WaveRipple {
        private long startTime;

        WaveRipple(long startTime) {
            this.startTime = startTime;
        }

        int alphaAt(long now) {
            // Example: halfway through, t = 0.5 interpolates to about 0.41, giving alpha (1 -
            // 0.41) * 255 * 0.6, about 90; at the start the alpha is 153.
            float percent = ((now - startTime) / WAVE_DURATION_MS);
            return (int) ((1f - interpolator.getInterpolation(percent)) * 255f * 0.6);
        }

        float radiusAt(long now) {
            float time = (now - startTime) / WAVE_DURATION_MS;
            float ratio = interpolator.getInterpolation(time);
            // Blends linearly from MIN_SCALE at the start to MAX_SCALE at the end of the life.
            float radiusPercent = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * ratio;
            float r = maxRadius * radiusPercent;
            return r;
        }

        void restart(long now) {
            startTime = now;
        }
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context, attrs, defStyle);
    }

}
