package com.cyvizo.common.action;

/**
 * What a {@link RobotAction} occupies on the robot: an {@link ActionExecutor} runs one action of
 * each type at a time. A LOOP action starts over after its last step until it is stopped.
 */
public enum ActionType {
    CONFLICT_MOTOR(1),
    CONFLICT_BUZZER(2),
    CONFLICT_LED_ON_BOARD(3),
    LOOP(4);

    /**
     * The number callers pass to {@link ActionExecutor#stop(int)}.
     */
    final int code;

    ActionType(int code) {
        this.code = code;
    }
}
