/*
 * Control model base for the Ranger that puts the controller into Bluetooth mode on construction
 * and ignores any failure of that call.
 */
package com.cyvizo.mbotseries.ui;

import com.cyvizo.mbotseries.instruction.DeviceMode;
import com.cyvizo.mbotseries.instruction.ranger.RangerController;

public class RangerPlayground extends ControlModel {
    protected final static String rangerName = "mBot Ranger";

    public RangerPlayground() {
        try {
            setDeviceMode(DeviceMode.Bluetooth.getValue());
        } catch (Exception ignored) {
        }
    }

    protected void setDeviceMode(int mode) {
        // The int mode is narrowed to a byte for the controller.
        RangerController.INSTANCE.setMode((byte) mode);
    }

}
