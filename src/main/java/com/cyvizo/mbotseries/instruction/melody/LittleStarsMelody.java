/*
 * Supplies the tune titled LittleStars as 42 quarter-length Notes for Melody.buildAction, arranged
 * in six groups of seven. The last note of every group passes quarter + 500 as its third argument,
 * so a note following it is added with quarter + 600 instead of quarter + 100. Groups five and six
 * repeat groups one and two, and groups three and four are identical.
 */
package com.cyvizo.mbotseries.instruction.melody;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

import java.util.ArrayList;
import java.util.List;

public class LittleStarsMelody extends Melody {
    /**
     * Built with 1200; every note here uses its quarter value as both duration and third argument.
     */
    private BuzzerTempo buzzer = new BuzzerTempo(1200);

    protected String getTitle() {
        return "LittleStars";
    }

    /**
     * Creates a new list on each call; all 42 entries share one quarter length, so only the +500
     * entries vary the timing.
     */
    public List<Note> createNotes() {
        List<Note> notes = new ArrayList();
        // Group one is C5, C5, G5, G5, A5, A5, G5; for example, the second C5 is added with
        // quarter + 100.
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        // Group-ending note: the F5 after it is added with quarter + 600.
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter + 500L));
        // Group two steps down F5, F5, E5, E5, D5, D5 to C5.
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter + 500L));
        // Groups three and four are the same G5, G5, F5, F5, E5, E5, D5 sequence.
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter + 500L));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter + 500L));
        // Group five restarts the group-one sequence, and group six after it repeats group two.
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter + 500L));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter + 500L));
        return notes;
    }
}
