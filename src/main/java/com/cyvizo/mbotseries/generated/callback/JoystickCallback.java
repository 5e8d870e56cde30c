/*
 * Adapts a Joystick listener to a JoystickHandler, forwarding each movement's joyId and value with
 * the viewId fixed at construction, so one handler can tell sources apart.
 */
package com.cyvizo.mbotseries.generated.callback;

import cc.makeblock.customview.Joystick;

public final class JoystickCallback implements Joystick.JoystickListener {
    final JoystickHandler handler;
    final int viewId;

    public JoystickCallback(JoystickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onJoystickMoved(int joyId, float val) {
        handler.onMoved(viewId, joyId, val);
    }

    public interface JoystickHandler {
        void onMoved(int viewId, int joyId, float val);
    }
}
