/*
 * Data-binding adapter that wires an onItemClick attribute on a RecyclerView to a listener that
 * takes the tapped view and its adapter position.
 */
package cc.makeblock.makeblock.customview.bindingadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.makeblock.util.ItemClickHelper;

public class RecyclerViewBindings {

    /**
     * Each row shown by the list reports a tap with its adapter position.
     */
    @BindingAdapter("onItemClick")
    public static void onItemClick(final RecyclerView recyclerView, final ItemClickHelper.OnItemClickListener listener) {
        // Each child gets a click listener on attach and loses it on detach. The position is read
        // at tap time, so a moved row reports its current position, and a row with no position is
        // ignored.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) listener.onItemClick(v, position);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }
}
