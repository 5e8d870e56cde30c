// Stand-in for the robot at the far end of the BLE link (a Makeblock board with its BLE module),
// which cannot be had here. BleConsultant's simulated radio finds it, connects to it and writes to
// it. It logs every frame it receives as hex (tag "StandInRobot") and keeps them for reading back,
// answers the ff55 firmware query with the version of the board that the system property
// "standin.board" names (default "mbot"), and answers ff55 sensor polls with a value that changes
// over time. Set to "codey", it also answers the Codey's F3 frames (Codey section below). Other
// frames get no reply.
package standin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ml.xuexin.bleconsultant.entity.BleClient;
import ml.xuexin.bleconsultant.port.CharacteristicNotifyListener;
import ml.xuexin.bleconsultant.tool.BleLog;

public class StandInRobot {
    private static final String TAG = "StandInRobot";
    public static final String BOARD_PROPERTY = "standin.board";
    public static final String NAME = "Makeblock_LE";
    public static final String ADDRESS = "00:1B:10:00:00:01";
    private static final int RSSI = -45;
    private static final String SERVICE_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final String NOTIFY_UUID = "0000ffe2-0000-1000-8000-00805f9b34fb";
    /** Time the robot takes to answer. */
    private static final long REPLY_DELAY_MS = 20L;

    /**
     * Board name (as in BoardNames) to the version its firmware reports; the first field is the hex
     * type code that FirmwareVersionParser.toDeviceType reads.
     */
    private static final Map<String, String> VERSIONS = new LinkedHashMap<>();

    static {
        VERSIONS.put("mbot", "06.01.009");
        VERSIONS.put("ranger", "09.01.012");
        VERSIONS.put("starter", "0a.01.013");
        VERSIONS.put("ultimate2", "0e.01.015");
        VERSIONS.put("airblock", "20.01.008");
        VERSIONS.put("smart", "22.01.004");
        VERSIONS.put("MotionBlock", "23.01.002");
        VERSIONS.put("codey", "24.01.103");
        VERSIONS.put("mBot Neo", "44.01.011");
        VERSIONS.put("mBot Mega", "47.01.005");
        VERSIONS.put("xLight", "48.01.003");
    }

    private static final byte ACTION_GET = 0x01;
    private static final byte DEVICE_VERSION = 0x00;
    private static final byte DEVICE_ULTRASONIC = 0x01;
    private static final byte DEVICE_LIGHT = 0x03;
    private static final byte DEVICE_LINE_FOLLOWER = 0x11;

    private static StandInRobot instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> receivedFrames = Collections.synchronizedList(new ArrayList<>());
    private volatile CharacteristicNotifyListener link;

    public static synchronized StandInRobot getInstance() {
        if (instance == null) {
            instance = new StandInRobot();
        }
        return instance;
    }

    public String getAddress() {
        return ADDRESS;
    }

    public int getRssi() {
        return RSSI;
    }

    /** What a scan sees of the robot. */
    public BleClient advertisement() {
        return new BleClient(NAME, ADDRESS, RSSI);
    }

    public void attach(CharacteristicNotifyListener link) {
        this.link = link;
    }

    public void detach() {
        link = null;
    }

    /** Every frame received since start, as hex ("ff 55 03 00 01 00"), oldest first. */
    public List<String> getReceivedFrames() {
        synchronized (receivedFrames) {
            return new ArrayList<>(receivedFrames);
        }
    }

    /** A write from the app. It may hold several ff55 frames; any other write is one frame. */
    public void receive(String serviceUuid, String characteristicUuid, byte[] data) {
        int i = 0;
        while (i < data.length) {
            boolean ff55 = i + 2 < data.length && data[i] == (byte) 0xff && data[i + 1] == 0x55;
            int end = ff55 ? Math.min(data.length, i + 3 + (data[i + 2] & 0xff)) : data.length;
            byte[] frame = Arrays.copyOfRange(data, i, end);
            String hex = BleLog.parseByte(frame).trim();
            receivedFrames.add(hex);
            Log.i(TAG, characteristicUuid + " <- " + hex);
            if (ff55) {
                answer(frame);
            } else if (frame.length > 0 && frame[0] == (byte) 0xf3 && "codey".equals(board())) {
                answerCodey(frame);
            }
            i = end;
        }
    }

    /** ff 55 LEN idx action device [port] ... */
    private void answer(byte[] frame) {
        if (frame.length < 6 || frame[4] != ACTION_GET) {
            return;
        }
        byte index = frame[3];
        byte device = frame[5];
        if (device == DEVICE_VERSION) {
            byte[] version = firmwareVersion().getBytes(StandardCharsets.US_ASCII);
            ByteBuffer reply = ByteBuffer.allocate(7 + version.length);
            reply.put((byte) 0xff).put((byte) 0x55).put(index).put((byte) 0x04).put((byte) version.length)
                    .put(version).put((byte) 0x0d).put((byte) 0x0a);
            reply(reply.array());
        } else {
            int port = frame.length > 6 ? frame[6] : 0;
            ByteBuffer reply = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
            reply.put((byte) 0xff).put((byte) 0x55).put(index).put((byte) 0x02)
                    .putFloat(sensorValue(device, port)).put((byte) 0x0d).put((byte) 0x0a);
            reply(reply.array());
        }
    }

    /** The version for the board the setting names; a value that names no board is sent as is. */
    private String firmwareVersion() {
        String board = board();
        String version = VERSIONS.get(board);
        return version != null ? version : board;
    }

    /** What the sensor on this port reads now: values drift with time, and each port differs. */
    private float sensorValue(byte device, int port) {
        double t = SystemClock.uptimeMillis() / 1000.0 + port;
        switch (device) {
            case DEVICE_ULTRASONIC:
                // distance in cm, 15 to 65
                return (float) (40 + 25 * Math.sin(t / 1.5));
            case DEVICE_LINE_FOLLOWER:
                // 0 both sensors on the line ... 3 both off
                return (float) (((long) (t / 0.8)) % 4);
            case DEVICE_LIGHT:
                // 0 to 1023
                return (float) Math.round(512 + 400 * Math.sin(t / 2));
            default:
                return (float) (50 + 50 * Math.sin(t));
        }
    }

    private static String board() {
        return System.getProperty(BOARD_PROPERTY, "mbot");
    }

    private void reply(final byte[] data) {
        handler.postDelayed(() -> {
            CharacteristicNotifyListener target = link;
            if (target != null) {
                Log.i(TAG, "-> " + BleLog.parseByte(data).trim());
                target.onReceive(SERVICE_UUID, NOTIFY_UUID, data);
            }
        }, REPLY_DELAY_MS);
    }

    // ---- Codey (standin.board=codey) -------------------------------------------------------
    // Its F3 frames: F3 | hc = (F3 + lenL + lenH) & FF | lenL lenH | payload | Σpayload & FF | F4.
    // A frame with a wrong length or either checksum wrong gets no answer. Answers, computed from
    // the frame: mode 0D 00 m -> 0D 00 m (the mode Codey is now in); Wi-Fi name/password
    // 0F 01 w 01 01 <len+1> text 00 -> 0F 01 w 01 01 s; OTA host/url 0F 05 w <len+1> text 00 ->
    // 0F 05 w s (s = 00 for a text, 01 for an empty one); check Wi-Fi 0F 06 01 -> 0F 06 01 00;
    // start update 0F 09 01 -> 0F 09 01 00; file upload 5E 01 <size:4> <sum> <path> (header),
    // 5E 02 <offset:4> <bytes> (chunk), 5E 03 (end) -> 5E sub s, where a chunk is 00 only at the
    // offset the file has reached and the end only when size and sum match the header. The
    // uploaded file is kept (getUploadedFile).

    private ByteArrayOutputStream uploadedFile = new ByteArrayOutputStream();
    private int uploadSize;
    private int uploadSum;

    /** The bytes of the last file uploaded to the Codey. */
    public byte[] getUploadedFile() {
        return uploadedFile.toByteArray();
    }

    private void answerCodey(byte[] frame) {
        byte[] p = codeyPayload(frame);
        if (p == null || p.length == 0) {
            Log.w(TAG, "bad F3 frame, no answer");
            return;
        }
        byte[] answer = null;
        if (p[0] == 0x0d && p.length >= 3) {
            answer = new byte[]{0x0d, 0x00, p[2]};
        } else if (p[0] == 0x0f && p.length >= 3) {
            switch (p[1]) {
                case 0x01:
                    answer = p.length >= 6 ? new byte[]{0x0f, 0x01, p[2], p[3], p[4], textStatus(p[5])} : null;
                    break;
                case 0x05:
                    answer = p.length >= 4 ? new byte[]{0x0f, 0x05, p[2], textStatus(p[3])} : null;
                    break;
                case 0x06:
                case 0x09:
                    answer = new byte[]{0x0f, p[1], p[2], 0x00};
                    break;
                default:
                    break;
            }
        } else if (p[0] == 0x5e && p.length >= 2) {
            answer = new byte[]{0x5e, p[1], upload(p)};
        }
        if (answer != null) {
            reply(codeyFrame(answer));
        }
    }

    private static byte textStatus(byte lengthPlusOne) {
        return (byte) ((lengthPlusOne & 0xff) > 1 ? 0x00 : 0x01);
    }

    private byte upload(byte[] p) {
        ByteBuffer b = ByteBuffer.wrap(p, 2, p.length - 2).order(ByteOrder.LITTLE_ENDIAN);
        if (p[1] == 0x01 && p.length >= 7) {
            uploadedFile = new ByteArrayOutputStream();
            uploadSize = b.getInt();
            uploadSum = b.get() & 0xff;
            return 0x00;
        } else if (p[1] == 0x02 && p.length >= 6) {
            if (b.getInt() != uploadedFile.size()) {
                return 0x01;
            }
            uploadedFile.write(p, 6, p.length - 6);
            return 0x00;
        } else if (p[1] == 0x03) {
            byte[] file = uploadedFile.toByteArray();
            return (byte) (file.length == uploadSize && (sum(file, 0, file.length) & 0xff) == uploadSum ? 0x00 : 0x01);
        }
        return 0x01;
    }

    /** The payload of a well-formed F3 frame, else null. */
    static byte[] codeyPayload(byte[] f) {
        if (f.length < 6 || f[0] != (byte) 0xf3 || f[f.length - 1] != (byte) 0xf4) {
            return null;
        }
        int length = (f[2] & 0xff) | (f[3] & 0xff) << 8;
        if (f.length != length + 6 || f[1] != (byte) (0xf3 + (f[2] & 0xff) + (f[3] & 0xff))) {
            return null;
        }
        return (byte) sum(f, 4, length) == f[4 + length] ? Arrays.copyOfRange(f, 4, 4 + length) : null;
    }

    static byte[] codeyFrame(byte[] payload) {
        byte[] f = new byte[payload.length + 6];
        f[0] = (byte) 0xf3;
        f[2] = (byte) payload.length;
        f[3] = (byte) (payload.length >> 8);
        f[1] = (byte) (0xf3 + (f[2] & 0xff) + (f[3] & 0xff));
        System.arraycopy(payload, 0, f, 4, payload.length);
        f[4 + payload.length] = (byte) sum(payload, 0, payload.length);
        f[f.length - 1] = (byte) 0xf4;
        return f;
    }

    private static int sum(byte[] data, int start, int length) {
        int s = 0;
        for (int i = start; i < start + length; i++) {
            s += data[i] & 0xff;
        }
        return s;
    }
}
