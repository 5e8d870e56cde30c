package cc.makeblock.makeblock.bean;

/**
 * A board row of the menu's board list: its pictures, the board name the app stores
 * (businessDeviceName) and the name shown (deviceName).
 */
public class ChooseDeviceItem {
    public final int background;
    public final int devicePic;
    public final int deviceIcon;
    public final String businessDeviceName;
    public final String deviceName;

    public ChooseDeviceItem(int background, int devicePic, int deviceIcon, String businessDeviceName, String deviceName) {
        this.background = background;
        this.devicePic = devicePic;
        this.deviceIcon = deviceIcon;
        this.businessDeviceName = businessDeviceName;
        this.deviceName = deviceName;
    }
}
