/*
 * Backs the Ranger manual-control screen. Joystick moves are stored as a bindable speed and
 * forwarded to RangerController, a toggle switches the LED between off and a lit colour, and the
 * program buttons start RangerMelodyPlayer routines.
 */
package com.cyvizo.mbotseries.ui.controller;

import androidx.databinding.Bindable;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

import com.cyvizo.mbotseries.DataBindingVariables;
import com.cyvizo.mbotseries.instruction.ranger.RangerController;
import com.cyvizo.mbotseries.instruction.ranger.RangerMelodyPlayer;
import com.cyvizo.mbotseries.ui.RangerPlayground;

public class RangerControlViewModel extends RangerPlayground {
    private float speed;
    private boolean running = false;

    /**
     * Starting through reset puts the robot in a known state: motors at zero, LED off, melody
     * stopped.
     */
    public RangerControlViewModel() {
        reset();
    }

    @Bindable
    public float getSpeed() {
        return speed;
    }

    /**
     * Only the flag and the LED change here; motor speeds are left to the joystick.
     */
    public void toggleMotors() {
        if (running) {
            running = false;
            RangerController.instance.setLedColor(0, 0, 0, 0);
        } else {
            running = true;
            RangerController.instance.setLedColor(0, 100, 100, 100);
        }
    }

    public void onJoystickMoved(int type, float speed) {
        // The field is written before the notification so the bound getSpeed reads the new value.
        this.speed = speed;
        notifyPropertyChanged(DataBindingVariables.SPEED);
        RangerController.instance.moveJoystick(type, speed);
    }

    public void reset() {
        RangerController.instance.setMotorSpeeds(0, 0);
        RangerController.instance.setLedColor(0, 0, 0, 0);
        running = false;
        RangerMelodyPlayer.instance.stop();
        // CONTROL_STATE is notified so bound views re-read the control state after the stop.
        notifyPropertyChanged(DataBindingVariables.CONTROL_STATE);
    }

    @Bindable
    public boolean isEnabled() {
        return true;
    }

    public void pauseProgram() {
        RangerMelodyPlayer.instance.playWiggle();
    }

    public void resumeProgram() {
        RangerMelodyPlayer.instance.playDance();
    }

    public void stopProgram() {
        RangerMelodyPlayer.instance.spinInPlace();
    }

    public void playBuzzerTone() {
        RangerController.instance.playTone(BuzzerTone.C5.frequency, new BuzzerTempo(1000).duration);
    }
}
