package cc.makeblock.makeblock.engine.diy;

import java.util.List;

/**
 * A laboratory project as stored (JSON) in ProjectEntity.json.
 */
public class DiyProjectBean {
    public int id;
    public int version;
    public String name;
    public List<Widget> widgets;
    public String boardName;
    /** The Airblock form the project is made for (the mode byte of its form command); null for other boards. */
    public String functionMode;
    public long lastModifyTime;
}
