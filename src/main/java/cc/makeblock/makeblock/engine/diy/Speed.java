package cc.makeblock.makeblock.engine.diy;

/**
 * Speed ratios of the laboratory's move widgets, stored as the "ratio" argument: the share of the
 * full motor speed a move runs at.
 */
public class Speed {
    public static final String JOYSTICK_SPEED_SLOW_RATIO = "0.4";
    public static final String JOYSTICK_SPEED_MEDIUM_RATIO = "0.7";
    public static final String JOYSTICK_SPEED_FAST_RATIO = "1.0";
}
