package com.cyvizo.codey.generated.callback;

/**
 * A click handed to the binding with the id of the view it came from.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickHandler handler;
    final int sourceId;

    public OnClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        handler.onCallbackClick(sourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onCallbackClick(int sourceId, android.view.View callbackArg_0);
    }
}
