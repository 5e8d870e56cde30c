/*
 * Supplies the tune titled TwoTigers as 32 Notes for Melody.buildAction, with tempo from a
 * BuzzerTempo built with 1600, the highest of the four melodies. Each note passes the same length
 * twice, so the next note is added with that length + 100. The tune is built from pairs of
 * identical groups, except for the closing pair.
 */
package com.cyvizo.mbotseries.instruction.melody;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

import java.util.ArrayList;
import java.util.List;

public class TwoTigersMelody extends Melody {
    private BuzzerTempo buzzer = new BuzzerTempo(1600);

    protected String getTitle() {
        return "TwoTigers";
    }

    public List<Note> createNotes() {
        // Creates a new list on each call, in play order.
        List<Note> notes = new ArrayList();
        // C5, D5, E5, C5, played twice in a row.
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        // E5, F5, then a G5 half, played twice; the note after each half is added with half + 100.
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.half, this.buzzer.half));
        // Four eighths, then E5 and C5 quarters, played twice; the first quarter is added with
        // eighth + 100.
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.F5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.E5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        // C5, G4, C5 played twice, the first time ending on a half C5 and the second on a quarter
        // C5, which closes the list.
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G4, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G4, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C5, this.buzzer.quarter, this.buzzer.quarter));
        return notes;
    }
}
