package cc.makeblock.makeblock.helper;

import cc.makeblock.makeblock.engine.utils.EngineUtils;
import com.cyvizo.common.repository.MKRepository;

/**
 * Keeps the board chosen in the menu: stores it for later runs and posts it to the repository,
 * whose appDeviceName the home screen follows.
 */
public final class DeviceHelper {
    private static final DeviceHelper INSTANCE = new DeviceHelper();

    public static DeviceHelper getInstance() {
        return INSTANCE;
    }

    public void setDeviceName(String deviceName) {
        EngineUtils.setDeviceName(deviceName);
        MKRepository.INSTANCE.getAppDeviceName().setValue(deviceName);
    }
}
