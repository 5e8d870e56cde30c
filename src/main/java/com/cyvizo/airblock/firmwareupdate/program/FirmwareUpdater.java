package com.cyvizo.airblock.firmwareupdate.program;

import com.cyvizo.ble.BleData;
import com.cyvizo.ble.BleManager;

import java.util.UUID;

/**
 * Base for a BLE firmware update. Subclasses react to replies and completion, and hexLoader
 * supplies the bytes to send.
 */
public abstract class FirmwareUpdater {

    protected HexFileLoader hexLoader;

    public FirmwareUpdater(HexFileLoader loader) {
        this.hexLoader = loader;
    }

    /**
     * 向蓝牙设备发送数据包
     *
     * @param packet      要发送的字节数组数据包
     * @param serverUUID  目标设备的服务UUID字符串
     * @param characteristicUUID 目标设备的特征UUID字符串
     */
    public void sendPacket(byte[] packet, String serverUUID, String characteristicUUID) {
        // Targets the given service and characteristic, whereas writeBytes leaves the target to
        // BleManager.write.
        BleData bleData = new BleData(serverUUID, characteristicUUID, packet);
        BleManager.getInstance().writeData(bleData);
    }

    /**
     * 向设备写入字节数据
     *
     * @param data 要写入的字节数组
     */
    public void writeBytes(byte[] data) {
        BleManager.getInstance().write(data);
    }

    /**
     * 处理接收到的蓝牙数据回调
     *
     * @param data 从设备接收到的原始字节数据
     */
    public abstract void onBytesReceived(byte[] data);

    /**
     * 处理数据包就绪事件
     *
     * @param serviceUUID        数据包所属的服务UUID
     * @param characteristicUUID 数据包所属的特征UUID
     * @param packet             数据包内容
     */
    public abstract void onDataReady(UUID serviceUUID, UUID characteristicUUID, byte[] packet);

    /**
     * 固件更新完成时调用的回调方法，由子类实现
     */
    public abstract void onUpdateFinished();

    /**
     * UI-facing callbacks for an update run. progress is a plain float.
     */
    public interface UpdateListener {
        void onProgress(float progress);

        void onStart();

        void onFinish();
    }
}
