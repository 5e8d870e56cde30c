/*
 * Ranger music pad model, built on RangerPlayground. The four song buttons each start a different
 * melody on RangerMelodyPlayer, and stopPlayback stops that player. playTone first switches the
 * player into its playback mode and then sends one buzzer note through RangerController, so notes
 * and songs use two separate singletons.
 */
package com.cyvizo.mbotseries.ui.music;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

import com.cyvizo.mbotseries.instruction.ranger.RangerController;
import com.cyvizo.mbotseries.instruction.ranger.RangerMelodyPlayer;
import com.cyvizo.mbotseries.ui.RangerPlayground;

public class RangerMusicViewModel extends RangerPlayground {

    /**
     * Maps a key index to a note: 0 to 6 give C5 through B5, 7 to 11 give L1 through L5, and
     * anything else leaves tone null. So playTone(11) sends L5's frequency, while playTone(20)
     * sends no note at all.
     */
    public void playTone(int i) {
        // This call runs before the index is checked, so an unmapped index still changes the
        // player's mode even though no note follows.
        RangerMelodyPlayer.INSTANCE.setPlaybackMode();
        final BuzzerTone tone;
        switch (i) {
            case 0:
                tone = BuzzerTone.C5;
                break;
            case 1:
                tone = BuzzerTone.D5;
                break;
            case 2:
                tone = BuzzerTone.E5;
                break;
            case 3:
                tone = BuzzerTone.F5;
                break;
            case 4:
                tone = BuzzerTone.G5;
                break;
            case 5:
                tone = BuzzerTone.A5;
                break;
            case 6:
                tone = BuzzerTone.B5;
                break;
            case 7:
                tone = BuzzerTone.L1;
                break;
            case 8:
                tone = BuzzerTone.L2;
                break;
            case 9:
                tone = BuzzerTone.L3;
                break;
            case 10:
                tone = BuzzerTone.L4;
                break;
            case 11:
                tone = BuzzerTone.L5;
                break;
            default:
                tone = null;
        }
        if(tone!=null){
            // Every key uses the same tempo, read from a BuzzerTempo built with 1000; the keys
            // differ only in frequency.
            RangerController.INSTANCE.playTone(tone.frequency,
                    new BuzzerTempo(1000).tempo);
        }
    }

    public void startPlay() {
        RangerMelodyPlayer.INSTANCE.playChristmas();
    }

    public void stopPlay() {
        RangerMelodyPlayer.INSTANCE.playHappyBirthday();
    }

    public void pauseSong() {
        RangerMelodyPlayer.INSTANCE.playLittleStars();
    }

    public void resumeSong() {
        RangerMelodyPlayer.INSTANCE.playTwoTigers();
    }

    public void stopPlayback() {
        RangerMelodyPlayer.INSTANCE.stop();
    }

}
