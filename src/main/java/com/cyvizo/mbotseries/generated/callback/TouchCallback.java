/*
 * Adapts PathMap's reset listener to a TouchHandler, calling onTouch with the viewId fixed at
 * construction each time the listener fires.
 */
package com.cyvizo.mbotseries.generated.callback;

import com.cyvizo.mbotseries.customview.PathMap;

public final class TouchCallback implements PathMap.OnResetListener {
    final TouchHandler handler;
    final int viewId;

    public TouchCallback(TouchHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onTouched() {
        handler.onTouch(viewId);
    }

    public interface TouchHandler {
        void onTouch(int viewId);
    }
}
