package cc.makeblock.customview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery of cards in one row: the item nearest the middle is the selected one, a scroll always
 * ends with an item centred, and the first and last items can be centred too. Each item is handed
 * to the transform listener with its distance from the middle in item sizes (0 = centred).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformListener {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);

        void onScrollStart();
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformListener itemTransformListener;
    // Extra padding on both ends that lets the end items reach the middle.
    private int centreOffset;
    private boolean laidOutWide;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setItemTransformer(ItemTransformListener listener) {
        itemTransformListener = listener;
    }

    public void setItemTransformListener(ItemTransformListener listener) {
        setItemTransformer(listener);
    }

    /** Becomes the layout manager of recyclerView with the item at position centred. */
    public void attach(RecyclerView recyclerView, int position) {
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        scrollToPositionWithOffset(position, 0);
    }

    /** Position of the item nearest the middle, or RecyclerView.NO_POSITION when there is none. */
    public int findCurrentPosition() {
        View view = snapHelper.findSnapView(this);
        return view == null ? RecyclerView.NO_POSITION : getPosition(view);
    }

    public int getCurSelectedPosition() {
        return findCurrentPosition();
    }

    public int getSelectedPosition() {
        return findCurrentPosition();
    }

    public int getCurrentSelectedPosition() {
        return findCurrentPosition();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() > 0 && !state.isPreLayout()) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
            int space = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
            recycler.recycleView(first);
            // A parent's trial measure narrower than a card, after the row was laid out wider,
            // would re-anchor it away from the centred card: the cards stay until the real width comes.
            if (space < size && laidOutWide) {
                return;
            }
            laidOutWide = space >= size;
            centreOffset = Math.max(0, (space - size) / 2);
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && itemTransformListener != null) {
            itemTransformListener.onScrollStart();
        }
    }

    /** Scrolls until the item at position sits in the middle. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private void transformItems() {
        if (itemTransformListener == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float middle = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float start = horizontal ? getDecoratedLeft(child) : getDecoratedTop(child);
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            if (size > 0) {
                itemTransformListener.transformItem(this, child, (start + size / 2f - middle) / size);
            }
        }
    }

    @Override
    public int getPaddingLeft() {
        return super.getPaddingLeft() + (getOrientation() == HORIZONTAL ? centreOffset : 0);
    }

    @Override
    public int getPaddingRight() {
        return super.getPaddingRight() + (getOrientation() == HORIZONTAL ? centreOffset : 0);
    }

    @Override
    public int getPaddingTop() {
        return super.getPaddingTop() + (getOrientation() == VERTICAL ? centreOffset : 0);
    }

    @Override
    public int getPaddingBottom() {
        return super.getPaddingBottom() + (getOrientation() == VERTICAL ? centreOffset : 0);
    }
}
