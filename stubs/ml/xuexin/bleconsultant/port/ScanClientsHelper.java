// Stand-in for ml.xuexin.bleconsultant.port.ScanClientsHelper of the BLE client library
// BleConsultant (not served by any registry). An abstract class here, as its caller writes
// `object : ScanClientsHelper()`.
package ml.xuexin.bleconsultant.port;

import java.util.List;

import ml.xuexin.bleconsultant.entity.BleClient;

public abstract class ScanClientsHelper {
    /** Asked before each report: milliseconds until the next one. */
    public abstract long getReportPeriod();

    /** Whether a found device goes into the reports. */
    public abstract boolean clientFilter(BleClient client);

    /** The devices found so far that passed the filter; called on the main thread. */
    public abstract void reportClients(List<BleClient> clients);
}
