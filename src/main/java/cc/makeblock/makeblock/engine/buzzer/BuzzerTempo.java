package cc.makeblock.makeblock.engine.buzzer;

/**
 * Note lengths in ms for a tempo given as the length of a whole note; one beat (tempo, duration)
 * is a quarter note.
 */
public class BuzzerTempo {
    public final short whole;
    public final short half;
    public final short quarter;
    public final short eighth;
    public final short tempo;
    public final short duration;

    public BuzzerTempo(int wholeNote) {
        whole = (short) wholeNote;
        half = (short) (wholeNote / 2);
        quarter = (short) (wholeNote / 4);
        eighth = (short) (wholeNote / 8);
        tempo = quarter;
        duration = quarter;
    }
}
