/*
 * Keeps two lists in step: the view model holds the project's widgets, and panelItems holds one
 * view per widget, matched by the cell position toPosition gives. The view model calls back
 * through LaboratoryViewListener to load, add and update widgets and to switch the mode. Edits
 * made here go to the view model first and are then mirrored in panelItems: a drag onto the delete
 * area, a drop on another cell, the add dialog and a settings page's result. The mode field gates
 * the tiles and joysticks, which send commands only while it is 1.
 */
package cc.makeblock.makeblock.scene.laboratory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.base.BaseActivity;
import cc.makeblock.makeblock.databinding.ActivityLaboratoryPanelBinding;
import cc.makeblock.makeblock.engine.diy.Widget;
import cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2;

import com.cyvizo.common.view.JoystickWithoutIndicator;
import com.cyvizo.common.view.LaboratoryPanelLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The laboratory: a grid of widgets for the mBot, or for the Airblock in the form an Airblock
 * project is made for (extra "functionMode"). In edit mode a tap on an empty cell adds a
 * widget (WidgetDialog), a tap on a widget opens its settings page, a drag moves it or drops it
 * on the delete area; in run mode the widgets drive the robot. The project is saved on leaving.
 */
public class LaboratoryActivity extends BaseActivity implements LaboratoryViewModel2.LaboratoryViewListener {
    private static final int REQUEST_SETTING = 0x101;
    /** Colours the colour picker widget offers, left to right. */
    private static final int[] PICKER_COLORS = {Color.RED, Color.rgb(255, 128, 0), Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.rgb(128, 0, 255)};

    private ActivityLaboratoryPanelBinding binding;
    private LaboratoryViewModel2 viewModel;
    /**
     * Holds one view per widget, in no set order, and each is found again by its position. An
     * item's position must therefore change whenever its widget moves.
     */
    private final List<LaboratoryPanelLayout.PanelItem> panelItems = new ArrayList<>();
    /**
     * The cell last tapped, as [x, y]. It is kept in a field because the dialog's callbacks run
     * after onGridSelected has returned.
     */
    private int[] selectedCell;
    /**
     * The last mode set by the view model. The widget listeners read it each time they fire, so a
     * change takes effect without rebuilding the views.
     */
    private int mode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_laboratory_panel);
        viewModel = new LaboratoryViewModel2(this, getIntent().getIntExtra("projectId", -1));
        // Only onGridSelected reads this back: a non-null mode makes the dialog offer the
        // Airblock's widgets.
        viewModel.setFunctionMode(getIntent().getStringExtra("functionMode"));
        binding.setViewModel(viewModel);
        viewModel.observe(this);
        binding.panelView.setDragListener(new LaboratoryPanelLayout.PanelDragListener() {
            @Override
            public boolean onDragStart(View view, int x, int y, int dx, int dy) {
                return false;
            }

            @Override
            public boolean onDragMove(View view, int x, int y, int dx, int dy) {
                return false;
            }

            @Override
            public boolean onDragEnd(View view, int x, int y, int dx, int dy, int up, int left) {
                // up/left are the widget's cell; it is removed when dropped on the delete area.
                Rect bounds = new Rect();
                binding.frameContainer.getGlobalVisibleRect(bounds);
                int[] panel = new int[2];
                binding.panelView.getLocationInWindow(panel);
                // Tests the centre of the dropped view: panelView's window position, plus the drag
                // offset, plus half the view's size. For example, a panel at (0, 120) with a 200
                // by 100 px view dropped at x 400, y 300 gives the point (500, 470).
                if (!bounds.contains(panel[0] + x + view.getWidth() / 2, panel[1] + y + view.getHeight() / 2)) {
                    return false;
                }
                // The view model changes first, then the local item is dropped. If no item has
                // that position, remove(null) removes nothing, because the list only ever holds
                // items from createPanelItem.
                viewModel.removeWidgetAt(up, left);
                panelItems.remove(findPanelItem(LaboratoryPanelLayout.toPosition(up, left)));
                return true;
            }

            @Override
            public void onDragDrop(View view, String type, int oriX, int oriY, int newX, int newY) {
                viewModel.moveWidget(type, oriX, oriY, newX, newY);
                // The item keeps its view but takes the new cell's position, so later lookups and
                // sensor updates reach it at its new place.
                findPanelItem(LaboratoryPanelLayout.toPosition(oriX, oriY)).position = LaboratoryPanelLayout.toPosition(newX, newY);
            }
        });
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every exit, whether or not anything changed. setResult must come
        // before super.finish for the result to reach the caller.
        viewModel.saveProjectNow();
        viewModel.stopRobot();
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void setMode(int mode) {
        // Stored for the widget listeners and also passed on to the panel view.
        this.mode = mode;
        binding.panelView.setModel(mode);
    }

    @Override
    public void clearRunning() {
    }

    @Override
    public void onRunStarted() {
        // Entering edit mode: the robot stops what the widgets started.
        viewModel.stopRobot();
    }

    @Override
    public void onWidgetAdded(Widget widget) {
        // A single added widget is appended to both the list and the panel. onWidgetsLoaded, by
        // contrast, replaces the panel's whole list.
        LaboratoryPanelLayout.PanelItem item = createPanelItem(widget);
        panelItems.add(item);
        binding.panelView.addPanelItem(item);
    }

    @Override
    public void updateLineFollower(float data, List<Integer> positions) {
        // All three sensor callbacks share showValue, which writes the reading into each tile at
        // the given positions.
        showValue(data, positions);
    }

    @Override
    public void updateLightSensor(float data, List<Integer> positions) {
        showValue(data, positions);
    }

    @Override
    public void updateDistanceSensor(float data, List<Integer> positions) {
        showValue(data, positions);
    }

    @Override
    public void onWidgetsLoaded(List<Widget> widgets) {
        panelItems.clear();
        for (Widget widget : widgets) {
            panelItems.add(createPanelItem(widget));
        }
        binding.panelView.setWidgets(panelItems);
    }

    /**
     * position is x * 10 + y, handed back by the settings page as its flag.
     */
    @Override
    public void onWidgetClicked(String name, Map<String, String> arguments, int position) {
        if (name.startsWith("air_")) {
            // The Airblock's widgets have no settings.
            return;
        }
        Intent intent = new Intent(this, settingPage(name));
        intent.putExtra("setting_name", name);
        // The map is copied into a HashMap so it can travel in the intent as a Serializable. Null
        // arguments are sent as an empty map.
        intent.putExtra("setting_argument", arguments == null ? new HashMap<String, String>() : new HashMap<>(arguments));
        intent.putExtra("setting_flag", position);
        startActivityForResult(intent, REQUEST_SETTING);
    }

    @Override
    public void onGridSelected(int[] xy) {
        // Stored before the dialog opens, because both dialog callbacks read this cell.
        selectedCell = xy;
        new WidgetDialog(this, viewModel.getFunctionMode() != null, new WidgetDialog.Listener() {
            @Override
            public void onWidgetChosen(String type) {
                // a widget already on the cell is replaced, not stacked under the new one
                onWidgetDeleted();
                Widget widget = new Widget();
                widget.x = selectedCell[0];
                widget.y = selectedCell[1];
                widget.type = type;
                // The name is set equal to the type, and arguments start as null, so a new widget
                // has no saved settings.
                widget.name = type;
                widget.arguments = null;
                viewModel.addWidget(widget);
            }

            @Override
            public void onWidgetDeleted() {
                // Only a cell that holds an item changes anything. The panel is then given the
                // whole list again instead of being told of one removal.
                LaboratoryPanelLayout.PanelItem item = findPanelItem(LaboratoryPanelLayout.toPosition(selectedCell[0], selectedCell[1]));
                if (item != null) {
                    viewModel.removeWidgetAt(selectedCell[0], selectedCell[1]);
                    panelItems.remove(item);
                    binding.panelView.setWidgets(panelItems);
                }
            }
        }).show();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page, or a result without data, leaves the widget's arguments unchanged.
        if (requestCode == REQUEST_SETTING && resultCode == Activity.RESULT_OK && data != null) {
            Serializable arguments = data.getSerializableExtra("setting_argument");
            // The flag is the position sent in onWidgetClicked, and 0 when it is missing. The
            // extra is cast to Map<String, String> without a check.
            viewModel.setWidgetArguments(data.getIntExtra("setting_flag", 0), (Map<String, String>) arguments);
        }
    }

    /**
     * Picks the settings page by widget name. The line follower and the distance detector share
     * SelectPortActivity, and any name not listed, such as the sound widgets or light_alarm, opens
     * SkillInstructionActivity.
     */
    private static Class<? extends Activity> settingPage(String name) {
        switch (name) {
            case "move_joystick":
                return JoystickSettingActivity.class;
            case "move_sprint":
                return SprintSettingActivity.class;
            case "move_rotate":
                return RotationSettingActivity.class;
            case "move_turn":
                return TurnSettingActivity.class;
            case "light_colorPicker":
                return ColorfulSettingActivity.class;
            case "light_gradient":
                return GradientSettingActivity.class;
            case "detector_line_follower":
            case "detector_distance":
                return SelectPortActivity.class;
            case "detector_light":
                return LightDetectorSettingActivity.class;
            default:
                return SkillInstructionActivity.class;
        }
    }

    /**
     * A linear scan that returns the first item at that position, or null when no item is on that
     * cell.
     */
    private LaboratoryPanelLayout.PanelItem findPanelItem(int position) {
        for (LaboratoryPanelLayout.PanelItem item : panelItems) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    private void showValue(float data, List<Integer> positions) {
        // Positions without an item are skipped. The text combines the widget's label and the
        // reading through the lab_value format.
        for (int position : positions) {
            LaboratoryPanelLayout.PanelItem item = findPanelItem(position);
            if (item != null) {
                TextView view = (TextView) item.view;
                view.setText(getString(R.string.lab_value, getString(WidgetDialog.labelOf(item.type)), data));
            }
        }
    }

    /**
     * The joystick drives while dragged; every other widget is a labelled tile run by a tap (the
     * colour picker takes the colour under the finger).
     */
    private LaboratoryPanelLayout.PanelItem createPanelItem(final Widget widget) {
        int position = LaboratoryPanelLayout.toPosition(widget.x, widget.y);
        // Both joystick types, the mBot's and the Airblock's, get a joystick view. Its listener
        // sends angle and strength to the view model only while mode is 1.
        if ("move_joystick".equals(widget.type) || "air_joystick".equals(widget.type)) {
            JoystickWithoutIndicator joystick = new JoystickWithoutIndicator(this);
            joystick.setId(R.id.lab_joystick);
            joystick.setJoystickListener((angle, strength) -> {
                if (mode == 1) {
                    viewModel.updateJoystick(widget, angle, strength);
                }
            });
            return new LaboratoryPanelLayout.PanelItem(joystick, widget.type, position, 0.5f);
        }
        final TextView tile = new TextView(this);
        tile.setText(WidgetDialog.labelOf(widget.type));
        tile.setGravity(Gravity.CENTER);
        tile.setTextColor(Color.WHITE);
        tile.setBackgroundResource(R.drawable.lab_widget_bg);
        // A one-element array, so the touch lambda can write the value the click lambda reads; it
        // stays 0.5 until the first touch.
        final float[] touchX = {0.5f};
        tile.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Records where the finger went down, as a fraction of the tile's width; Math.max
                // keeps the divisor at least 1 while the width is still 0. Returning false lets
                // the tile still handle the click.
                touchX[0] = event.getX() / Math.max(1, v.getWidth());
            }
            return false;
        });
        tile.setOnClickListener(v -> {
            if (mode != 1) {
                return;
            }
            if ("light_colorPicker".equals(widget.type)) {
                // Maps that fraction to one of the seven colours. A touch at 0.5 gives index 3,
                // which is green; a touch at the right edge gives 7, clamped to 6, the last
                // colour.
                int index = Math.min(PICKER_COLORS.length - 1, (int) (touchX[0] * PICKER_COLORS.length));
                viewModel.setColorPickerColor(widget, PICKER_COLORS[index]);
            } else {
                viewModel.runWidget(widget);
            }
        });
        return new LaboratoryPanelLayout.PanelItem(tile, widget.type, position, 0.24f);
    }
}
