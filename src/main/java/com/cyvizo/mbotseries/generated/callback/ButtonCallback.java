/*
 * Adapts a ButtonView click listener to a ButtonHandler: each press calls onButtonClick with the
 * viewId fixed at construction, so one handler can serve several buttons.
 */
package com.cyvizo.mbotseries.generated.callback;

import com.cyvizo.mbotseries.customview.ButtonView;

public final class ButtonCallback implements ButtonView.ButtonClickListener {
    final ButtonHandler handler;
    final int viewId;

    public ButtonCallback(ButtonHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onButtonPressed() {
        handler.onButtonClick(viewId);
    }

    public interface ButtonHandler {
        void onButtonClick(int viewId);
    }
}
