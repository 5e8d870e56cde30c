/*
 * Turns clicks in the widget-choosing dialog into panel numbers for WidgetDialog.showPanel, and
 * records which tab a shown layout belongs to. Tab panels are 0 to 3 and the per-kind option
 * panels follow. The confirm, delete and cancel actions also go through showPanel, so the dialog
 * decides what each number does.
 */
package cc.makeblock.makeblock.viewmodel.laboratory;

import androidx.databinding.BaseObservable;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.scene.laboratory.WidgetDialog;

public class WidgetDialogViewModel extends BaseObservable {
    private WidgetDialog dialog;
    /**
     * Tab ids equal both the panel numbers the show...Tab methods pass and the values
     * selectTabByLayout stores; for example, TAB_SOUND is 2 for showSoundTab and for the sound
     * layout.
     */
    public static final int TAB_MOVE = 0;
    public static final int TAB_LIGHT = 1;
    public static final int TAB_SOUND = 2;
    public static final int TAB_DETECTOR = 3;
    /**
     * Stays 0, the move tab, until a known layout is selected.
     */
    private int tab;

    public int getTab() {
        return tab;
    }

    public WidgetDialogViewModel(WidgetDialog dialog) {
        this.dialog = dialog;
    }

    public void showTurnPanel() {
        dialog.showPanel(6);
    }

    public void showRotatePanel() {
        dialog.showPanel(4);
    }

    public void showSprintPanel() {
        dialog.showPanel(7);
    }

    public void showJoystickPanel() {
        dialog.showPanel(5);
    }

    public void showMoveTab() {
        dialog.showPanel(0);
    }

    public void showSoundTab() {
        dialog.showPanel(2);
    }

    public void showLightTab() {
        dialog.showPanel(1);
    }

    public void showDetectorTab() {
        dialog.showPanel(3);
    }

    /**
     * A layout id outside the four cases leaves tab as it was.
     */
    public void selectTabByLayout(int resId) {
        switch (resId) {
            case R.layout.lab_layout_widget_move:
                tab = 0;
                break;
            case R.layout.lab_layout_widget_light:
                tab = 1;
                break;
            case R.layout.lab_layout_widget_sound:
                tab = 2;
                break;
            case R.layout.lab_layout_widget_detector:
                tab = 3;
                break;
        }
    }

    public void showLightColorPanel() {
        dialog.showPanel(11);
    }

    public void showLightRandomPanel() {
        dialog.showPanel(9);
    }

    public void showLightGradientPanel() {
        dialog.showPanel(13);
    }

    public void showSoundAlarmPanel() {
        dialog.showPanel(8);
    }

    public void showSoundMelodyPanel() {
        dialog.showPanel(10);
    }

    public void showDetectorPanel() {
        dialog.showPanel(12);
    }

    /**
     * Confirm, delete and cancel are panels 15, 14 and 16, so they follow the same showPanel path
     * as the tabs.
     */
    public void showConfirmPanel() {
        dialog.showPanel(15);
    }

    public void showDeletePanel() {
        dialog.showPanel(14);
    }

    public void showCancelPanel() {
        dialog.showPanel(16);
    }

    /**
     * Rows of the move tab: joystick, sprint, rotate, turn.
     */
    public void onMoveOptionOneClick() {
        // Panel numbers are not in row order here: rows one to four open panels 5, 7, 4 and 6.
        showJoystickPanel();
    }

    public void onMoveOptionTwoClick() {
        showSprintPanel();
    }

    public void onMoveOptionThreeClick() {
        showRotatePanel();
    }

    public void onMoveOptionFourClick() {
        showTurnPanel();
    }

    /**
     * Rows of the light tab: colour picker, gradient, alarm, random (panels 17 to 20).
     */
    public void onTurnOptionOneClick() {
        dialog.showPanel(17);
    }

    public void onTurnOptionTwoClick() {
        dialog.showPanel(18);
    }

    public void onTurnOptionThreeClick() {
        dialog.showPanel(19);
    }

    public void onTurnOptionFourClick() {
        dialog.showPanel(20);
    }

    /**
     * Rows of the detector tab: line follower, light sensor, ultrasonic (panels 21 to 23).
     */
    public void onFirstItemClick() {
        dialog.showPanel(21);
    }

    public void onSecondItemClick() {
        dialog.showPanel(22);
    }

    public void onThirdItemClick() {
        dialog.showPanel(23);
    }
}
