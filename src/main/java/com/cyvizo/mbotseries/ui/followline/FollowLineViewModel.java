/*
 * Holds the Ranger line-follow state. It switches the device between Bluetooth mode and LinePatrol
 * mode through the inherited setDeviceMode, and keeps a running flag that the layout reads,
 * inverted, through the bindable isStopped.
 */
package com.cyvizo.mbotseries.ui.followline;

import androidx.databinding.Bindable;

import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.instruction.DeviceMode;
import com.cyvizo.mbotseries.ui.RangerPlayground;

public class FollowLineViewModel extends RangerPlayground {

    private boolean running = false;


    public FollowLineViewModel() {
        setDeviceMode(DeviceMode.Bluetooth.getValue());
        setRunning(false);
    }


    /**
     * Every call fires STOPPED, even when the value has not changed, so bound views always re-read
     * isStopped.
     */
    private void setRunning(boolean running) {
        this.running = running;
        notifyPropertyChanged(DataBindingVariables.STOPPED);
    }

    public void start() {
        setDeviceMode(DeviceMode.LinePatrol.getValue());
        setRunning(true);
    }

    public void stop() {
        setDeviceMode(DeviceMode.Bluetooth.getValue());
        setRunning(false);
    }


    @Bindable
    public boolean isStopped() {
        return !running;
    }
}
