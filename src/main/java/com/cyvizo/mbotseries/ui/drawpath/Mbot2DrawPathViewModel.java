/*
 * Plays a drawn path on an mBot2 by steering the wheels from the app instead of sending the path
 * to the robot. A PathRunner worker thread turns each point into a wheel-speed pair. This model's
 * listener forwards those pairs to MBot2Device while the state is PLAYING and mirrors the runner's
 * index into the bound currentIndex. pausePath and togglePlayback pause and resume the runner;
 * reset stops it and clears the path.
 */
package com.cyvizo.mbotseries.ui.drawpath;

import android.graphics.Point;
import android.graphics.PointF;

import androidx.databinding.Bindable;

import cc.makeblock.makeblock.analytics.event.EventTracker;

import com.cyvizo.ble.BleManager;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.instruction.mbot.MBotActions;
import com.cyvizo.mbotseries.instruction.mbot2.MBot2Device;
import com.cyvizo.mbotseries.ui.MBotPlayground;

import java.util.ArrayList;
import java.util.List;

public class Mbot2DrawPathViewModel extends MBotPlayground {
    private static final int STATE_PLAYING = 0;
    private static final int STATE_PAUSED = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_IDLE = 3;

    private List<PointF> points;

    /**
     * volatile because the runner's callbacks read it on the worker thread while the UI thread
     * writes it.
     */
    private volatile int state = STATE_IDLE;

    private int currentIndex = -1;

    private PathRunner pathRunner;

    public Mbot2DrawPathViewModel() {
        points = new ArrayList<>(0);
        // Step length 100 caps each wheel speed at 100; 90 is the heading the first turn is
        // measured from.
        pathRunner = new PathRunner(100, 90);
    }

    public void release() {
        stopMotors();
        reset();
    }

    @Bindable
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Bindable
    public boolean isNotPlaying() {
        return state != STATE_PLAYING;
    }

    public void loadPath(List<PointF> points) {
        currentIndex = -1;
        this.points = new ArrayList<>(points);
        if (points.size() > 0) {
            setState(STATE_READY);
            currentIndex = 0;
        }
    }

    public void pausePath() {
        if (state == STATE_PLAYING) {
            pathRunner.pause();
            stopMotors();
            setState(STATE_PAUSED);
            // Speeds are zeroed again after the state change, since a callback landing between the
            // pause and the state change could still have set them.
            MBot2Device.instance.setMotorSpeeds(0, 0);
        }
    }

    public void togglePlayback() {
        if (!BleManager.getInstance().isConnected()) {
            return;
        }
        switch (state) {
            case STATE_PLAYING:
                return;
            case STATE_PAUSED:
                // State goes to PLAYING before resume so the first speeds the runner sends pass
                // the check in onPointMove.
                setState(STATE_PLAYING);
                pathRunner.resume();
                break;
            case STATE_IDLE:
                return;
            case STATE_READY:
                // A single tap gives one point, which has no segment to drive.
                if (points == null || points.size() < 2) {
                    setState(STATE_IDLE);
                    return;
                }
                EventTracker.getInstance().onEvent("mBotPlayDrawPath");
                currentIndex = 0;
                notifyPropertyChanged(DataBindingVariables.CURRENT_INDEX);
                setState(STATE_PLAYING);
                runPath(points);
                break;
        }
    }

    public void reset() {
        // stop calls onFinish at once, which zeroes the motors, sets the index to -1 and, if
        // playing, READY; clearPath then makes it IDLE.
        pathRunner.stop();
        stopMotors();
        clearPath();
    }

    private void stopMotors() {
        MBotActions.INSTANCE.stopCurrentAction();
        MBot2Device.instance.setMotorSpeeds(0, 0);
    }

    private void clearPath() {
        points.clear();
        setState(STATE_IDLE);
    }

    private void runPath(List<PointF> points) {
        // The runner gets its own copy, so clearing points here does not change a run in progress.
        pathRunner.setPath(new ArrayList<>(points));
        pathRunner.setListener(new PathRunner.Listener() {
            @Override
            public void onPointMove(Point point) {
                if (state == STATE_PLAYING) {
                    MBot2Device.instance.setMotorSpeeds(point.x, point.y);
                }
            }

            @Override
            public void onIndexChanged(int index) {
                if (index >= 0) {
                    setCurrentIndex(index);
                }
            }

            @Override
            public void onFinish() {
                MBot2Device.instance.setMotorSpeeds(0, 0);
                currentIndex = -1;
                // READY rather than IDLE keeps the points so the path can be played again; a state
                // already changed by a pause or reset is not overwritten.
                if (state == STATE_PLAYING) {
                    setState(STATE_READY);
                }
            }
        });
        pathRunner.start2();
    }

    private void setState(int state) {
        this.state = state;
        notifyPropertyChanged(DataBindingVariables.PLAYING);
    }

    private void setCurrentIndex(int index) {
        this.currentIndex = index;
        notifyPropertyChanged(DataBindingVariables.CURRENT_INDEX);
    }
}
