package cc.makeblock.makeblock;

/**
 * Data-binding property ids of the main app; the bindings use the other ids as literals.
 */
public class BR {
    public static final int _all = 0;
}
