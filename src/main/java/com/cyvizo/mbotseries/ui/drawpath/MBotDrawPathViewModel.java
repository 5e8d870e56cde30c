/*
 * Plays a drawn path on an mBot by sending the points as JSON to MBotActions.runPoints and
 * tracking progress from repository events. loadPath moves the model from idle to ready.
 * togglePlayback sends the whole path or, after pausePath, the unfinished tail. Each integer from
 * the repository's draw LiveData advances the bound index and becomes the heading offset for the
 * next send. When the index reaches the last point the path is cleared and the model returns to
 * idle.
 */
package com.cyvizo.mbotseries.ui.drawpath;

import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.Observer;

import cc.makeblock.makeblock.analytics.event.EventTracker;

import com.cyvizo.ble.BleManager;
import com.cyvizo.common.util.JsonUtil;
import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.instruction.mbot.MBotActions;
import com.cyvizo.mbotseries.repository.MBotSeriesRepository;
import com.cyvizo.mbotseries.ui.MBotPlayground;

import java.util.ArrayList;
import java.util.List;

public class MBotDrawPathViewModel extends MBotPlayground {
    private static final int STATE_PLAYING = 0;
    private static final int STATE_PAUSED = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_IDLE = 3;

    private int state = STATE_IDLE;

    private List<PointF> points;

    private int currentIndex = -1;

    /**
     * Not a user pause: advanceStep uses it as a half-step toggle, so the index moves only on
     * every second event.
     */
    private boolean paused = false;

    /**
     * Heading sent with each path; starts at 90 and is reset to 90 when a path completes.
     */
    private int headingOffset = 90;

    public MBotDrawPathViewModel() {
        points = new ArrayList<>(0);
        // observeForever keeps the observer active with no lifecycle owner, so release must remove
        // it.
        MBotSeriesRepository.INSTANCE.getDrawRunnableRun().observeForever(angleObserver);
    }

    public void release() {
        stopMotors();
        reset();
        MBotSeriesRepository.INSTANCE.getDrawRunnableRun().removeObserver(angleObserver);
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
        // An empty list leaves the state as it was and the index at -1.
        if (points.size() > 0) {
            setState(STATE_READY);
            currentIndex = 0;
        }
    }

    public void advanceStep() {
        if (!paused) {
            paused = true;
        } else {
            paused = false;
            currentIndex++;
        }
        notifyPropertyChanged(DataBindingVariables.CURRENT_INDEX);
        // Four points, started at index 1: event one sets the toggle, two moves to 2, three sets
        // it, four moves to 3 and ends the path.
        if (currentIndex >= points.size() - 1) {
            headingOffset = 90;
            setState(STATE_IDLE);
            clearPath();
        }
    }

    public void pausePath() {
        if (state == STATE_PLAYING) {
            stopMotors();
            paused = false;
            setState(STATE_PAUSED);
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
                List<PointF> ps = new ArrayList<PointF>();
                // Resends from the point reached onward; with five points at index 2, points 2 to
                // 4 are sent and the index becomes 3.
                ps.addAll(0, points.subList(currentIndex, points.size()));
                currentIndex = currentIndex + 1;
                sendPath(ps);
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
                currentIndex = 1;
                notifyPropertyChanged(DataBindingVariables.CURRENT_INDEX);
                sendPath(points);
                break;
        }
        setState(STATE_PLAYING);
    }

    public void reset() {
        stopMotors();
        clearPath();
    }

    private void stopMotors() {
        MBotActions.INSTANCE.stopCurrentAction();
    }

    private void clearPath() {
        points.clear();
        paused = false;
        setState(STATE_IDLE);
    }

    private void sendPath(List<PointF> points) {
        String name = JsonUtil.toJson(points);
        MBotActions.INSTANCE.runPoints(name, headingOffset);
    }

    private void setState(int state) {
        this.state = state;
        notifyPropertyChanged(DataBindingVariables.PLAYING);
    }

    private Observer<Integer> angleObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            advanceStep();
            // advanceStep runs before the value is stored, so a path-ending event resets the
            // offset to 90 and then overwrites it with the received value.
            headingOffset = integer;
        }
    };
}
