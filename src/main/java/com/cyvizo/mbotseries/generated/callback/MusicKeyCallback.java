/*
 * Adapts a MusicKeyView listener to a MusicKeyHandler: each key press forwards the key together
 * with the viewId given at construction, letting one handler serve several key views.
 */
package com.cyvizo.mbotseries.generated.callback;

import com.cyvizo.mbotseries.customview.MusicKeyView;

public final class MusicKeyCallback implements MusicKeyView.MusicKeyListener {
    final MusicKeyHandler handler;
    final int viewId;

    public MusicKeyCallback(MusicKeyHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onKeyPressed(int key) {
        handler.onKeyChanged(viewId, key);
    }

    public interface MusicKeyHandler {
        void onKeyChanged(int viewId, int key);
    }
}
