/*
 * Holds the shared string keys for widget fields and the three widget type names; the screen and
 * the model compare NextWidget.type against TYPE_BUTTON to find buttons.
 */
package com.cyvizo.next.ui.diycontrol;

public class WidgetKeys {
    public static final String KEY_NAME = "name";
    public static final String KEY_TYPE = "type";
    public static final String KEY_X = "x";
    public static final String KEY_Y = "y";
    public static final String KEY_ARGUMENTS = "arguments";

    public static final String TYPE_JOYSTICK = "next_move_joystick";
    public static final String TYPE_BUTTON = "next_move_button";
    public static final String TYPE_CIRCLE_SLIDER = "next_move_circle_slider";

}
