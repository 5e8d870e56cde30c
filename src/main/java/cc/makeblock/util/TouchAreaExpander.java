package cc.makeblock.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Widens the touch area of small views: the parent of the view given first receives the touches
 * that land within the added margin around each expanded view and hands them to that view.
 */
public class TouchAreaExpander {
    private final ViewGroup host;
    private final List<TouchDelegate> delegates = new ArrayList<>();

    public TouchAreaExpander(View anchor) {
        host = (ViewGroup) anchor.getParent();
    }

    /** Adds px on every side of view's touch area, once the layout is known. */
    public TouchAreaExpander expand(final View view, final int px) {
        host.post(() -> {
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            host.offsetDescendantRectToMyCoords(view, rect);
            rect.inset(-px, -px);
            delegates.add(new TouchDelegate(rect, view));
            host.setTouchDelegate(new TouchDelegate(new Rect(), view) {
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    for (TouchDelegate delegate : delegates) {
                        MotionEvent copy = MotionEvent.obtain(event);
                        boolean handled = delegate.onTouchEvent(copy);
                        copy.recycle();
                        if (handled) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        });
        return this;
    }
}
