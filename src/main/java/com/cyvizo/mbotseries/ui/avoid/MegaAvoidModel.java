/*
 * Data-bound model for mBot Mega obstacle avoidance that switches the robot between Bluetooth and
 * avoid-obstacle modes through MBotMegaInstructions and mirrors the choice in an avoiding flag,
 * notifying the layout on each change.
 */
package com.cyvizo.mbotseries.ui.avoid;

import androidx.databinding.Bindable;

import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.instruction.DeviceMode;
import com.cyvizo.mbotseries.instruction.mbotmega.MBotMegaInstructions;
import com.cyvizo.mbotseries.ui.ControlModel;

public class MegaAvoidModel extends ControlModel {
    private boolean avoiding = false;

    public MegaAvoidModel() {
        sendDeviceMode(DeviceMode.Bluetooth.getValue());
        setAvoiding(false);
    }

    private void sendDeviceMode(int mode) {
        MBotMegaInstructions.INSTANCE.setMode((byte) mode);
    }

    private void setAvoiding(boolean avoiding) {
        this.avoiding = avoiding;
        notifyPropertyChanged(DataBindingVariables.AVOIDING);
    }

    public void resetToBluetooth() {
        sendDeviceMode(DeviceMode.Bluetooth.getValue());
        setAvoiding(false);
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * Returns the negation of the stored flag, so the layout sees true in Bluetooth mode and false
     * once avoidance starts.
     */
    @Bindable
    public boolean getAvoiding() {
        return !avoiding;
    }

    public void startObstacleAvoidance() {
        sendDeviceMode(DeviceMode.AvoidObstacle.getValue());
        setAvoiding(true);
    }
}
