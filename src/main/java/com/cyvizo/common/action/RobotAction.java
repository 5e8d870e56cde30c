package com.cyvizo.common.action;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * A list of timed steps run in order on the main looper: each step waits its delay after the
 * previous one. Built by {@link ActionBuilder}, started by {@link ActionExecutor}.
 */
public class RobotAction {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    final List<Runnable> steps;
    final List<Long> delays;
    final ActionType type;
    final String name;
    private final Runnable stopAction;
    private Runnable onFinishListener;
    private Runnable endHook;
    private int index;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            steps.get(index).run();
            if (!running) {
                return;
            }
            index++;
            if (index == steps.size() && type == ActionType.LOOP) {
                index = 0;
            }
            scheduleNext();
        }
    };

    RobotAction(List<Runnable> steps, List<Long> delays, ActionType type, String name, Runnable stopAction) {
        this.steps = steps;
        this.delays = delays;
        this.type = type;
        this.name = name;
        this.stopAction = stopAction;
    }

    /**
     * Starts from the first step; endHook is told when the action finishes or is stopped.
     */
    void start(Runnable endHook) {
        this.endHook = endHook;
        index = 0;
        running = true;
        scheduleNext();
    }

    private void scheduleNext() {
        if (index < steps.size()) {
            HANDLER.postDelayed(tick, delays.get(index));
            return;
        }
        running = false;
        endHook.run();
        if (onFinishListener != null) {
            onFinishListener.run();
        }
    }

    /**
     * Drops the steps not yet run and runs the stop action; the finish listener is not called.
     */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        HANDLER.removeCallbacks(tick);
        if (stopAction != null) {
            stopAction.run();
        }
        endHook.run();
    }

    /**
     * Called once the last step has run.
     */
    public void setOnFinishListener(Runnable onFinishListener) {
        this.onFinishListener = onFinishListener;
    }
}
