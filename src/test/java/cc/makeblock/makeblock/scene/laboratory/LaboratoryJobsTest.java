package cc.makeblock.makeblock.scene.laboratory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import cc.makeblock.makeblock.Screens;
import cc.makeblock.makeblock.helper.ProgramLauncher;

import com.cyvizo.common.db.AppDatabaseHolder;
import com.cyvizo.common.repository.MKRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.StandInRobot;

/** The laboratory's jobs from the app's start, with the stand-in mBot connected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class LaboratoryJobsTest {
    private final Screens screens = new Screens();
    private int mark;

    @Before
    public void connect() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        screens.start();
        screens.swipe();
        screens.swipe();
        screens.swipe();
        screens.tap("mBot");
        screens.tap("Agree");
        screens.tap("bluetooth");
        screens.idle(2000);
        screens.idle(2000);
        frames();
    }

    @After
    public void dropTheLink() {
        MKRepository.INSTANCE.disconnect();
        ShadowLooper.idleMainLooper();
    }

    private List<String> frames() {
        List<String> all = StandInRobot.getInstance().getReceivedFrames();
        List<String> recent = all.subList(Math.min(mark, all.size()), all.size());
        mark = all.size();
        return recent;
    }

    /** Opens a project as "my projects" does: -1 for a new one. */
    private Activity launch(int projectId) throws Exception {
        ProgramLauncher.launch(screens.top(), projectId, null, projectId < 0, 100);
        return screens.idle(500);
    }

    /** A new project: a tap on an empty cell, a widget chosen in the widget dialog, added. */
    private void addWidget(String tab, String label) throws Exception {
        screens.press("panel_view");
        screens.tap(tab);
        screens.tap(label);
        screens.tap("Add");
    }

    /** How many of projects 1 and 2 the database holds (read off the main thread, as Room wants). */
    private int storedProjects() throws Exception {
        int[] count = new int[1];
        Thread reader = new Thread(() -> count[0] = AppDatabaseHolder.instance.getProjectDao().findByIds(new int[]{1, 2}).size());
        reader.start();
        reader.join();
        return count[0];
    }

    @Test
    public void opensTheLaboratoryAndAddsAWidget() throws Exception {
        assertTrue(launch(-1) instanceof LaboratoryActivity);
        addWidget("Sound", "Siren");
        assertTrue(screens.texts().contains("Siren"));
    }

    @Test
    public void settingsPageWritesItsChoiceIntoTheWidget() throws Exception {
        launch(-1);
        addWidget("Detector", "Ultrasonic");
        assertTrue(screens.press("panel_view") instanceof SelectPortActivity);
        screens.tap("Port 4");
        assertTrue(screens.tap("Back") instanceof LaboratoryActivity);
        screens.tap("mode_icon");
        screens.idle(600);
        // the ultrasonic widget polls the port it was given: ff 55 04 idx 01 01 04
        assertTrue(frames().stream().anyMatch(f -> f.startsWith("ff 55 04") && f.endsWith("01 01 04")));
    }

    /** A sensor tile whose settings page was never opened shows what the port it polls reads. */
    @Test
    public void sensorTileShowsItsReadingWithoutItsSettingsPage() throws Exception {
        launch(-1);
        addWidget("Detector", "Line follower");
        screens.tap("mode_icon");
        screens.idle(1200);
        assertTrue(screens.texts().toString(), screens.texts().stream().anyMatch(t -> t.matches("Line follower: [0-3]\\.0")));
    }

    /** Lifted beside the widgets over a widget's cell, the widget dialog replaces (Add) or deletes its widget. */
    @Test
    public void widgetDialogReplacesAndDeletesTheCellsWidget() throws Exception {
        launch(-1);
        screens.draw("panel_view");
        screens.tap("Sound");
        screens.tap("Siren");
        screens.tap("Add");
        screens.draw("panel_view");
        screens.tap("Sound");
        screens.tap("Whistle");
        screens.tap("Add");
        assertTrue(screens.texts().contains("Whistle") && !screens.texts().contains("Siren"));
        screens.draw("panel_view");
        screens.tap("Delete");
        assertTrue(!screens.texts().contains("Whistle"));
    }

    @Test
    public void runningAWidgetSendsItsFrames() throws Exception {
        launch(-1);
        addWidget("Move", "Sprint");
        screens.tap("mode_icon");
        frames();
        screens.tap("Sprint");
        screens.idle(100);
        // slow sprint: joystick 90 degrees at 0.4 -> motors (-102, 102)
        assertEquals("ff 55 07 00 02 05 9a ff 66 00", frames().get(0));
        screens.idle(3000);
        assertEquals("ff 55 07 00 02 05 00 00 00 00", frames().get(0));
    }

    /** A setting's picker open while the phone turns closes; the page is rebuilt without it. */
    @Test
    public void settingPickerOpenWhileTurningCloses() throws Exception {
        launch(-1);
        addWidget("Move", "Sprint");
        Activity page = screens.press("panel_view");
        org.robolectric.android.controller.ActivityController<SprintSettingActivity> turned =
                org.robolectric.Robolectric.buildActivity(SprintSettingActivity.class, page.getIntent()).setup();
        LaboratorySettingDialog.Companion.showSpeedDialog(turned.get(), 1, speed -> kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        turned.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(null, turned.get().getSupportFragmentManager().findFragmentByTag("speed_dialog"));
    }

    /** A widget dragged to a free cell moves there, onto another widget's cell it goes back, onto the delete area it is removed. */
    @Test
    public void draggedWidgetMovesAndIsRemovedOnTheDeleteArea() throws Exception {
        Activity lab = launch(-1);
        addWidget("Sound", "Siren");
        android.view.ViewGroup panel = lab.findViewById(cc.makeblock.makeblock.R.id.panel_view);
        android.view.View widget = panel.getChildAt(0);
        int left = widget.getLeft();
        drag(panel, widget, left > panel.getWidth() / 2 ? -widget.getWidth() : widget.getWidth(), 0);
        widget = panel.getChildAt(0);
        assertTrue(widget.getLeft() != left);
        // lifted over another widget's cell, it goes back to its own
        screens.draw("panel_view");
        screens.tap("Sound");
        screens.tap("Whistle");
        screens.tap("Add");
        android.view.View other = panel.getChildAt(1);
        left = widget.getLeft();
        drag(panel, widget, other.getLeft() - left, other.getTop() - widget.getTop());
        assertEquals(left, widget.getLeft());
        android.view.View bin = lab.findViewById(cc.makeblock.makeblock.R.id.delete);
        int[] p = new int[2], d = new int[2];
        panel.getLocationInWindow(p);
        bin.getLocationInWindow(d);
        drag(panel, widget, d[0] - p[0] + bin.getWidth() / 2 - widget.getWidth() / 2 - widget.getLeft(),
                d[1] - p[1] + bin.getHeight() / 2 - widget.getHeight() / 2 - widget.getTop());
        assertEquals(1, panel.getChildCount());
        assertTrue(!screens.texts().contains("Siren"));
    }

    /** A finger down on the widget's middle, moved by (dx, dy) and lifted. */
    private void drag(android.view.View panel, android.view.View widget, int dx, int dy) throws Exception {
        float x = widget.getLeft() + widget.getWidth() / 2f, y = widget.getTop() + widget.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        screens.idle(100);
    }

    @Test
    public void projectIsSavedAndReloaded() throws Exception {
        launch(-1);
        addWidget("Sound", "Whistle");
        screens.tap("Back");
        for (int i = 0; i < 30 && storedProjects() == 0; i++) Thread.sleep(100);
        assertEquals(1, storedProjects());
        launch(1);
        Thread.sleep(300);
        screens.idle(500);
        assertTrue(screens.texts().contains("Whistle"));
    }

    /** Back tapped twice before the screen goes: the new project is stored once. */
    @Test
    public void aNewProjectLeftTwiceIsStoredOnce() throws Exception {
        Activity lab = launch(-1);
        addWidget("Sound", "Whistle");
        lab.finish();
        lab.finish();
        assertEquals(1, storedProjects());
    }

    @Test
    public void anEmptyNewProjectIsNotSaved() throws Exception {
        launch(-1);
        assertTrue(screens.tap("Back") instanceof cc.makeblock.makeblock.scene.main.MainActivity);
        Thread.sleep(300);
        assertEquals(0, storedProjects());
    }
}
