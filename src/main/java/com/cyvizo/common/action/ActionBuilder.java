package com.cyvizo.common.action;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the steps of a {@link RobotAction}; each step's delay counts from the previous step.
 */
public class ActionBuilder {
    private final List<Runnable> steps = new ArrayList<>();
    private final List<Long> delays = new ArrayList<>();
    private ActionType type;
    private String name;
    private Runnable stopAction;

    public ActionBuilder setActionType(ActionType type) {
        this.type = type;
        return this;
    }

    public ActionBuilder addAction(Runnable step, long delay) {
        steps.add(step);
        delays.add(delay);
        return this;
    }

    public ActionBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Run when the action is stopped before its last step.
     */
    public ActionBuilder setStopAction(Runnable stopAction) {
        this.stopAction = stopAction;
        return this;
    }

    public RobotAction build() {
        return new RobotAction(new ArrayList<>(steps), new ArrayList<>(delays), type, name, stopAction);
    }
}
