package cc.makeblock.makeblock.engine.buzzer;

/**
 * Notes the buzzer plays, with their frequencies in Hz. L1 to L5 are the five sharps of the fifth
 * octave (the black keys of the music pad).
 */
public enum BuzzerTone {
    G4(392), C5(523), D5(587), E5(659), F5(698), G5(784), A5(880), B5(988),
    C6(1047), D6(1175), E6(1319), F6(1397), G6(1568),
    L1(554), L2(622), L3(740), L4(831), L5(932);

    public final short frequency;

    BuzzerTone(int frequency) {
        this.frequency = (short) frequency;
    }
}
