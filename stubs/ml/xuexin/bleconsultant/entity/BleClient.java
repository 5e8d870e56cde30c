// Stand-in for ml.xuexin.bleconsultant.entity.BleClient of the BLE client library BleConsultant
// (not served by any registry): a device found by a scan.
package ml.xuexin.bleconsultant.entity;

public class BleClient {
    private final String name;
    private final String address;
    private final int rssi;

    public BleClient(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    /** One device is one address, whatever rssi a later scan saw. */
    @Override
    public boolean equals(Object o) {
        return o instanceof BleClient && address.equals(((BleClient) o).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return name + " " + address + " " + rssi;
    }
}
