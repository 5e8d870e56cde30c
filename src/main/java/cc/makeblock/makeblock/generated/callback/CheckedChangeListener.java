/*
 * Forwards the platform checked-change callback to a shared handler, adding the index fixed at
 * construction, so one handler can tell many switches apart.
 */
package cc.makeblock.makeblock.generated.callback;

public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public interface CheckedChangeHandler {

        void handleCheckedChange(int sourceId, android.widget.CompoundButton button, boolean p0);
    }

    final CheckedChangeHandler handler;

    /**
     * Sent as sourceId on every event; it is never changed after construction.
     */
    final int index;

    public CheckedChangeListener(CheckedChangeHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean p0) {
        handler.handleCheckedChange(index, button, p0);
    }
}
