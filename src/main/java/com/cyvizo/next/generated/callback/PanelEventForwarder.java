/*
 * Forwards each LaboratoryPanelLayout cell event to a PanelEventSink and puts the index fixed at
 * construction in front of the view, flag and two ints, so one sink can tell several panels apart.
 */
package com.cyvizo.next.generated.callback;

import com.cyvizo.common.view.LaboratoryPanelLayout;

public final class PanelEventForwarder implements LaboratoryPanelLayout.OnCellClickListener {
    final PanelEventSink sink;
    final int index;

    public PanelEventForwarder(PanelEventSink panelEventSink, int n) {
        this.sink = panelEventSink;
        this.index = n;
    }

    @Override
    public void onPanelEvent(android.view.View view, boolean bl, int n, int n2) {
        this.sink.onPanelEvent(this.index, view, bl, n, n2);
    }

    public static interface PanelEventSink {
        void onPanelEvent(int n, android.view.View view, boolean bl, int n2, int n3);
    }

}
