package com.cyvizo.common.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActionExecutorTest {
    private final StringBuilder log = new StringBuilder();
    private final ActionExecutor executor = new ActionExecutor();

    private Runnable say(final String s) {
        return new Runnable() {
            @Override
            public void run() {
                log.append(s);
            }
        };
    }

    private RobotAction melody(String notes) {
        ActionBuilder builder = new ActionBuilder().setActionType(ActionType.CONFLICT_BUZZER);
        for (char c : notes.toCharArray()) {
            builder.addAction(say(String.valueOf(c)), 100L);
        }
        return builder.setStopAction(say("|")).build();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void stepsRunInOrderWithTheirDelaysThenFinish() {
        RobotAction action = new ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
                .addAction(say("a"), 0L).addAction(say("b"), 500L).addAction(say("c"), 200L).build();
        action.setOnFinishListener(say("!"));
        assertTrue(executor.execute(action, false));
        idle(0);
        assertEquals("a", log.toString());
        idle(499);
        assertEquals("a", log.toString());
        idle(1);
        assertEquals("ab", log.toString());
        idle(200);
        assertEquals("abc!", log.toString());
    }

    @Test
    public void sameTypeIsRefusedOrQueuedForceReplacesAndStopEndsTheChain() {
        assertTrue(executor.execute(melody("abc"), false));
        assertFalse(executor.execute(melody("x"), false));
        executor.enqueue(melody("de"));
        assertTrue(executor.execute(new ActionBuilder().setActionType(ActionType.CONFLICT_LED_ON_BOARD)
                .addAction(say("L"), 150L).build(), false));
        idle(300);
        assertEquals("aLbc", log.toString());
        idle(200);
        assertEquals("aLbcde", log.toString());

        log.setLength(0);
        executor.execute(melody("fgh"), false);
        idle(100);
        assertTrue(executor.execute(melody("ij"), true));
        idle(1000);
        assertEquals("f|ij", log.toString());

        log.setLength(0);
        executor.execute(melody("kl"), false);
        executor.enqueue(melody("m"));
        idle(100);
        executor.stop(2);
        idle(1000);
        assertEquals("k|", log.toString());
    }
}
