package cc.makeblock.makeblock.engine.diy;

import java.util.Map;

/**
 * One widget placed on a laboratory grid cell (x, y); type is its block key, e.g.
 * "move_joystick", and arguments hold what its settings page chose.
 */
public class Widget {
    public int x;
    public int y;
    public String type;
    public String name;
    public Map<String, String> arguments;
}
