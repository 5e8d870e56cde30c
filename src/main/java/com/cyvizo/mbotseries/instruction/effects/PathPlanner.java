/*
 * Converts a list of 2D points into a timed RobotAction that spins and drives the robot from point
 * to point. planPath resets heading, pendingDelay, stepCount and actionChain, then for each
 * segment computeTurnAngle and distanceTo measure from lastPoint and heading, and appendMbotMove
 * or appendRangerMove adds a spin action and a forward action. Each step's duration is held in
 * pendingDelay and passed with the next action added, so the final stop step waits out the last
 * forward drive. Move actions also post their heading through MBotSeriesRepository's draw value.
 */
package com.cyvizo.mbotseries.instruction.effects;

import android.graphics.PointF;

import com.cyvizo.common.action.ActionBuilder;
import com.cyvizo.common.action.RobotAction;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander;
import com.cyvizo.mbotseries.instruction.ranger.RangerController;
import com.cyvizo.mbotseries.repository.MBotSeriesRepository;

import java.util.List;

public class PathPlanner {
    private final int startHeading = 65;
    /**
     * Degrees; planPath sets it from initialHeading, and computeTurnAngle only ever replaces it
     * with a value in 0..359.
     */
    private volatile int heading = 90;
    /**
     * Both computeTurnAngle and distanceTo measure from this point, so planPath sets it from the
     * first point before either runs.
     */
    private volatile PointF lastPoint;
    private ActionBuilder actionChain;
    private long pendingDelay;
    private long startTime;
    private int stepCount;
    private Callback finishListener;

    /**
     * Divisor in both forward-time formulas: with 1900 and 23 it gives 380 per unit of distance,
     * and with 540 and 23 it gives 108.
     */
    private static final int MOTOR_RATIO_DIVISOR = 115;

    private static final int MAX_MOTOR_SPEED = 200;
    private static final int BASE_SPEED = 100;
    private static final float SPEED_MARGIN = 1.8f;
    private static final float MBOT_DEGREE_FACTOR = 7.5f;
    private static final float RANGER_DEGREE_FACTOR = 1.5f;

    /**
     * Wheel speeds go to whichever controller isRanger selects when the action runs, while heading
     * is the value captured at build time, not the field's value at run time.
     */
    private Runnable buildMoveAction(final int leftWheel, final int rightWheel, final int heading) {
        return new Runnable() {
            public void run() {
                if (MKRepository.instance.isRanger()) {
                    RangerController.instance.setMotorSpeeds(leftWheel, rightWheel);
                } else {
                    MBotCommander.instance.setMotorSpeeds(leftWheel, rightWheel);
                }
                MBotSeriesRepository.INSTANCE.getDrawRunnableRun().postValue(heading);
            }
        };
    }

    /**
     * Zeroes both wheels without posting a heading; planPath installs it as the chain's stop
     * action.
     */
    private Runnable buildStopAction() {
        return new Runnable() {
            public void run() {
                if (MKRepository.instance.isRanger()) {
                    RangerController.instance.setMotorSpeeds(0, 0);
                } else {
                    MBotCommander.instance.setMotorSpeeds(0, 0);
                }
            }
        };
    }

    // Signed turn from the current heading towards the given point; the heading only follows changes above 4 degrees.
    private int computeTurnAngle(PointF current) {
        // Example: lastPoint (0,0) and current (10,0) give atan2 = 0, so the target is 0; with
        // heading 90 the diff is 90, heading becomes 0 and 90 is returned. A repeated point also
        // yields target 0.
        int targetHeading = (int) Math.toDegrees(Math.atan2(current.y - this.lastPoint.y, current.x - this.lastPoint.x));
        if (targetHeading < 0) {
            targetHeading += 360;
        }
        int diff = Math.abs(targetHeading - this.heading);
        // Wrap across 0/360: heading 10 and target 350 give 340, then -20, then 20 after the sign
        // flip below; a positive result means the heading decreases.
        if (diff > 180) {
            diff -= 360;
        }
        if (targetHeading > this.heading) {
            diff = -diff;
        }
        // Small diffs are still returned and timed, but they leave heading unchanged, so the next
        // segment is measured against the older heading.
        if (Math.abs(diff) > 4) {
            this.heading = targetHeading;
            if (this.heading < 0) {
                this.heading += 360;
            }
        }
        return diff;
    }

    // Queues a turn (timed by the angle) followed by a straight drive (timed by the distance).
    private void appendMbotMove(int turnAngle, float distance) {
        double durationPerDegree;
        int absTurnAngle;
        // Per-degree spin time depends on the band: under 30 uses 16.33, 30 to 89 uses 7.53, and
        // 90 or more uses 4.52. For example, a 90-degree turn gives 406.
        if (Math.abs(turnAngle) < 30) {
            durationPerDegree = 16.33d;
            absTurnAngle = Math.abs(turnAngle);
        } else {
            if (Math.abs(turnAngle) < 90) {
                durationPerDegree = 7.529999999999999d;
                absTurnAngle = Math.abs(turnAngle);
            } else {
                durationPerDegree = 4.52d;
                absTurnAngle = Math.abs(turnAngle);
            }
        }
        long turnDuration = (long) (((double) absTurnAngle) * durationPerDegree);
        // Equals |distance| * 380 / 7.5, so a distance of 10 gives 506.
        long moveDuration = (long) (Math.abs(distance) * 1900.0f / MOTOR_RATIO_DIVISOR * 23.0f / MBOT_DEGREE_FACTOR);
        int leftWheel = MAX_MOTOR_SPEED;
        int rightWheel = -200;
        if (turnAngle < 0) {
            leftWheel = -200;
            rightWheel = 200;
        }
        // The spin waits out the previous forward drive, and the 200/200 forward drive waits out
        // the spin. The forward drive's own time goes into pendingDelay for whatever follows, and
        // both actions carry the heading that computeTurnAngle already updated.
        this.actionChain.addAction(buildMoveAction(leftWheel, rightWheel, this.heading), this.pendingDelay).addAction(buildMoveAction(MAX_MOTOR_SPEED, MAX_MOTOR_SPEED, this.heading), turnDuration);
        this.pendingDelay = moveDuration;
        this.stepCount += 2;
    }

    /**
     * Uses the same sequence as appendMbotMove, but here the per-degree spin time grows with angle
     * (3.35, 5.115, 6.115 at the same 30/90 bounds). Forward time is about 72 per unit of
     * distance, and a 45-degree turn gives 230.
     */
    private void appendRangerMove(int turnAngle, float distance) {
        double durationPerDegree;
        int absTurnAngle;
        if (Math.abs(turnAngle) < 30) {
            durationPerDegree = 3.3500000000000014d;
            absTurnAngle = Math.abs(turnAngle);
        } else {
            if (Math.abs(turnAngle) < 90) {
                durationPerDegree = 5.115000000000002d;
                absTurnAngle = Math.abs(turnAngle);
            } else {
                durationPerDegree = 6.115000000000002d;
                absTurnAngle = Math.abs(turnAngle);
            }
        }
        long turnDuration = (long) (((double) absTurnAngle) * durationPerDegree);
        long moveDuration = (long) (distance * 540.0d / MOTOR_RATIO_DIVISOR * 23.0d / RANGER_DEGREE_FACTOR);
        int leftWheel = MAX_MOTOR_SPEED;
        int rightWheel = -200;
        if (turnAngle < 0) {
            leftWheel = -200;
            rightWheel = 200;
        }
        this.actionChain.addAction(buildMoveAction(leftWheel, rightWheel, this.heading), this.pendingDelay).addAction(buildMoveAction(MAX_MOTOR_SPEED, MAX_MOTOR_SPEED, this.heading), turnDuration);
        this.pendingDelay = moveDuration;
        this.stepCount += 2;
    }

    private float distanceTo(PointF target) {
        return (float) Math.sqrt(Math.pow(target.x - this.lastPoint.x, 2.0d) + Math.pow(target.y - this.lastPoint.y, 2.0d));
    }

    /**
     * Returns null for fewer than two points. Example with mbot timing, points (0,0),(10,0) and
     * initialHeading 90: spin added with 0, forward with 406, stop with 506.
     */
    public RobotAction planPath(List<PointF> path, int initialHeading) {
        this.startTime = 0L;
        if (path.size() <= 1) {
            return null;
        }
        this.heading = initialHeading;
        this.stepCount = 0;
        this.pendingDelay = 0L;
        this.actionChain = new ActionBuilder();

        for (int i = 0; i < path.size(); i++) {
            PointF point = path.get(i);
            if (i == 0) {
                this.lastPoint = point;
            } else {
                int turnAngle = computeTurnAngle(point);
                float distance = distanceTo(point);
                this.lastPoint = point;
                // The timing table is chosen here by device name, while buildMoveAction picks the
                // controller by isRanger when it runs.
                if (((String) MKRepository.instance.getAppDeviceName2().getValue()).equals("mbot")) {
                    appendMbotMove(turnAngle, distance);
                } else {
                    appendRangerMove(turnAngle, distance);
                }
            }
        }
        // Final motor-off step; it is added with the last forward time and posts the final
        // heading.
        this.actionChain.addAction(buildMoveAction(0, 0, this.heading), this.pendingDelay);
        this.actionChain.setStopAction(buildStopAction());
        return this.actionChain.build();
    }

    public void setFinishListener(Callback finishListener) {
        this.finishListener = finishListener;
    }

    public interface Callback {
        void onFinished();
    }
}
