// Stand-in for the robot at the far end of the BLE link (a Makeblock board with its BLE module),
// which cannot be had here. BleConsultant's simulated radio finds it, connects to it and writes to
// it. It logs every frame it receives as hex (tag "StandInRobot") and keeps them for reading back,
// answers the ff55 firmware query with the version of the board that the system property
// "standin.board" names (default "mbot") and ff55 sensor polls with a value that changes over time.
// Set to a board, it also answers that robot's own frames, each in its section below: Airblock F0,
// xLight lamp f3, MotionBlock F8/F9 and Codey F3. Other frames get no reply.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
            } else if (frame.length > 3 && frame[0] == (byte) 0xf0 && "airblock".equals(System.getProperty(BOARD_PROPERTY))) {
                answerAirblock(frame);
            } else if (frame.length > 12 && frame[0] == (byte) 0xf3 && "xLight".equals(System.getProperty(BOARD_PROPERTY))) {
                answerLamp(frame);
            } else if (frame.length > 0 && frame[0] == (byte) 0xf3 && "codey".equals(board())) {
                answerCodey(frame);
            } else {
                answerMotionBlock(frame);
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
        String version = "airblock".equals(board) && airblockUpdated ? "20.02.008" : VERSIONS.get(board);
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

    // ---- Airblock section: F0 … F7 frames (F0 01 5F cmd fields cs F7, cs = sum of the bytes after
    // F0 & 0x7F). Status (0x43: battery %, power on, landed) follows turnOn/turnOff, take-off/land
    // and the heartbeat; the battery drops one point per 10 frames received. Firmware packets
    // (0x60: address and data, each byte as two 7-bit bytes) are answered with status 0 and the
    // address when their checksum holds, 1 otherwise; the end frame (0x61) is answered with 0 when
    // packets were written, and from then on the board reports a newer firmware version.
    private int airblockFrames;
    private boolean airblockOn;
    private boolean airblockLanded = true;
    private int airblockBytesWritten;
    private boolean airblockUpdated;

    private void answerAirblock(byte[] frame) {
        airblockFrames++;
        int sum = 0;
        for (int i = 1; i < frame.length - 2; i++) {
            sum += frame[i] & 0xff;
        }
        boolean valid = (sum & 0x7f) == frame[frame.length - 2];
        if (frame[1] == (byte) 0xff && frame[2] == 0x10) {
            airblockStatus();
            return;
        }
        if (frame.length < 6 || frame[1] != 0x01 || frame[2] != 0x5f) {
            return;
        }
        switch (frame[3]) {
            case 0x43:
                airblockOn = frame[4] == 1;
                airblockStatus();
                break;
            case 0x0b:
                airblockLanded = frame[4] == 0x05;
                airblockStatus();
                break;
            case 0x60: {
                int dataLength = frame.length - 6 - 8;
                boolean ok = valid && dataLength >= 0 && dataLength % 2 == 0;
                if (ok) {
                    airblockBytesWritten += dataLength / 2;
                }
                byte[] body = new byte[9];
                body[0] = (byte) (ok ? 0 : 1);
                System.arraycopy(frame, 4, body, 1, Math.min(8, Math.max(0, frame.length - 6)));
                airblockReply((byte) 0x60, body);
                break;
            }
            case 0x61:
                airblockUpdated = valid && airblockBytesWritten > 0;
                airblockReply((byte) 0x61, new byte[]{(byte) (airblockUpdated ? 0 : 1)});
                break;
            default:
                break;
        }
    }

    private void airblockStatus() {
        int battery = Math.max(5, 87 - airblockFrames / 10);
        airblockReply((byte) 0x43, new byte[]{(byte) battery, (byte) (airblockOn ? 1 : 0), (byte) (airblockLanded ? 1 : 0)});
    }

    private void airblockReply(byte cmd, byte[] body) {
        byte[] out = new byte[body.length + 6];
        out[0] = (byte) 0xf0;
        out[1] = 0x01;
        out[2] = 0x5f;
        out[3] = cmd;
        System.arraycopy(body, 0, out, 4, body.length);
        int sum = 0;
        for (int i = 1; i < out.length - 2; i++) {
            sum += out[i] & 0xff;
        }
        out[out.length - 2] = (byte) (sum & 0x7f);
        out[out.length - 1] = (byte) 0xf7;
        reply(out);
    }
    // ---- end of the Airblock section
    // ---- xLight ----------------------------------------------------------------------------------
    // The lamp takes f3 frames: f3 hdrChk lenL lenH | 28 type serial(2 LE) scriptLen(2 LE) script |
    // bodyChk f4, the script being a call such as "night_light.set_brightness(60)". It keeps the
    // state these calls set, and answers the status query (night_light.get_all_sta, also through
    // subscribe.add_item('night_all', ...)) with f3 .. | 29 01 serial(2) text | .. f4, the text being
    // {'night_all': 'power,light,type,mode,effect,[r, g, b],brightness,con,code'}. Once subscribed,
    // every command that changes the state is followed by a new status.

    private static final Pattern LAMP_CALL = Pattern.compile("night_light\\.(\\w+)\\(([^)]*)\\)");
    private boolean lampOn;
    private int lampType = 1;
    private int lampMode = 1;
    private int lampEffect;
    private int[] lampColor = {255, 255, 255};
    private int lampBrightness = 60;
    private int lampScript = 1;
    private boolean lampSubscribed;

    private void answerLamp(byte[] frame) {
        int scriptLength = (frame[8] & 0xff) | (frame[9] & 0xff) << 8;
        String script = new String(frame, 10, Math.min(scriptLength, frame.length - 10), StandardCharsets.UTF_8);
        boolean query = script.contains("get_all_sta");
        lampSubscribed |= script.startsWith("subscribe.add_item('night_all'");
        Matcher call = LAMP_CALL.matcher(script);
        boolean changed = !query && call.find();
        if (changed) {
            String[] args = call.group(2).isEmpty() ? new String[0] : call.group(2).split(",");
            switch (call.group(1)) {
                case "turn_on": lampOn = true; break;
                case "turn_off": lampOn = false; break;
                case "set_brightness": lampBrightness = Integer.parseInt(args[0].trim()); break;
                case "set_led_rgb":
                    lampColor = new int[]{Integer.parseInt(args[0].trim()), Integer.parseInt(args[1].trim()), Integer.parseInt(args[2].trim())};
                    break;
                case "set_led_play":
                    lampMode = Integer.parseInt(args[0].trim());
                    lampEffect = Integer.parseInt(args[1].trim());
                    break;
                case "set_led_type": lampType = Integer.parseInt(args[0].trim()); break;
                case "set_script_index": lampScript = Integer.parseInt(args[0].trim()); break;
                default: return;
            }
        }
        if (query || changed && lampSubscribed) {
            reply(lampStatus((byte) (query ? frame[6] : 5), (byte) (query ? frame[7] : 0)));
        }
    }

    /** Status reply with the lamp's state now; "con" is 1 while the Bluetooth link is up. */
    private byte[] lampStatus(byte serialLow, byte serialHigh) {
        String text = "{'night_all': '" + 1 + "," + (lampOn ? 1 : 0) + "," + lampType + "," + lampMode + "," + lampEffect
                + ",[" + lampColor[0] + ", " + lampColor[1] + ", " + lampColor[2] + "]," + lampBrightness + ",1," + lampScript + "'}";
        byte[] body = new byte[4 + text.length()];
        body[0] = 0x29;
        body[1] = 0x01;
        body[2] = serialLow;
        body[3] = serialHigh;
        System.arraycopy(text.getBytes(StandardCharsets.UTF_8), 0, body, 4, text.length());
        ByteBuffer frame = ByteBuffer.allocate(body.length + 6);
        byte lenLow = (byte) body.length;
        byte lenHigh = (byte) (body.length >> 8);
        frame.put((byte) 0xf3).put((byte) (0xf3 + lenLow + lenHigh)).put(lenLow).put(lenHigh).put(body);
        int sum = 0;
        for (byte b : body) sum += b;
        frame.put((byte) sum).put((byte) 0xf4);
        return frame.array();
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

    // ---- MotionBlock (board "MotionBlock"): F8 ... F9 frames -----------------------------------
    // A frame is F8, its bytes, a check byte (sum of the bytes from index 1, 7 bits) and F9; frames
    // that break this are ignored. The robot has servos on ports 1 and 2 (port 1 holds two, at
    // addresses 1 and 2). Once the app hands out the servo ids (F8 FF 10 00 chk F9), it reports
    // each servo in a status frame (F8 port address 10 chk F9) every second. It answers the battery
    // query (ESP32 code 73) with its charge, and a servo report request (servo code 36, type 1)
    // with that servo's angle (servo code 36, 5 bytes of 7 bits), the angle the last servo command
    // (code 31) set. A writing point (STM32 code 28 or 29) is answered with 2D once reached. The
    // servo that the property "standin.servoFault" names as port-address (e.g. "1-2") is blocked:
    // each status round also reports its fault (servo code 41, type 1) until the app clears it
    // (servo code 42); a new connection blocks it again.
    private static final int[][] SERVOS = {{1, 1}, {1, 2}, {2, 1}};
    private static final int BATTERY = 80;
    private final Map<Integer, Integer> servoAngles = new LinkedHashMap<>();
    public static final String SERVO_FAULT_PROPERTY = "standin.servoFault";
    private boolean faultCleared;

    /** {port, address} of the blocked servo, or null when none is named or it was cleared. */
    private int[] servoFault() {
        String named = System.getProperty(SERVO_FAULT_PROPERTY, "");
        if (faultCleared || !named.matches("\\d+-\\d+")) {
            return null;
        }
        String[] parts = named.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    private static boolean isMotionBlock() {
        return "MotionBlock".equals(System.getProperty(BOARD_PROPERTY));
    }

    /** A well formed F8 ... F9 frame: header, trailer and 7-bit check byte. */
    public static boolean isMotionBlockFrame(byte[] frame) {
        if (frame.length < 4 || frame[0] != (byte) 0xf8 || frame[frame.length - 1] != (byte) 0xf9) {
            return false;
        }
        return frame[frame.length - 2] == motionBlockCheck(frame, frame.length - 2);
    }

    private static byte motionBlockCheck(byte[] frame, int end) {
        int sum = 0;
        for (int i = 1; i < end; i++) {
            sum += frame[i] & 0xff;
        }
        return (byte) (sum & 0x7f);
    }

    /** F8, the body, the check byte, F9. */
    private static byte[] motionBlockFrame(int... body) {
        byte[] frame = new byte[body.length + 3];
        frame[0] = (byte) 0xf8;
        for (int i = 0; i < body.length; i++) {
            frame[i + 1] = (byte) body[i];
        }
        frame[frame.length - 2] = motionBlockCheck(frame, frame.length - 2);
        frame[frame.length - 1] = (byte) 0xf9;
        return frame;
    }

    private void answerMotionBlock(byte[] frame) {
        if (isMotionBlock() && frame.length > 0 && frame[0] == (byte) 0xf3) {
            answerMotionBlockScript(frame);
            answerMotionBlockFile(frame);
            return;
        }
        if (!isMotionBlock() || !isMotionBlockFrame(frame)) {
            return;
        }
        int b1 = frame[1] & 0xff, b2 = frame[2] & 0xff, b3 = frame[3] & 0xff;
        if (b1 == 0xff && b2 == 0x10) {
            startServoReports();
        } else if (b2 == 0xff && b3 == 0x70 && frame.length > 6 && frame[4] == 0x00 && frame[5] == 0x73) {
            reply(motionBlockFrame(0x00, 0xff, 0x70, 0x00, 0x73, BATTERY));
        } else if (b2 == 0xff && b3 == 0x70 && frame.length > 6 && frame[4] == 0x01 && (frame[5] == 0x28 || frame[5] == 0x29)) {
            // a writing arm's point (pen up 28 / pen down 29): reached, 2D
            reply(motionBlockFrame(0x00, 0xff, 0x70, 0x01, 0x2d));
        } else if (b3 == 0x60 && frame.length > 6 && frame[4] == 0x31) {
            // value as a typed short: 7 bits per byte, low first
            servoAngles.put(b1 * 256 + b2, (frame[5] & 0x7f) | (frame[6] & 0x7f) << 7);
        } else if (b3 == 0x60 && frame.length > 6 && frame[4] == 0x36 && frame[5] == 0x01) {
            reportingAngles.add(b1 * 256 + b2);
            reply(angleReport(b1 * 256 + b2));
        } else if (b3 == 0x60 && frame.length > 6 && frame[4] == 0x36 && frame[5] == 0x00) {
            reportingAngles.remove(b1 * 256 + b2);
        } else if (b3 == 0x60 && frame[4] == 0x42 && Arrays.equals(servoFault(), new int[]{b1, b2})) {
            faultCleared = true;
        }
    }

    // While a servo's report is on (servo code 36, type 1, until type 0) it also sends its angle
    // with each status frame, so turning it by hand (turnServo) reaches the app.
    private final java.util.Set<Integer> reportingAngles = new java.util.LinkedHashSet<>();

    /** A hand turns the servo at port/address to angle (degrees). */
    public void turnServo(int port, int address, int angle) {
        servoAngles.put(port * 256 + address, angle);
    }

    private byte[] angleReport(int key) {
        int angle = servoAngles.containsKey(key) ? servoAngles.get(key) : 0;
        return motionBlockFrame(key >> 8, key & 0xff, 0x60, 0x36, angle & 0x7f, angle >> 7 & 0x7f, angle >> 14 & 0x7f,
                angle >> 21 & 0x7f, angle >> 28 & 0x0f);
    }

    // The ids are handed out on each connection: the reports (re)start then, once.
    private void startServoReports() {
        faultCleared = false;
        handler.removeCallbacks(servoReports);
        handler.post(servoReports);
    }

    private final Runnable servoReports = new Runnable() {
        @Override
        public void run() {
            if (link == null || !isMotionBlock()) {
                return;
            }
            for (int[] servo : SERVOS) {
                reply(motionBlockFrame(servo[0], servo[1], 0x10));
            }
            for (int key : reportingAngles.toArray(new Integer[0])) {
                reply(angleReport(key));
            }
            int[] fault = servoFault();
            if (fault != null) {
                reply(motionBlockFrame(fault[0], fault[1], 0x60, 0x41, 0x01));
            }
            handler.postDelayed(this, 1000);
        }
    };

    // MotionBlock file upload, F3 frames: F3 | (F3 + lenL + lenH) & FF | lenL lenH | 20 01 00 00 00
    // kind ... | sum of the payload & FF | F4. Kind 01 is the header (type, size:4, crc32:4,
    // nameLen:2, name), kind 02 a chunk (offset:4, len:2, bytes). Each good frame gets
    // F3 .. 20 01 00 00 00 kind s .. F4 with s = 00, or 01 when the chunk is not at the offset the
    // file has reached or runs past the header's size, or the file's CRC32 is wrong once it is
    // complete. A frame with a wrong check byte gets no answer. The file is kept (getMotionBlockFile).
    private final ByteArrayOutputStream motionBlockFile = new ByteArrayOutputStream();
    private int motionBlockFileSize;
    private int motionBlockFileCrc;

    /** The bytes the app has uploaded to the MotionBlock since its last file header. */
    public byte[] getMotionBlockFile() {
        return motionBlockFile.toByteArray();
    }

    private void answerMotionBlockFile(byte[] f) {
        int len = f.length > 4 ? (f[2] & 0xff) | (f[3] & 0xff) << 8 : -1;
        if (len < 6 || f.length != len + 6 || f[f.length - 1] != (byte) 0xf4 || f[4] != 0x20
                || (f[1] & 0xff) != ((0xf3 + (f[2] & 0xff) + (f[3] & 0xff)) & 0xff)) {
            return;
        }
        int sum = 0;
        for (int i = 4; i < f.length - 2; i++) sum += f[i];
        if ((sum & 0xff) != (f[f.length - 2] & 0xff)) {
            return;
        }
        ByteBuffer p = ByteBuffer.wrap(f, 10, f.length - 12).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int kind = f[9], status = 1;
        if (kind == 1 && p.remaining() >= 9) {
            p.get();
            motionBlockFileSize = p.getInt();
            motionBlockFileCrc = p.getInt();
            motionBlockFile.reset();
            status = 0;
        } else if (kind == 2 && p.remaining() >= 6) {
            int offset = p.getInt(), n = p.getShort() & 0xffff;
            if (offset == motionBlockFile.size() && n == p.remaining() && offset + n <= motionBlockFileSize) {
                motionBlockFile.write(f, 10 + 6, n);
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(motionBlockFile.toByteArray());
                status = motionBlockFile.size() < motionBlockFileSize || (int) crc.getValue() == motionBlockFileCrc ? 0 : 1;
            }
        }
        byte[] payload = {0x20, 1, 0, 0, 0, (byte) kind, (byte) status};
        byte[] answer = new byte[payload.length + 6];
        answer[0] = (byte) 0xf3;
        answer[2] = (byte) payload.length;
        answer[1] = (byte) (0xf3 + answer[2]);
        System.arraycopy(payload, 0, answer, 4, payload.length);
        sum = 0;
        for (byte b : payload) sum += b;
        answer[answer.length - 2] = (byte) sum;
        answer[answer.length - 1] = (byte) 0xf4;
        reply(answer);
    }

    // Its F3 frames (as Codey's below) carry a script: 28 <report> <group> <kind> <size:2> <text>.
    // Only a script that asks for a report is answered: 28 01 <group> <kind> 00 (done). The
    // servo start-position script (group 35, kind 2) sets every servo back to angle 0.
    private void answerMotionBlockScript(byte[] frame) {
        byte[] p = codeyPayload(frame);
        if (p == null || p.length < 4 || p[0] != 0x28 || p[1] != 0x01) {
            return;
        }
        if (p[2] == 35 && p[3] == 2) {
            servoAngles.clear();
        }
        reply(codeyFrame(new byte[]{0x28, 0x01, p[2], p[3], 0x00}));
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
