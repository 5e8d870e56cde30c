package cc.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the card gallery: a fling travels a third as far, so one swipe moves the cards
 * by about one place.
 */
public class GalleryRecyclerView extends RecyclerView {
    private static final float FLING_FACTOR = 0.3f;

    public GalleryRecyclerView(Context context) {
        super(context);
    }

    public GalleryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling((int) (velocityX * FLING_FACTOR), (int) (velocityY * FLING_FACTOR));
    }

    /** Stops the running fling and glides to the item at position instead. */
    public void reduceVelocity(int position) {
        stopScroll();
        smoothScrollToPosition(position);
    }
}
