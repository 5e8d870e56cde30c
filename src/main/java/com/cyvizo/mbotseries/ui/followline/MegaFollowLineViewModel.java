/*
 * Holds the Mega line-follow state. It writes a mode byte straight to MBotMegaInstructions:
 * Bluetooth mode at construction and on stop, mode 2 on start. A running flag feeds the bindable
 * isStopped.
 */
package com.cyvizo.mbotseries.ui.followline;

import androidx.databinding.Bindable;

import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.instruction.DeviceMode;
import com.cyvizo.mbotseries.instruction.mbotmega.MBotMegaInstructions;
import com.cyvizo.mbotseries.ui.ControlModel;

public class MegaFollowLineViewModel extends ControlModel {

    private boolean running = false;


    public MegaFollowLineViewModel() {
        sendMode(DeviceMode.Bluetooth.getValue());
        setRunning(false);
    }

    /**
     * The int is narrowed to a byte, so only its low eight bits reach the device; for example, 300
     * would arrive as 44.
     */
    private void sendMode(int mode){
        MBotMegaInstructions.INSTANCE.setMode((byte)mode);
    }

    private void setRunning(boolean running) {
        this.running = running;
        notifyPropertyChanged(DataBindingVariables.STOPPED);
    }

    public void stop(){
        sendMode(DeviceMode.Bluetooth.getValue());
        setRunning(false);
    }

    @Bindable
    public boolean isStopped(){
        return !running;
    }

    public void start(){
        sendMode(2);
        setRunning(true);
    }

}
