package cc.makeblock.makeblock.bean;

import java.io.Serializable;

/**
 * How to build an expansion of the robot: its picture, two messages and a link to the full guide.
 */
public class ExpandGuideData implements Serializable {
    public Link link;
    public String playMsg;
    public String formMsg;
    public String imgName;

    public static class Link implements Serializable {
        public String en;
        public String cn;
    }
}
