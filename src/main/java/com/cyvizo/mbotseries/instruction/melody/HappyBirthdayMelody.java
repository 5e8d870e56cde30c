/*
 * Supplies the tune titled HappyBirthday as 25 Notes for Melody.buildAction. Each note passes the
 * same BuzzerTempo length as its duration and third argument, so the next note is added with that
 * length + 100. Three groups open with two G5 quarters and the last group opens with two F6
 * quarters. Whole notes close the first, second and last groups.
 */
package com.cyvizo.mbotseries.instruction.melody;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

import java.util.ArrayList;
import java.util.List;

public class HappyBirthdayMelody extends Melody {
    /**
     * Built with 1000, unlike the 1200 used by ChristmasMelody and LittleStarsMelody.
     */
    private BuzzerTempo buzzer = new BuzzerTempo(1000);

    protected String getTitle() {
        return "HappyBirthday";
    }

    public List<Note> createNotes() {
        List<Note> notes = new ArrayList();
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        // Example: this A5 half, after two quarters, is added with quarter + 100, and the G5 after
        // it is added with half + 100.
        notes.add(new Note(BuzzerTone.A5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.whole, this.buzzer.whole));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.whole, this.buzzer.whole));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.half, this.buzzer.half));
        // The third group ends on an A5 half rather than a whole note, so the first F6 is added
        // with half + 100.
        notes.add(new Note(BuzzerTone.A5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.F6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.whole, this.buzzer.whole));
        return notes;
    }
}
