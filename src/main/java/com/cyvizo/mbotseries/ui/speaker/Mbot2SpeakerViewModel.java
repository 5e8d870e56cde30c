/*
 * Runs the mBot2 command that SpeakerModel matched from speech, and gives the layout its
 * visibility flags and texts from the shared state and contentVisible fields.
 * SpeakerModel.onResult finds the first word in WORDS that the heard text contains, calls
 * runCommand with that word's index, and only then sets UNDERSTOOD. Each setState or hideContent
 * call calls notifyChange, so every getter here is read again after each change.
 */
package com.cyvizo.mbotseries.ui.speaker;

import android.app.Activity;

import androidx.databinding.Bindable;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.instruction.mbot2.DevicePresets;
import com.cyvizo.mbotseries.instruction.mbot2.MBot2Device;

/**
 * Voice control of the mBot2.
 */
public class Mbot2SpeakerViewModel extends SpeakerModel {

    public Mbot2SpeakerViewModel(Activity activity) {
        super(activity);
    }

    @Override
    protected void runCommand(int index) {
        DevicePresets presets = DevicePresets.INSTANCE;
        // The index is the position in WORDS, so "forward" is 0 and "light" is 6. "stop" is 7 and
        // goes to the default branch, as any other index would. For example, "turn left please"
        // contains "left", so it gives 2 and runs swayLeft.
        switch (index) {
            case 0: presets.driveForward(); break;
            case 1: presets.driveBackward(); break;
            case 2: presets.swayLeft(); break;
            case 3: presets.swayRight(); break;
            case 4: presets.dance(); break;
            case 5: presets.playTwoTigers(); break;
            // The light command sets the LED to full red, green and blue, which is white.
            case 6: MBot2Device.INSTANCE.setLed(255, 255, 255); break;
            default: presets.stopExecutor(); break;
        }
    }

    /** A tap on the speaker closes the help text. */
    public void onSpeakerClick() {
        hideContent();
    }

    @Bindable
    public boolean isAnimating() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isTipVisible() {
        // UNDERSTOOD is 2 and NOT_UNDERSTOOD is 3, so ">=" shows the tip in both cases. resultText
        // then gives the heard words or the "not understood" string.
        return state >= UNDERSTOOD;
    }

    @Bindable
    public String getTip() {
        return resultText();
    }

    @Bindable
    public boolean isVolumeVisible() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isNameVisible() {
        return true;
    }

    @Bindable
    public int getToolbarText() {
        return R.string.mbotseries_speaker_title;
    }

    @Bindable
    public boolean isStatusVisible() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isContentVisible() {
        return contentVisible;
    }

    @Bindable
    public boolean isModeVisible() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isHintVisible() {
        // Nothing in the speaker classes sets state back to IDLE, so the hint shows only until the
        // first startListening.
        return state == IDLE;
    }
}
