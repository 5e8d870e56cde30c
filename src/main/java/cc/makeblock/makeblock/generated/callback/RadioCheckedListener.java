/*
 * Forwards RadioLinearLayoutItem check events to a shared handler, adding the fixed constructor
 * index so one handler can tell several radio items apart.
 */
package cc.makeblock.makeblock.generated.callback;

public final class RadioCheckedListener implements cc.makeblock.makeblock.customview.RadioLinearLayoutItem.OnCheckedListener {
    public interface RadioCheckedHandler {

        void handleChecked(int sourceId, cc.makeblock.makeblock.customview.RadioLinearLayoutItem item);
    }

    final RadioCheckedHandler handler;

    final int index;

    public RadioCheckedListener(RadioCheckedHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onChecked(cc.makeblock.makeblock.customview.RadioLinearLayoutItem item) {
        handler.handleChecked(index, item);
    }
}
