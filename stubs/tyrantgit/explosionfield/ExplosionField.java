// Stand-in for tyrantgit:explosionfield (not served by the registries): a view laid over the
// activity's window that breaks a bitmap into squares which fly apart and fade out.
package tyrantgit.explosionfield;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * This stub offers only the bitmap form of explode, while the library also has explode(View),
 * which shakes the view, hides it and then bursts it; here a caller must supply the bitmap and its
 * window bounds itself.
 */
public class ExplosionField extends View {
    private static final int PIECES = 8;
    private final List<Explosion> explosions = new ArrayList<>();
    private final Paint paint = new Paint();
    private final Random random = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    /** Explodes bitmap drawn in bound (window coordinates) after startDelay, over duration ms. */
    public void explode(Bitmap bitmap, Rect bound, long startDelay, long duration) {
        final Explosion explosion = new Explosion(bitmap, bound);
        explosions.add(explosion);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            explosion.progress = (float) a.getAnimatedValue();
            if (explosion.progress >= 1f) {
                explosions.remove(explosion);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] location = new int[2];
        getLocationInWindow(location);
        for (Explosion e : explosions) {
            paint.setAlpha((int) (255 * (1f - e.progress)));
            int pieceW = Math.max(1, e.bitmap.getWidth() / PIECES);
            int pieceH = Math.max(1, e.bitmap.getHeight() / PIECES);
            float scaleX = e.bound.width() / (float) e.bitmap.getWidth();
            float scaleY = e.bound.height() / (float) e.bitmap.getHeight();
            for (int i = 0; i < PIECES * PIECES; i++) {
                int px = (i % PIECES) * pieceW;
                int py = (i / PIECES) * pieceH;
                float left = e.bound.left - location[0] + px * scaleX + e.dx[i] * e.progress;
                float top = e.bound.top - location[1] + py * scaleY + e.dy[i] * e.progress;
                Rect src = new Rect(px, py, px + pieceW, py + pieceH);
                canvas.drawBitmap(e.bitmap, src, new android.graphics.RectF(left, top,
                        left + pieceW * scaleX, top + pieceH * scaleY), paint);
            }
        }
    }

    private class Explosion {
        final Bitmap bitmap;
        final Rect bound;
        final float[] dx = new float[PIECES * PIECES];
        final float[] dy = new float[PIECES * PIECES];
        float progress;

        Explosion(Bitmap bitmap, Rect bound) {
            this.bitmap = bitmap;
            this.bound = new Rect(bound);
            float reach = Math.max(bound.width(), bound.height());
            for (int i = 0; i < dx.length; i++) {
                dx[i] = (random.nextFloat() - 0.5f) * 2 * reach;
                dy[i] = (random.nextFloat() - 0.5f) * 2 * reach;
            }
        }
    }
}
