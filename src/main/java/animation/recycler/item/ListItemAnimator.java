package animation.recycler.item;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the face-board thumbnails: insertions and removals animate, but a thumbnail
 * redrawn after each edited pixel is updated in place instead of cross-fading.
 */
public class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
