/*
 * Ranger counterpart of the Mega avoidance model: it sends modes through the inherited
 * setDeviceMode and tracks the same inverted avoiding property.
 */
package com.cyvizo.mbotseries.ui.avoid;

import androidx.databinding.Bindable;

import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.instruction.DeviceMode;
import com.cyvizo.mbotseries.ui.RangerPlayground;

public class RangerAvoidModel extends RangerPlayground {
    private boolean avoiding = false;

    public RangerAvoidModel() {
        // Repeats the base constructor's Bluetooth command, but an exception here is not caught.
        setDeviceMode(DeviceMode.Bluetooth.getValue());
        setAvoiding(false);
    }

    private void setAvoiding(boolean avoiding) {
        this.avoiding = avoiding;
        notifyPropertyChanged(DataBindingVariables.AVOIDING);
    }


    public void startObstacleAvoidance() {
        setDeviceMode(DeviceMode.AvoidObstacle.getValue());
        setAvoiding(true);
    }

    public void resetToBluetooth() {
        setDeviceMode(DeviceMode.Bluetooth.getValue());
        setAvoiding(false);
    }

    /**
     * Returns the negated flag, as the Mega model's binding does.
     */
    @Bindable
    public boolean getAvoiding() {
        return !avoiding;
    }
}
