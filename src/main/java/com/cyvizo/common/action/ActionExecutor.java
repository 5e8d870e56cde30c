package com.cyvizo.common.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs at most one action per {@link ActionType} (untyped actions share one slot). Used from the
 * main thread, where the actions' steps run too.
 */
public class ActionExecutor {
    private final Map<ActionType, RobotAction> running = new HashMap<>();
    private final List<RobotAction> queue = new ArrayList<>();

    public boolean execute(RobotAction action) {
        return execute(action, false);
    }

    /**
     * Starts the action now. While an action of the same type runs, the new one is refused
     * (false) unless isForce, which stops the running one and takes its place.
     */
    public boolean execute(final RobotAction action, boolean isForce) {
        if (action == null) {
            return false;
        }
        RobotAction current = running.get(action.type);
        if (current != null && !isForce) {
            return false;
        }
        running.put(action.type, action);
        if (current != null) {
            current.stop();
        }
        action.start(new Runnable() {
            @Override
            public void run() {
                onEnd(action);
            }
        });
        return true;
    }

    /**
     * Runs the action now if its type is free, else once the actions queued before it have run.
     */
    public void enqueue(RobotAction action) {
        if (!execute(action)) {
            queue.add(action);
        }
    }

    private void onEnd(RobotAction action) {
        if (running.get(action.type) != action) {
            return;
        }
        running.remove(action.type);
        for (RobotAction next : queue) {
            if (next.type == action.type) {
                queue.remove(next);
                execute(next);
                return;
            }
        }
    }

    /**
     * Empties the queue and stops every running action.
     */
    public void stopAll() {
        queue.clear();
        List<RobotAction> actions = new ArrayList<>(running.values());
        running.clear();
        for (RobotAction action : actions) {
            action.stop();
        }
    }

    /**
     * Stops the running action of the type with this code (2 = buzzer) and drops its queued ones.
     */
    public void stop(int typeCode) {
        for (Iterator<RobotAction> it = queue.iterator(); it.hasNext(); ) {
            RobotAction action = it.next();
            if (action.type != null && action.type.code == typeCode) {
                it.remove();
            }
        }
        for (RobotAction action : new ArrayList<>(running.values())) {
            if (action.type != null && action.type.code == typeCode) {
                running.remove(action.type);
                action.stop();
            }
        }
    }
}
