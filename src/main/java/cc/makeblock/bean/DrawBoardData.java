package cc.makeblock.bean;

/**
 * One face board of the LED-matrix editor: its id (position or database key) and its cells,
 * indexed [column][row].
 */
public class DrawBoardData {
    private final long id;
    private final boolean[][] value;

    public DrawBoardData(long id, boolean[][] value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public boolean[][] getValue() {
        return value;
    }

    /** Kotlin destructuring: (id, value). */
    public long component1() {
        return id;
    }

    public boolean[][] component2() {
        return value;
    }
}
