/*
 * Runs the mBot command that SpeakerModel matched from speech, through MBotActions, and gives the
 * mBot layout its flags and texts from the shared state. SpeakerModel calls runCommand with the
 * index of the first word of WORDS that the heard text contains, then sets UNDERSTOOD. close() and
 * the getters read or change only the state and contentVisible fields held in SpeakerModel.
 */
package com.cyvizo.mbotseries.ui.speaker;

import android.app.Activity;

import androidx.databinding.Bindable;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.instruction.mbot.MBotActions;

/**
 * Voice control of the mBot.
 */
public class SpeakerViewModel extends SpeakerModel {

    public SpeakerViewModel(Activity activity) {
        super(activity);
    }

    @Override
    protected void runCommand(int index) {
        MBotActions actions = MBotActions.INSTANCE;
        // Indices follow WORDS. Index 7 ("stop") and any index the cases do not list clear the
        // queued actions.
        switch (index) {
            case 0: actions.driveForwardLong(); break;
            case 1: actions.driveBackwardLong(); break;
            case 2: actions.turnLeft(); break;
            case 3: actions.turnRight(); break;
            case 4: actions.pauseMotion(); break;
            case 5: actions.playTwoTigers(); break;
            case 6: actions.showLightPattern(); break;
            default: actions.clearActions(); break;
        }
    }

    /** Closes the help text. */
    public void close() {
        hideContent();
    }

    @Bindable
    public boolean isSpeaking() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isNameVisible() {
        return true;
    }

    @Bindable
    public boolean isVolumeVisible() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isStatusVisible() {
        return state == LISTENING;
    }

    @Bindable
    public String getDescription() {
        return resultText();
    }

    @Bindable
    public boolean isDescriptionVisible() {
        // True for UNDERSTOOD (2) and NOT_UNDERSTOOD (3), so the description shows the heard text
        // or the "not understood" string.
        return state >= UNDERSTOOD;
    }

    @Bindable
    public boolean isContentVisible() {
        return contentVisible;
    }

    @Bindable
    public boolean isHintVisible() {
        // No code sets state back to IDLE, so the hint shows only before the first startListening.
        return state == IDLE;
    }

    @Bindable
    public boolean isTitleVisible() {
        return true;
    }

    @Bindable
    public int getActionTextRes() {
        // The label reads "listening" while state is LISTENING, and "hold" otherwise, including
        // after a result or an error.
        return state == LISTENING ? R.string.mbotseries_speaker_listening : R.string.mbotseries_speaker_hold;
    }
}
