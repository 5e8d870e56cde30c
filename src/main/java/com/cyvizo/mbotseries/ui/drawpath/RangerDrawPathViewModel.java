/*
 * Plays a drawn path on a Ranger by passing the points, serialized to JSON, and a heading offset
 * to RangerMelodyPlayer.playPoints. The model goes from idle to ready on loadPath and to playing
 * on togglePlayback. pausePath stops the current action, and a later togglePlayback resends only
 * the points from the current index on. Integers arriving on the repository's draw LiveData step
 * the bound index forward, one point per two events, and set the heading used by the next send.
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
import com.cyvizo.mbotseries.instruction.ranger.RangerMelodyPlayer;
import com.cyvizo.mbotseries.repository.MBotSeriesRepository;
import com.cyvizo.mbotseries.ui.RangerPlayground;

import java.util.ArrayList;
import java.util.List;

public class RangerDrawPathViewModel extends RangerPlayground {
    private static final int STATE_PLAYING = 0;
    private static final int STATE_PAUSED = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_IDLE = 3;

    private int state = STATE_IDLE;

    private List<PointF> points;

    private int currentIndex = -1;

    /**
     * Parity for advanceStep rather than a pause flag: it flips on each event and the index rises
     * only when it flips back to false.
     */
    private boolean paused = false;

    private int headingOffset = 90;

    public RangerDrawPathViewModel() {
        points = new ArrayList<>(0);
        // Registered without a lifecycle owner, so it stays active until release removes it.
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
        // With an empty list the state is not touched and currentIndex stays -1.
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
        // With three points and playback from index 1, the second event moves the index to 2 and
        // the path ends.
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
                // Tail from the current point: four points at index 1 sends points 1 to 3, and the
                // index becomes 2.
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
                EventTracker.getInstance().onEvent("mBot RangerPlayDrawPath");
                currentIndex = 1;
                notifyPropertyChanged(DataBindingVariables.CURRENT_INDEX);
                sendPath(points);
                break;
        }
        // Reached from PAUSED and READY only; the other cases return before it.
        setState(STATE_PLAYING);
    }

    public void reset() {
        stopMotors();
        clearPath();
    }

    private void stopMotors() {
        RangerMelodyPlayer.instance.stopCurrent();
    }

    private void clearPath() {
        points.clear();
        paused = false;
        setState(STATE_IDLE);
    }

    private void sendPath(List<PointF> points) {
        String name = JsonUtil.toJson(points);
        RangerMelodyPlayer.instance.playPoints(name, headingOffset);
    }

    private void setState(int state) {
        this.state = state;
        notifyPropertyChanged(DataBindingVariables.PLAYING);
    }

    private Observer<Integer> angleObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            advanceStep();
            // Stored after advanceStep, so a completed path leaves this event's value as the next
            // heading rather than 90.
            headingOffset = integer;
        }
    };
}
