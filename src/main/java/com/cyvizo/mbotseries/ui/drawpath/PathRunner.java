/*
 * Drives a two-wheel robot along a list of points by timing wheel-speed pairs on a background
 * thread. start2 first pivots toward the direction from the first to the second point, relative to
 * headingOffset. For each later point it then computes the signed turn at the previous point,
 * converts it to speeds, and holds them for a time that shrinks as the turn grows. The worker
 * polls pause and stop flags, and the Listener receives the index, the speeds and the end of the
 * run.
 */
package com.cyvizo.mbotseries.ui.drawpath;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PathRunner {
    private List<PointF> points = new ArrayList<PointF>();
    private boolean stopped;
    private boolean paused;
    private PathRunner.Listener listener;
    private int stepLength = 100;
    private int headingOffset = 90;

    /**
     * Index of the first point with two predecessors, the fewest a turn needs; setPath and stop
     * restore it.
     */
    private int startIndex = 2;

    private static final long MAX_SEGMENT_DURATION = 2000; // in milliseconds

    public PathRunner(int stepLength, int headingOffset) {
        stopped = false;
        paused = false;
        this.stepLength = stepLength;
        this.headingOffset = headingOffset;
    }

    private double turnAngle(PointF p1, PointF p2, PointF p3) {
        float a = distance(p1.x, p1.y, p2.x, p2.y);
        float b = distance(p2.x, p2.y, p3.x, p3.y);
        float c = distance(p1.x, p1.y, p3.x, p3.y);
        // Law of cosines gives the angle at p2: (0,0),(1,0),(1,1) give cos 0, an interior angle of
        // 90 and a turn of magnitude 90; collinear points give 180 and a turn of 0.
        float cosABC = (float) ((a * a + b * b - c * c) / (2 * a * b));
        // Truncating to two decimals keeps rounding just past ±1 away from acos; a repeated point
        // makes the ratio NaN, which the int cast turns into 0, so the turn is 90.
        cosABC = (float) ((int) (cosABC * 100) / 100.0f);
        double ang_abc = Math.acos(cosABC) * 180 / Math.PI;
        // isLeftTurn is called with p3 first; for (0,0),(1,0),(1,1) it returns true, giving -90.
        return (180 - ang_abc) * (isLeftTurn(p3, p1, p2) ? -1 : 1);
    }

    /**
     * Turns the signed angle into (x, y) speeds with stepLength on the faster wheel. With
     * stepLength 100, 10 gives (100, 83), 30 gives (100, 66) and 90 gives (100, 50). Negative
     * angles pick their branch by magnitude, so -30 gives 66, and the swap then makes it (66, 100).
     */
    private Point pointForTurn(float turnAngle) {
        Point targetPoint = new Point(100, 100);

        // |turnAngle| < 20°
        if (Math.abs(turnAngle) < 20) {
            targetPoint.x = stepLength;
            targetPoint.y = (int) (stepLength - stepLength * (Math.abs(turnAngle * 3) / 180f));
        }
        // 20° <= |turnAngle| < 45°
        else if (Math.abs(turnAngle) < 45) {
            targetPoint.x = stepLength;
            targetPoint.y = (int) (stepLength - stepLength * (Math.abs(turnAngle * 2) / 180f));
        } else {
            targetPoint.x = stepLength;
            targetPoint.y = (int) (stepLength - stepLength * (Math.abs(turnAngle) / 180f));
        }

        // Non-positive angles turn the other way: swap the two wheel speeds
        if (!(turnAngle > 0)) {
            int reduced = targetPoint.y;
            targetPoint.y = targetPoint.x;
            targetPoint.x = reduced;
        }

        return targetPoint;
    }

    private float distance(float x1, float y1, float x2, float y2) {
        float deltaX = x1 - x2;
        float deltaY = y1 - y2;
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    private boolean isLeftTurn(PointF p1, PointF p2, PointF p3) {
        // Sign of the 2D cross product of p3−p2 and p1−p2; zero, for collinear points, counts as
        // not left.
        float column = (p3.x - p2.x) * (p1.y - p2.y) - (p1.x - p2.x) * (p3.y - p2.y);
        return column > 0;
    }

    // 获取起点到第2个点的角度
    private int headingDegrees(PointF start, PointF target) {
        // atan2 gives -180..180 and negatives get 360 added, so (0,0) to (0,10) is 90 and (0,0) to
        // (0,-10) is 270.
        double d = Math.atan2(target.y - start.y, target.x - start.x);
        int value = (int) Math.toDegrees(d);
        if (value < 0) {
            value += 360;
        }
        return value;
    }

    /**
     * Pausing takes effect once the current segment's sleep ends; resuming can lag up to 500 ms.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setPath(List<PointF> path) {
        points = path;
        startIndex = 2;
    }

    public void setListener(PathRunner.Listener listener) {
        this.listener = listener;
    }

    public void start2() {
        stopped = false;
        paused = false;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                int len = points.size();
                // 取前两个计算角度
                int realTurnAngle = headingDegrees(points.get(0), points.get(1)) - headingOffset;
                System.out.println("realTurnAngle = " + realTurnAngle);
                // Headings lie in 0..359, so with offset 90 the value is -90..269 and one of the
                // two branches always runs.
                if (realTurnAngle > 0 && realTurnAngle <= 180) {
                    listener.onPointMove(new Point(0, stepLength));
                    long duration = (long) (realTurnAngle / 180f * 1000f);
                    try {
                        Thread.sleep(duration);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else if ((realTurnAngle > 180 && realTurnAngle < 360) || realTurnAngle <= 0) {
                    if (realTurnAngle > 180) {
                        realTurnAngle = 450 - realTurnAngle;
                    }
                    if (realTurnAngle <= 0) {
                        realTurnAngle = Math.abs(realTurnAngle);
                    }
                    listener.onPointMove(new Point(stepLength, 0));
                    long duration = (long) (realTurnAngle / 180f * 1000f);
                    try {
                        Thread.sleep(duration);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                for (int i = startIndex; i < len ; i++) {
                    try {
                        while (paused) {
                            Thread.sleep(500);
                        }
                        PointF p1 = points.get(i - 2);
                        PointF p2 = points.get(i - 1);
                        PointF p3 = points.get(i);
                        double angle = turnAngle(p1, p2, p3);
                        Point pt = pointForTurn((float) angle);
                        if (listener != null) {
                            listener.onIndexChanged(i);
                            listener.onPointMove(pt);
                        }
                        double absTurnAngle = Math.abs(angle);
                        long duration;

                        // Turn 0 gives 333 ms, 10 gives 333 − 111 = 221 ms, 30 gives 500 − 83 =
                        // 416 ms, 90 gives 142 ms and 180 gives 0.
                        if (absTurnAngle == 0) {
                            duration = 333;
                        } else if (absTurnAngle < 20) {
                            duration = (long) (333.0 - Math.abs(angle) / 180.0 * MAX_SEGMENT_DURATION);
                        } else if (absTurnAngle < 45) {
                            duration = (long) (500.0 - Math.abs(angle) / 180.0 * 500.0);
                        } else {
                            duration = (long) (285.0 - Math.abs(angle) / 180.0 * 285.0);
                        }
                        Thread.sleep(duration);

                        // stop is seen only here, after the segment's sleep, so the last speeds
                        // stay applied until then; onFinish still runs after the loop.
                        if (stopped) {
                            break;
                        }

                        while (paused) {
                            Thread.sleep(500);
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        t.start();
    }

    /**
     * onFinish runs on the caller's thread before the flag is set; a running worker calls it again
     * when its loop ends.
     */
    public void stop() {
        if (listener != null) {
            listener.onFinish();
        }
        stopped = true;
        paused = false;
        startIndex = 2;
    }

    /**
     * Callbacks come from the worker thread, except onFinish from stop, which runs on stop's
     * caller.
     */
    public interface Listener {
        void onIndexChanged(int index);

        void onPointMove(Point point);

        void onFinish();
    }
}
