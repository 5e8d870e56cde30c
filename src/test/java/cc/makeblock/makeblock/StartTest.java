/*
 * Checks the very first launch: with nothing stored, the launcher shows the board picker. Tapping
 * a board lands on the main screen and records that board both in the stored settings and in the
 * shared repository value.
 */
package cc.makeblock.makeblock;

import static org.junit.Assert.assertEquals;

import cc.makeblock.makeblock.engine.utils.EngineUtils;
import cc.makeblock.makeblock.scene.main.MainActivity;
import cc.makeblock.makeblock.scene.selectdevice.SelectDeviceActivity;
import com.cyvizo.common.repository.MKRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartOpensTheBoardPickerAndAPickedBoardIsStored() throws Exception {
        Screens screens = new Screens();
        assertEquals(SelectDeviceActivity.class, screens.start().getClass());

        assertEquals(MainActivity.class, screens.tap("xLight").getClass());
        assertEquals("xLight", EngineUtils.getSpBoardName());
        assertEquals("xLight", MKRepository.INSTANCE.getAppDeviceName().getValue());
    }
}
