/*
 * Forwards LaboratoryPanelLayout cell events to a shared callback, adding the fixed constructor
 * index as sourceId. The event name onPanelEvent maps to the callback method onPanelChanged.
 */
package cc.makeblock.makeblock.generated.callback;

import com.cyvizo.common.view.LaboratoryPanelLayout;

public final class PanelLayoutListener implements LaboratoryPanelLayout.OnCellClickListener {
    public interface PanelLayoutCallback {

        void onPanelChanged(int sourceId, android.view.View p0, boolean p1, int p2, int p3);
    }

    final PanelLayoutCallback handler;

    final int index;

    public PanelLayoutListener(PanelLayoutCallback handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onPanelEvent(android.view.View p0, boolean p1, int p2, int p3) {
        handler.onPanelChanged(index, p0, p1, p2, p3);
    }
}
