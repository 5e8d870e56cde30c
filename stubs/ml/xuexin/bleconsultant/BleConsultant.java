// Stand-in for ml.xuexin.bleconsultant.BleConsultant, the entry class of the BLE client library
// BleConsultant (not served by any registry). Its radio is simulated: the one device in range is
// the stand-in robot (standin.StandInRobot). Callbacks arrive on the main looper, as the
// library's do.
package ml.xuexin.bleconsultant;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ml.xuexin.bleconsultant.entity.BleClient;
import ml.xuexin.bleconsultant.port.CharacteristicNotifyListener;
import ml.xuexin.bleconsultant.port.ConnectCallback;
import ml.xuexin.bleconsultant.port.ScanClientsHelper;
import standin.StandInRobot;

public class BleConsultant {
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_SERVICES_DISCOVERED = 4;
    private static final int STATE_CONNECT_TIMEOUT = 5;
    /** Time from one connect step to the next (link up, then services discovered). */
    private static final long CONNECT_STEP_MS = 300L;
    /** How long a connect to a device that is not in range waits before it times out. */
    private static final long CONNECT_TIMEOUT_MS = 3000L;

    private static BleConsultant instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StandInRobot robot = StandInRobot.getInstance();
    private Context context;
    private ScanClientsHelper scanHelper;
    private ConnectCallback connectCallback;
    private CharacteristicNotifyListener notifyListener;
    private boolean linked;

    public static synchronized BleConsultant getInstance() {
        if (instance == null) {
            instance = new BleConsultant();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** The simulated adapter is always present and switched on. */
    public boolean isSupportBle() {
        return true;
    }

    public boolean isBleEnabled() {
        return true;
    }

    public void setNotifyListener(CharacteristicNotifyListener listener) {
        notifyListener = listener;
    }

    private final Runnable scanReport = new Runnable() {
        @Override
        public void run() {
            ScanClientsHelper helper = scanHelper;
            List<BleClient> clients = new ArrayList<>();
            // A connected robot no longer advertises.
            if (!linked) {
                BleClient client = robot.advertisement();
                if (helper.clientFilter(client)) {
                    clients.add(client);
                }
            }
            helper.reportClients(clients);
            if (scanHelper == helper) {
                handler.postDelayed(this, helper.getReportPeriod());
            }
        }
    };

    public boolean startScan(ScanClientsHelper helper) {
        stopScan();
        scanHelper = helper;
        handler.postDelayed(scanReport, helper.getReportPeriod());
        return true;
    }

    public void stopScan() {
        handler.removeCallbacks(scanReport);
        scanHelper = null;
    }

    public void connect(BleClient client, final ConnectCallback callback) {
        connectCallback = callback;
        handler.post(() -> callback.onStateChange(STATE_CONNECTING));
        if (!robot.getAddress().equals(client.getAddress())) {
            handler.postDelayed(() -> {
                if (connectCallback == callback) {
                    connectCallback = null;
                    callback.onStateChange(STATE_CONNECT_TIMEOUT);
                }
            }, CONNECT_TIMEOUT_MS);
            return;
        }
        handler.postDelayed(() -> {
            if (connectCallback == callback) {
                linked = true;
                robot.attach(this::deliver);
                callback.onStateChange(STATE_CONNECTED);
            }
        }, CONNECT_STEP_MS);
        handler.postDelayed(() -> {
            if (connectCallback == callback) {
                callback.onStateChange(STATE_SERVICES_DISCOVERED);
            }
        }, 2 * CONNECT_STEP_MS);
    }

    public void disconnect() {
        final ConnectCallback callback = connectCallback;
        connectCallback = null;
        if (linked) {
            linked = false;
            robot.detach();
        }
        if (callback != null) {
            handler.post(() -> callback.onStateChange(STATE_DISCONNECTED));
        }
    }

    /** Returns false when there is no link to write to. */
    public boolean write(String serviceUuid, String characteristicUuid, byte[] data) {
        if (!linked) {
            return false;
        }
        robot.receive(serviceUuid, characteristicUuid, data);
        return true;
    }

    public int getRssi() {
        return robot.getRssi();
    }

    private void deliver(String serviceUuid, String characteristicUuid, byte[] data) {
        if (notifyListener != null) {
            notifyListener.onReceive(serviceUuid, characteristicUuid, data);
        }
    }
}
