/*
 * Drives the app's shell through Screens as a user would: the first-start agreement, back handling
 * and the Bluetooth icon on the main screen, changing the board from the menu, help links,
 * settings pages and the identify-fail page. Most tests reach the main screen through home(),
 * which taps through the board picker and the agreement dialog. Tests that need a robot call
 * connect(), which links the first scanned BLE client and writes the board name into the shared
 * repository; dropLink() undoes both after each test. Work that finishes off the main thread, such
 * as connecting and disconnecting, is awaited with waitFor.
 */
package cc.makeblock.makeblock.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.engine.utils.BoardNames;
import cc.makeblock.makeblock.engine.utils.EngineUtils;
import cc.makeblock.makeblock.scene.firmware.FirmwareInfoActivity;
import cc.makeblock.makeblock.scene.firmware.IdentifyFailActivity;
import cc.makeblock.makeblock.scene.main.MainActivity;
import cc.makeblock.makeblock.scene.navigation.NavigationActivity;
import cc.makeblock.makeblock.scene.privacy.PrivacyActivity;
import cc.makeblock.makeblock.scene.protocol.ProtocolActivity;
import com.cyvizo.ble.BleManager;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.service.AppService;
import com.cyvizo.servicelib.ServiceLocator;

import ml.xuexin.bleconsultant.entity.BleClient;
import ml.xuexin.bleconsultant.port.ScanClientsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private final Screens screens = new Screens();

    /**
     * Runs after each test so that a link or a connected name left by connect() does not carry
     * into the next test; the name is reset to empty.
     */
    @After
    public void dropLink() {
        BleManager.getInstance().disconnect();
        MKRepository.INSTANCE.getConnectedDeviceName().setValue("");
    }

    /** First start as a new user: picks xLight and agrees. */
    private void home() throws Exception {
        screens.start();
        screens.tap("xLight");
        screens.tap("Agree");
    }

    /**
     * Polls the condition up to 100 times. Each round sleeps 50 ms of real time so background
     * threads can progress, and moves the main looper on by 50 ms so posted callbacks run, about
     * five seconds at most. It returns quietly when time runs out, so each caller asserts the
     * outcome itself.
     */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Connects the stand-in robot over the BLE layer and names its board, as the connect screen does. */
    private void connect(String board) throws Exception {
        BleManager ble = BleManager.getInstance();
        // A one-element array lets the anonymous scanner set the flag. reportClients may be called
        // again on every report period, and the flag makes sure only one connect is ever started.
        final boolean[] started = {false};
        ble.startScan(new ScanClientsHelper() {
            public long getReportPeriod() { return 100; }
            public boolean clientFilter(BleClient client) { return true; }
            public void reportClients(List<BleClient> clients) {
                if (clients.isEmpty() || started[0]) return;
                started[0] = true;
                ble.stopScan();
                ble.connect(clients.get(0), status -> { });
            }
        });
        // Waits for the connect begun in the scan callback; the name below is set by hand only
        // once the link is up.
        waitFor(() -> started[0] && ble.isConnected());
        MKRepository.INSTANCE.getConnectedDeviceName().setValue(board);
    }

    @Test
    public void agreementIsAskedOnFirstStartAndKept() throws Exception {
        screens.start();
        screens.tap("xLight");
        assertTrue(screens.texts().contains("Agree"));
        screens.tap("Agree");
        assertTrue(EngineUtils.isAgreeProtocol());
        assertFalse(screens.texts().contains("Agree"));
    }

    @Test
    public void declinedAgreementClosesTheApp() throws Exception {
        screens.start();
        screens.tap("xLight");
        screens.tap("Disagree");
        // Declining finishes the only screen. settle leaves a finishing screen on top when nothing
        // lies below it, so top() still returns it here.
        assertTrue(screens.top().isFinishing());
        assertFalse(EngineUtils.isAgreeProtocol());
    }

    @Test
    public void agreementLinksOpenTheirOwnDocuments() throws Exception {
        screens.start();
        screens.tap("xLight");
        TextView link = null;
        // The loop keeps the last TextView whose text starts with "Read our"; link stays null if
        // none does.
        for (android.view.View v : findTexts()) if (((TextView) v).getText().toString().startsWith("Read our")) link = (TextView) v;
        Spanned text = (Spanned) link.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans does not promise text order, so the span that starts earlier is taken as the
        // first link; the text must carry at least two ClickableSpans.
        ClickableSpan first = text.getSpanStart(spans[0]) < text.getSpanStart(spans[1]) ? spans[0] : spans[1];
        ClickableSpan second = first == spans[0] ? spans[1] : spans[0];
        // The spans are clicked directly without settling, so the started intents stay queued on
        // the top activity's shadow. getNextStartedActivity takes them off in order, one per
        // assertion.
        first.onClick(link);
        assertEquals(ProtocolActivity.TYPE_USER_PROTOCOL, shadowOf(screens.top()).getNextStartedActivity().getIntExtra("type", 0));
        second.onClick(link);
        assertEquals(ProtocolActivity.TYPE_PRIVACY_POLICY, shadowOf(screens.top()).getNextStartedActivity().getIntExtra("type", 0));
    }

    private List<android.view.View> findTexts() {
        java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
        // Unlike Screens.texts, this reads the latest dialog and includes hidden and empty
        // TextViews.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View v, List<android.view.View> out) {
        if (v instanceof TextView) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void bluetoothIconFollowsTheConnection() throws Exception {
        home();
        android.widget.ImageView icon = screens.top().findViewById(cc.makeblock.makeblock.R.id.bluetooth);
        // getCreatedFromResId tells which drawable resource the icon was loaded from.
        assertEquals(cc.makeblock.makeblock.R.drawable.selector_icon_bluetooth_disconnected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        connect(BoardNames.Companion.getXLight());
        assertEquals(cc.makeblock.makeblock.R.drawable.selector_icon_bluetooth_connected, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backTwiceExits() throws Exception {
        home();
        // The first back must leave the main screen in place; only the second back finishes it.
        screens.back();
        assertFalse(screens.top().isFinishing());
        screens.back();
        assertTrue(screens.top().isFinishing());
    }

    @Test
    public void menuChangesTheBoard() throws Exception {
        home();
        // "logoView" matches by resource id name in Screens.find, not by text.
        assertEquals(NavigationActivity.class, screens.tap("logoView").getClass());
        assertEquals(MainActivity.class, screens.tap("mBot").getClass());
        assertEquals(BoardNames.Companion.getMbot(), EngineUtils.getSpBoardName());
        assertEquals(BoardNames.Companion.getMbot(), MKRepository.INSTANCE.getAppDeviceName().getValue());
    }

    @Test
    public void changingBoardWhileAnotherRobotIsConnectedAsksToDisconnect() throws Exception {
        home();
        connect(BoardNames.Companion.getXLight());
        screens.tap("logoView");
        screens.tap("mBot");
        // While a link is up, the pick does not switch boards at once: a question shows on the top
        // window, and the board changes only after OK.
        assertTrue(screens.texts().contains("Another robot is connected. Disconnect it and change the robot?"));
        assertEquals(MainActivity.class, screens.tap("OK").getClass());
        // The disconnect completes off the main thread, so the test polls before asserting.
        waitFor(() -> !BleManager.getInstance().isConnected());
        assertFalse(BleManager.getInstance().isConnected());
        assertEquals(BoardNames.Companion.getMbot(), EngineUtils.getSpBoardName());
    }

    @Test
    public void helpLinksOpenWebPages() throws Exception {
        home();
        screens.tap("logoView");
        screens.tap("Help");
        screens.tap("Questions and answers");
        // external holds the last started intent that names no app component, here the browser
        // view of the help page.
        assertEquals(Intent.ACTION_VIEW, screens.external.getAction());
        assertTrue(screens.external.getDataString().contains("forum.example"));
        screens.tap("Tutorials");
        assertEquals("https://www.company.example/tutorials", screens.external.getDataString());
    }

    @Test
    public void accountButtonAsksToConnectWhenNoRobotIsConnected() throws Exception {
        home();
        screens.tap("logoView");
        screens.tap("settings_icon");
        screens.tap("Connected robot");
        // texts() reads only the top window, so the prompt has to appear in a dialog, a popup or
        // the screen itself.
        assertTrue(screens.texts().contains("Connect a robot first"));
    }

    @Test
    public void accountButtonShowsTheConnectedRobot() throws Exception {
        home();
        connect(BoardNames.Companion.getXLight());
        screens.tap("logoView");
        screens.tap("settings_icon");
        assertEquals(FirmwareInfoActivity.class, screens.tap("Connected robot").getClass());
        assertTrue(screens.texts().contains("xLight"));
        assertTrue(screens.texts().contains("Connected"));
        screens.tap("Disconnect");
        waitFor(() -> !BleManager.getInstance().isConnected());
        assertFalse(BleManager.getInstance().isConnected());
    }

    @Test
    public void permissionsOverviewListsThePermissions() throws Exception {
        home();
        screens.tap("logoView");
        screens.tap("settings_icon");
        assertEquals(PrivacyActivity.class, screens.tap("Permissions").getClass());
        assertTrue(screens.texts().contains("Storage"));
        assertTrue(screens.texts().contains("Go to settings"));
        screens.tap("Storage");
        // Tapping the Storage row sends the system app-details settings intent, which Screens
        // records as external.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, screens.external.getAction());
    }

    @Test
    public void appServiceOpensTheIdentifyFailPage() throws Exception {
        home();
        AppService service = ServiceLocator.INSTANCE.getService(AppService.class);
        service.identifyFailPage(screens.top(), BoardNames.Companion.getStarter(), 3);
        // The page is started from outside Screens, so settle is called to follow that start and
        // put the page on the stack.
        assertEquals(IdentifyFailActivity.class, screens.settle().getClass());
        assertTrue(screens.texts().contains("Recover the firmware"));
    }
}
