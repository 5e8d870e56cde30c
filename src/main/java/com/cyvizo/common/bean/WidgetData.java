package com.cyvizo.common.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * One widget of a control panel, as its panel file lists it (read with Gson). type is the widget
 * kind (the laboratory's keys, e.g. "move_joystick", "sound_birthday", "detector_distance", or an
 * Airblock kind "air_..."), arguments its settings; port and slot are where its module is plugged.
 */
public class WidgetData {
    public String name;
    public String type;
    public String port;
    public String slot;
    public Map<String, String> arguments = new HashMap<>();

    public WidgetData copy() {
        WidgetData data = new WidgetData();
        data.name = name;
        data.type = type;
        data.port = port;
        data.slot = slot;
        data.arguments = new HashMap<>(arguments);
        return data;
    }
}
