package cc.makeblock.makeblock.bean;

/**
 * A group of widget rows on the panel (e.g. the parts of one machine): its title heads row row.
 */
public class BoardGroupBean {
    public String title;
    public int row;
}
