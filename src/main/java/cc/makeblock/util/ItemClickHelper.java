package cc.makeblock.util;

import android.view.View;

/**
 * Item clicks of a RecyclerView (see cc.makeblock.makeblock.customview.bindingadapter.RecyclerViewBindings).
 */
public final class ItemClickHelper {
    private ItemClickHelper() {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
