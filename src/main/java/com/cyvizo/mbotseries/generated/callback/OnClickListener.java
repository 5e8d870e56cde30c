/*
 * Adapts View.OnClickListener to a ClickHandler, passing the viewId fixed at construction and the
 * clicked view. SpeakerBinding builds one with id 1 for its close button.
 */
package com.cyvizo.mbotseries.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int viewId;

    public OnClickListener(ClickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        handler.handleClick(viewId, view);
    }

    public interface ClickHandler {
        void handleClick(int viewId, android.view.View view);
    }
}
