/*
 * Forwards item clicks from ItemClickHelper to a shared handler, adding the constructor's index as
 * sourceId so one handler can serve many lists.
 */
package cc.makeblock.makeblock.generated.callback;

public final class ItemClickListener implements cc.makeblock.util.ItemClickHelper.OnItemClickListener {
    public interface ItemClickHandler {

        void handleItemClick(int sourceId, android.view.View p0, int p1);
    }

    final ItemClickHandler handler;

    final int index;

    public ItemClickListener(ItemClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onItemClick(android.view.View p0, int p1) {
        handler.handleItemClick(index, p0, p1);
    }
}
