/*
 * String constants that name laboratory block kinds (sound, detector, move and light blocks) and
 * the keys of their fields, such as name, type, position, arguments, duration and port. The class
 * has no state or methods, so code elsewhere must use these exact strings.
 */
package cc.makeblock.makeblock.scene.laboratory;

public class BlockKeys {
    public final static String SOUND_ALERT = "sound_alert";
    public final static String SOUND_WHISTLE = "sound_whistle";
    public final static String SOUND_CHRISTMAS = "sound_christmas";

    /**
     * The detector values mix underscores and camel case (detector_smartVoid next to
     * detector_line_follower), so match each string exactly rather than rebuilding it from parts.
     */
    public final static String DETECTOR_LIGHT = "detector_light";
    public final static String DETECTOR_DISTANCE = "detector_distance";
    public final static String DETECTOR_SMART_VOID = "detector_smartVoid";
    public final static String DETECTOR_SMART_LIGHT = "detector_smartLight";
    public final static String DETECTOR_LINE_FOLLOWER = "detector_line_follower";

    public final static String NAME = "name";
    public final static String TYPE = "type";

    /**
     * These keys carry no block prefix, unlike the block kinds above and below them.
     */
    public final static String X = "x";
    public final static String Y = "y";
    public final static String ARGUMENTS = "arguments";
    public final static String DURATION = "duration";
    public final static String PORT = "port";

    public static final String MOVE_JOYSTICK = "move_joystick";
    public final static String MOVE_SPRINT = "move_sprint";

    public final static String ANGLE = "angle";
    /**
     * The joystick sub-keys repeat the move_joystick prefix, and the color-picker, gradient and
     * alarm sub-keys below extend their block name the same way.
     */
    public static final String MOVE_JOYSTICK_ANGLE = "move_joystick_angle";
    public static final String MOVE_JOYSTICK_PERCENT_R = "move_joystick_percent_r";
    public static final String RATIO = "ratio";
    public static final String MOVE_ROTATE = "move_rotate";
    public static final String MOVE_TURN = "move_turn";

    public static final String LIGHT_COLOR_PICKER = "light_colorPicker";
    public static final String LIGHT_COLOR_PICKER_COLOR = "light_colorPicker_color";
    public static final String LIGHT_COLOR_PICKER_INDEX = "light_colorPicker_index";

    public static final String LIGHT_GRADIENT = "light_gradient";
    public static final String LIGHT_GRADIENT_COLOR_INDEX = "light_gradient_color_index";

    public static final String LIGHT_ALARM = "light_alarm";
    public static final String LIGHT_ALARM_COLOR = "light_alarm_color";

    public static final String LIGHT_RANDOM = "light_random";

    public static final String SOUND_STAR = "sound_star";
    public static final String SOUND_BIRTHDAY = "sound_birthday";
    public static final String SOUND_TIGER = "sound_tiger";
}
