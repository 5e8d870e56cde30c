/*
 * Checks the in-app update check against a local update server, started on port 8080 by the tests
 * that need it. Each test begins with a stored board and an accepted agreement. serve() chooses
 * the version the server reports, which is above the installed 1. The tests read the announcement
 * through Screens.texts or the latest toast.
 */
package cc.makeblock.makeblock.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.engine.utils.EngineUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.UpdateServer;

/** The update check against the stand-in update service; the installed app is versionCode 1. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private UpdateServer server;

    @Before
    public void returningUser() {
        EngineUtils.setDeviceName("xLight");
        EngineUtils.setAgreeProtocol(true);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * The version values travel as system properties set before the server starts; versionName is
     * built from the code, so serve(5) gives 2.0.5.
     */
    private void serve(int versionCode) throws Exception {
        System.setProperty("update.versionCode", String.valueOf(versionCode));
        System.setProperty("update.versionName", "2.0." + versionCode);
        server = UpdateServer.start(8080);
    }

    /**
     * The text of the latest toast is the first TextView in its view tree, searched depth first,
     * or null when no toast has shown.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = text(((ViewGroup) view).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void aNewerVersionIsAnnouncedOnStartOnce() throws Exception {
        serve(5);
        Screens first = new Screens();
        first.start();
        ShellTest.waitFor(() -> first.texts().contains("New version"));
        assertTrue(first.texts().contains("New version"));
        // The announced code is stored, and the second start below must not announce that same
        // version again.
        assertEquals(5, EngineUtils.getLastVersionCode());

        Screens second = new Screens();
        second.start();
        // A condition that never holds makes waitFor run its full time, about five seconds, so any
        // late announcement would arrive before its absence is asserted.
        ShellTest.waitFor(() -> false);
        assertFalse(second.texts().contains("New version"));
    }

    @Test
    public void noCheckOnStartWhenAutoCheckIsOff() throws Exception {
        EngineUtils.setAutoCheckUpdate(false);
        serve(5);
        Screens screens = new Screens();
        screens.start();
        ShellTest.waitFor(() -> false);
        assertFalse(screens.texts().contains("New version"));
    }

    private Screens settings() throws Exception {
        // Auto-check is off so that no start-up announcement covers the menu that is about to be
        // tapped.
        EngineUtils.setAutoCheckUpdate(false);
        Screens screens = new Screens();
        screens.start();
        screens.tap("logoView");
        screens.tap("settings_icon");
        return screens;
    }

    @Test
    public void checkFromSettingsOffersTheNewerVersion() throws Exception {
        serve(5);
        Screens screens = settings();
        screens.tap("Check for updates");
        ShellTest.waitFor(() -> screens.texts().contains("New version"));
        screens.tap("OK");
        assertTrue(screens.external.getDataString().startsWith("market://details"));
    }

    @Test
    public void checkWithoutTheServiceSaysTheNetworkBreaks() throws Exception {
        // No server is started in this test, so the check fails and a network toast is expected.
        Screens screens = settings();
        screens.tap("Check for updates");
        ShellTest.waitFor(() -> toast() != null && toast().startsWith("The network"));
        assertEquals("The network is unavailable. Try again later.", toast());
    }
}
