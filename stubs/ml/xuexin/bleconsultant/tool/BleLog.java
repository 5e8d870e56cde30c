// Stand-in for ml.xuexin.bleconsultant.tool.BleLog of the BLE client library BleConsultant (not
// served by any registry).
package ml.xuexin.bleconsultant.tool;

public class BleLog {
    /** Hex dump, " %02x" per byte. */
    public static String parseByte(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format(" %02x", b));
        }
        return builder.toString();
    }
}
