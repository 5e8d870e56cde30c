/*
 * Supplies the tune titled Christmas as 65 Notes for Melody.buildAction to turn into a buzzer
 * chain. Every note takes its length from the BuzzerTempo field, and its third Note argument plus
 * 100 becomes the value the following note's action is added with. Most notes pass the same tempo
 * value twice, so the following note's value tracks this note's length. One G5 below passes a
 * shorter duration than its third argument. The list is rebuilt in play order on each createNotes
 * call.
 */
package com.cyvizo.mbotseries.instruction.melody;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

import java.util.ArrayList;
import java.util.List;

public class ChristmasMelody extends Melody {
    /**
     * Built with 1200, the same as LittleStarsMelody; HappyBirthdayMelody uses 1000 and
     * TwoTigersMelody uses 1600. Its quarter, eighth, half and whole values are passed where Note
     * expects a short duration.
     */
    private BuzzerTempo buzzer = new BuzzerTempo(1200);

    /**
     * Passed to setName on the chain by Melody.buildAction.
     */
    protected String getTitle() {
        return "Christmas";
    }

    /**
     * Returns a new ArrayList on each call, so chains built from separate calls share no Note
     * objects.
     */
    public List<Note> createNotes() {
        List<Note> notes = new ArrayList();
        // Example: this first G5 is added with 0, and the C6 after it is added with quarter + 100.
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        // Run of four eighths: each following note is added with eighth + 100 instead of quarter +
        // 100.
        notes.add(new Note(BuzzerTone.C6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.F6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.quarter, this.buzzer.quarter));
        // Half-then-eighth pairs like this C6 and G5 recur below at B5/B5, G5/D6 and G5/D6; each
        // eighth is added with half + 100.
        notes.add(new Note(BuzzerTone.C6, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.half, this.buzzer.half));
        // Starting from this D6 eighth, the sequence E6, D6, C6, G6, three G5, A5, D6, B5 recurs
        // once more below. Here it ends with A5 then G5 half; the second time it ends with a
        // single C6 whole.
        notes.add(new Note(BuzzerTone.D6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G6, this.buzzer.quarter, this.buzzer.quarter));
        // Sounds for an eighth but passes quarter as its third argument, so the next G5 is added
        // with quarter + 100 rather than eighth + 100. The repeat below uses quarter for both.
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.half, this.buzzer.half));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.E6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.G5, this.buzzer.eighth, this.buzzer.eighth));
        notes.add(new Note(BuzzerTone.A5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.D6, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.B5, this.buzzer.quarter, this.buzzer.quarter));
        notes.add(new Note(BuzzerTone.C6, this.buzzer.whole, this.buzzer.whole));
        return notes;
    }
}
