/*
 * Builds each laboratory settings view model on a plain `HashMap` and checks the string values it
 * writes into that map as its setters run. No screen is opened. Each test makes the change through
 * the view model's public setter and then reads the raw key, so the key names and value formats
 * are what is pinned down.
 */
package cc.makeblock.makeblock.scene.laboratory;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cc.makeblock.makeblock.customview.laboratory.SpeedSelectView;
import cc.makeblock.makeblock.viewmodel.laboratory.LightColorPickerViewModel;
import cc.makeblock.makeblock.viewmodel.laboratory.RotationSettingViewModel;
import cc.makeblock.makeblock.viewmodel.laboratory.SprintSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The keys the settings pages write into a widget's arguments. */
@RunWith(RobolectricTestRunner.class)
public class LaboratoryRulesTest {
    /**
     * Robolectric's application, which the view model constructors need.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sprintWritesRatioAndDurationInMilliseconds() {
        HashMap<String, String> arguments = new HashMap<>();
        // The view model writes into the map it is given, so this map can be read directly after
        // each setter.
        SprintSettingViewModel viewModel = new SprintSettingViewModel(app, arguments);
        viewModel.setSpeedLevel(SpeedSelectView.Companion.getMEDIUM());
        viewModel.setDurationSeconds("2");
        // The medium speed level is stored as the ratio "0.7", and the duration entered as "2"
        // seconds is stored as "2000" milliseconds.
        assertEquals("0.7", arguments.get("ratio"));
        assertEquals("2000", arguments.get("duration"));
    }

    @Test
    public void rotationWritesTheAngleOfItsDirection() {
        HashMap<String, String> arguments = new HashMap<>();
        RotationSettingViewModel viewModel = new RotationSettingViewModel(app, arguments);
        // Direction is stored as an angle in degrees: right is "0" and left is "180".
        viewModel.setDirection(RotationSettingViewModel.Companion.getRIGHT_DIRECTION());
        assertEquals("0", arguments.get("angle"));
        viewModel.setDirection(RotationSettingViewModel.Companion.getLEFT_DIRECTION());
        assertEquals("180", arguments.get("angle"));
    }

    @Test
    public void colourPickerWritesWhichLedsItLights() {
        HashMap<String, String> arguments = new HashMap<>();
        LightColorPickerViewModel viewModel = new LightColorPickerViewModel(app, arguments);
        // With only the first colour enabled the index is "1". Enabling the second as well changes
        // it to "0".
        viewModel.updateFirstColorEnabled(true);
        viewModel.updateSecondColorEnabled(false);
        assertEquals("1", arguments.get("light_colorPicker_index"));
        viewModel.updateSecondColorEnabled(true);
        assertEquals("0", arguments.get("light_colorPicker_index"));
    }
}
