/*
 * Turns a subclass's createNotes list into a buzzer ActionBuilder typed CONFLICT_BUZZER and named
 * by getTitle. Each note becomes a Runnable calling playTone with the tone's frequency and the
 * note's duration. Each Runnable is added with the previous note's getEndTime, or 0 for the first
 * note.
 */
package com.cyvizo.mbotseries.instruction.melody;

import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;

import com.cyvizo.common.action.ActionBuilder;
import com.cyvizo.common.action.ActionType;
import com.cyvizo.mbotseries.instruction.DriveInstruction;

import java.util.List;

public abstract class Melody {
    private DriveInstruction driveInstruction;
    
    /**
     * Reads the driver field when the Runnable runs, so a later buildAction call with another
     * driver also redirects chains built earlier.
     */
    private Runnable createNoteAction(final BuzzerTone tone, final short duration) {
        return new Runnable() {
            public void run() {
                Melody.this.driveInstruction.playTone(tone.frequency, duration);
            }
        };
    }

    public ActionBuilder buildAction(DriveInstruction driveInstruction) {
        this.driveInstruction = driveInstruction;
        ActionBuilder chain = new ActionBuilder();
        Note previousNote = null;
        for (Note note : createNotes()) {
            chain.addAction(createNoteAction(note.tone, note.duration), previousNote != null ? previousNote.getEndTime() : 0);
            previousNote = note;
        }
        chain.setActionType(ActionType.CONFLICT_BUZZER);
        chain.setName(getTitle());
        return chain;
    }

    public abstract List<Note> createNotes();

    protected abstract String getTitle();
}
