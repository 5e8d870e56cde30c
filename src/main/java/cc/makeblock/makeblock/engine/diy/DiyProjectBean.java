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
    public long lastModifyTime;
}
