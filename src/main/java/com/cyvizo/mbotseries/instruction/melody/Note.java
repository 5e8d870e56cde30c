package com.cyvizo.mbotseries.instruction.melody;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

public class Note {
    public final BuzzerTone tone;
    public final short duration;
    private final long startTime;

    /**
     * The third argument only sets the wait before the next note, never the sounding length.
     */
    public Note(BuzzerTone tone, short duration, long startTime) {
        this.tone = tone;
        this.duration = duration;
        this.startTime = startTime;
    }

    // Delay before the following note, with a 100 ms gap added.
    public long getEndTime() {
        return this.startTime + 100;
    }
}
