package cc.makeblock.makeblock.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cc.makeblock.makeblock.bean.ExpandGuideData;

import com.cyvizo.common.bean.WidgetData;
import com.cyvizo.common.instruction.InstructionListener;
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules the panel rests on: panel name to widgets, widget to frame, on/off and ports. */
@RunWith(RobolectricTestRunner.class)
public class PanelRulesTest {
    private static final String[] NAMES = {"cp_mbot_dancing_cat", "cp_mbot_look_around_cat", "cp_mbot_cat_searchlight",
            "cp_mbot_follow_spot", "cp_mbot_intelligent_lamp", "cp_mbot_scorpion", "cp_mbot_hexapod",
            "cp_mbot_ranger_racing_car", "cp_mbot_ranger_nervous_bird", "cp_mbot_ranger_laser_blade",
            "cp_starter_robot_kit", "cp_ultimate_robotic_arm_tank", "cp_ultimate_ball_launcher",
            "cp_ultimate_two_robotic_arm_tank", "cp_ultimate_two_camera_dolly", "cp_ultimate_two_robotic_bartender",
            "cp_ultimate_two_self_balancing_robot", "cp_ultimate_two_detecting_robot", "cp_ultimate_two_threed_capture_a",
            "cp_ultimate_two_threed_capture_b", "cp_ultimate_two_rolling_tank", "cp_ultimate_two_robotic_ant",
            "cp_ultimate_two_catapult_ram", "cp_airblock_colour_gyro", "airblock_demo_ball_title",
            "airblock_demo_circus_title", "airblock_demo_colorful_title", "airblock_demo_jetcar_title",
            "airblock_demo_rotate_title", "airblock_demo_sushi_title", "airblock_demo_wheelbarrow_title"};

    private final List<String> sent = new ArrayList<>();

    private final PanelViewModel.PanelListener listener = new PanelViewModel.PanelListener() {
        public void close() {}
        public void showGuide(ExpandGuideData data, String name, String directory) {}
        public void showWidgetEdit(WidgetData data, View anchor, boolean portEditable) {}
        public void showCodePanel(boolean show) {}
        public void dismissPopups() {}
    };

    private PanelViewModel panel(String name) {
        MBotCommander.INSTANCE.setListener(new InstructionListener() {
            @Override
            public void onData(byte[] data) {
                StringBuilder hex = new StringBuilder();
                for (byte b : data) hex.append(hex.length() == 0 ? "" : " ").append(String.format("%02x", b));
                sent.add(hex.toString());
            }
        });
        return new PanelViewModel(RuntimeEnvironment.getApplication(), listener, name);
    }

    private WidgetData widget(PanelViewModel panel, String name) {
        for (List<WidgetData> row : panel.getWidgetDataList()) {
            for (WidgetData data : row) {
                if (data.name.equals(name)) return data;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void everyPanelNameTheAppOpensListsItsWidgets() {
        for (String name : NAMES) {
            List<List<WidgetData>> rows = panel(name).getWidgetDataList();
            assertFalse(name, rows.isEmpty());
            for (List<WidgetData> row : rows) {
                for (WidgetData data : row) assertTrue(name, data.name != null && data.type != null);
            }
        }
        assertEquals("Dancing Cat", panel("cp_mbot_dancing_cat").getPanelTitle());
    }

    @Test
    public void widgetsSendTheirLaboratoryFrames() {
        PanelViewModel panel = panel("cp_mbot_look_around_cat");
        panel.onJoystickMoved(widget(panel, "Drive"), 90, 1f);
        ShadowLooper.idleMainLooper();
        assertEquals("ff 55 07 00 02 05 01 ff ff 00", sent.get(0));
        sent.clear();
        panel.onWidgetClick(widget(panel, "Distance"), null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("ff 55 04 00 01 01 03", sent.get(0).replaceFirst("04 .. 01", "04 00 01"));
    }

    @Test
    public void aPortPickedInThePopupIsTheOneTheWidgetReads() {
        PanelViewModel panel = panel("cp_mbot_look_around_cat");
        WidgetData distance = widget(panel, "Distance");
        distance.port = "2";
        panel.onPortChanged(distance);
        panel.onWidgetClick(distance, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(sent.toString(), sent.get(0).endsWith("01 01 02"));
    }

    @Test
    public void aSwitchedOffPanelOrOneInEditModeSendsNothing() {
        PanelViewModel panel = panel("cp_mbot_dancing_cat");
        panel.onSwitchButtonClick();
        sent.clear();
        panel.onWidgetClick(widget(panel, "Birthday"), null);
        panel.onSwitchButtonClick();
        panel.onEditClick(null);
        panel.onWidgetClick(widget(panel, "Birthday"), null);
        ShadowLooper.idleMainLooper();
        assertTrue(sent.toString(), sent.isEmpty());
    }
}
