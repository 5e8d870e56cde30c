package com.cyvizo.airblock.generated.callback;

import cc.makeblock.customview.Joystick;

/**
 * Forwards joystick moves to one handler, tagged with the viewId fixed at construction, so one
 * handler can serve several joysticks.
 */
public final class JoystickCallback implements Joystick.JoystickListener {
    final JoystickMoveHandler listener; // 摇杆移动事件监听器
    final int viewId; // 创建时传入的来源 ID

    public JoystickCallback(JoystickMoveHandler listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onJoystickMoved(int pan, float tilt) {
        // pan and tilt are passed on unchanged.
        listener.onJoystickValue(viewId, pan, tilt); // 传入 viewId 和摇杆的移动参数
    }

    /**
     * 摇杆移动事件处理接口，提供摇杆移动事件的回调方法。
     */
    public interface JoystickMoveHandler {
        /**
         * 当摇杆移动时触发该方法。
         *
         * @param viewId 创建回调时传入的 ID
         * @param pan    摇杆移动的整型参数
         * @param tilt   摇杆移动的浮点参数
         */
        void onJoystickValue(int viewId, int pan, float tilt);
    }
}
