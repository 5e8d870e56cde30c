/*
 * Runs the Ranger command that SpeakerModel matched from speech, mostly through
 * RangerMelodyPlayer, and turns the shared state into the flags, texts and button icon the Ranger
 * layout binds to. The matching, the state changes and the notifyChange calls all happen in
 * SpeakerModel. This class only chooses the robot action for a WORDS index and reads state and
 * contentVisible.
 */
package com.cyvizo.mbotseries.ui.speaker;

import android.app.Activity;

import androidx.databinding.Bindable;

import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.instruction.ranger.RangerController;
import com.cyvizo.mbotseries.instruction.ranger.RangerMelodyPlayer;

/**
 * Voice control of the mBot Ranger.
 */
public class RangerSpeakerViewModel extends SpeakerModel {

    public RangerSpeakerViewModel(Activity activity) {
        super(activity);
    }

    @Override
    protected void runCommand(int index) {
        RangerMelodyPlayer player = RangerMelodyPlayer.INSTANCE;
        // The cases follow the order of WORDS. "stop", at index 7, falls into default and stops
        // the player, and so would any index outside 0 to 6.
        switch (index) {
            case 0: player.moveForward(); break;
            case 1: player.moveBackward(); break;
            case 2: player.turnLeft(); break;
            case 3: player.turnRightFast(); break;
            case 4: player.playWiggle(); break;
            case 5: player.playTwoTigers(); break;
            // The "light" command goes to RangerController and not to the melody player.
            case 6: RangerController.INSTANCE.setLedsWhite(); break;
            default: player.stop(); break;
        }
    }

    /** A tap on the speaker closes the help text. */
    public void onSpeakerClick() {
        hideContent();
    }

    @Bindable
    public boolean isAnimationStart() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isActionTextVisible() {
        // This is true for both UNDERSTOOD and NOT_UNDERSTOOD, because both are 2 or more.
        // getActionText gives the words or the "not understood" text.
        return state >= UNDERSTOOD;
    }

    @Bindable
    public String getActionText() {
        return resultText();
    }

    @Bindable
    public boolean isVolumeTextVisible() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isTitleTextVisible() {
        return true;
    }

    @Bindable
    public int getButtonResource() {
        // While listening the button shows the start icon. In every other state, including after a
        // result or an error, it shows the speaker icon.
        return state == LISTENING ? R.drawable.mbotseries_ic_start : R.drawable.mbotseries_ic_speaker;
    }

    @Bindable
    public boolean isNameTextVisible() {
        return true;
    }

    @Bindable
    public boolean isScrollContainerVisible() {
        return contentVisible;
    }

    @Bindable
    public boolean isStatusText2Visible() {
        return state == LISTENING;
    }

    @Bindable
    public boolean isFooterTextVisible() {
        // State only leaves IDLE, because setState is never given IDLE, so the footer shows just
        // before the first listen.
        return state == IDLE;
    }
}
