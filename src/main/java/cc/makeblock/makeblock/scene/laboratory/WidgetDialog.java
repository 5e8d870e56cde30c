/*
 * Builds the widget list by hand. Tab and button clicks go to the dialog's view model, and
 * showPanel switches the content by panel number: it either inflates a tab's layout bound to that
 * view model or, for an Airblock, builds one row per widget. TYPES and LABELS are parallel arrays
 * indexed by those panel numbers, so a chosen number gives both the widget type kept in chosenType
 * and the label shown after "+". Only the confirm panel hands a type to the Listener; the delete
 * panel tells it to clear the cell, and both close the dialog.
 */
package cc.makeblock.makeblock.scene.laboratory;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.databinding.LabLayoutWidgetDetectorBinding;
import cc.makeblock.makeblock.databinding.LabLayoutWidgetSoundBinding;
import cc.makeblock.makeblock.databinding.LabWidgetLightBinding;
import cc.makeblock.makeblock.databinding.LabWidgetMoveBinding;
import cc.makeblock.makeblock.viewmodel.laboratory.WidgetDialogViewModel;

/**
 * Chooses the widget for a cell of the laboratory: four tabs (move, light, sound, detector) list
 * the widgets, for an Airblock one list of its widgets; a row picks one, "add" places it, "delete"
 * takes the cell's widget away.
 */
public class WidgetDialog extends Dialog {
    /** Widget type of each panel number of showPanel (4-13 and 17-29); null for the others. */
    private static final String[] TYPES = {null, null, null, null, "move_rotate", "move_joystick", "move_turn",
            "move_sprint", "sound_alert", "sound_whistle", "sound_christmas", "sound_birthday", "sound_star",
            "sound_tiger", null, null, null, "light_colorPicker", "light_gradient", "light_alarm", "light_random",
            "detector_line_follower", "detector_light", "detector_distance", "air_joystick", "air_take_off",
            "air_land", "air_spin", "air_somersault", "air_stop"};
    /** The first panel number of the Airblock's widgets. */
    private static final int AIRBLOCK_PANEL = 24;
    /**
     * Runs parallel to TYPES: the string resource at each index labels the type at the same index,
     * and is 0 where TYPES holds null.
     */
    private static final int[] LABELS = {0, 0, 0, 0, R.string.lab_widget_rotate, R.string.lab_widget_joystick,
            R.string.lab_widget_turn, R.string.lab_widget_sprint, R.string.lab_widget_alert, R.string.lab_widget_whistle,
            R.string.lab_widget_christmas, R.string.lab_widget_birthday, R.string.lab_widget_star,
            R.string.lab_widget_tiger, 0, 0, 0, R.string.lab_widget_color_picker, R.string.lab_widget_gradient,
            R.string.action_light_alarm, R.string.action_light_seven_colors, R.string.lab_widget_line_follower,
            R.string.lab_widget_light_sensor, R.string.lab_widget_ultrasonic, R.string.lab_widget_fly,
            R.string.lab_widget_take_off, R.string.lab_widget_land, R.string.lab_widget_spin,
            R.string.lab_widget_flip, R.string.lab_widget_stop};

    /**
     * onWidgetChosen is called from the confirm panel with the chosen type. onWidgetDeleted is
     * called from the delete panel.
     */
    public interface Listener {
        void onWidgetChosen(String type);

        void onWidgetDeleted();
    }

    private final WidgetDialogViewModel viewModel = new WidgetDialogViewModel(this);
    private final Listener listener;
    /**
     * Set by the caller, and read when the tabs are hidden and when panel 0 builds its list.
     */
    private final boolean airblock;
    /**
     * Set only by choosing a widget panel, and kept across tab switches. It is null until then,
     * and confirming with null just closes the dialog.
     */
    private String chosenType;

    public WidgetDialog(Context context, boolean airblock, Listener listener) {
        super(context);
        this.airblock = airblock;
        this.listener = listener;
    }

    /** The label of a widget type, 0 when the type is unknown. */
    public static int labelOf(String type) {
        // A linear search over TYPES in which null slots never match. For example, "move_joystick"
        // sits at index 5, so its label is LABELS[5], lab_widget_joystick.
        for (int i = 0; i < TYPES.length; i++) {
            if (type.equals(TYPES[i])) {
                return LABELS[i];
            }
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_laboratory_widget);
        findViewById(R.id.tab_move).setOnClickListener(v -> viewModel.showMoveTab());
        findViewById(R.id.tab_light).setOnClickListener(v -> viewModel.showLightTab());
        findViewById(R.id.tab_sound).setOnClickListener(v -> viewModel.showSoundTab());
        findViewById(R.id.tab_detector).setOnClickListener(v -> viewModel.showDetectorTab());
        findViewById(R.id.widget_delete).setOnClickListener(v -> viewModel.showDeletePanel());
        findViewById(R.id.widget_confirm).setOnClickListener(v -> viewModel.showConfirmPanel());
        findViewById(R.id.widget_cancel).setOnClickListener(v -> viewModel.showCancelPanel());
        // Called after setContentView, so the dialog's window fills the width and is as tall as
        // its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (airblock) {
            // The light, sound and detector widgets are the mBot's.
            findViewById(R.id.tab_light).setVisibility(View.GONE);
            findViewById(R.id.tab_sound).setVisibility(View.GONE);
            findViewById(R.id.tab_detector).setVisibility(View.GONE);
        }
        viewModel.showMoveTab();
    }

    /**
     * 0-3 show a tab (0 for an Airblock its widgets), 4-13 and 17-29 choose a widget, 14 deletes,
     * 15 adds the chosen widget, 16 cancels.
     */
    public void showPanel(int panel) {
        ViewGroup list = findViewById(R.id.widget_list);
        LayoutInflater inflater = getLayoutInflater();
        switch (panel) {
            case 0:
                // Each tab case first empties the list, so the list holds only one tab's content
                // at a time.
                list.removeAllViews();
                if (airblock) {
                    LinearLayout rows = new LinearLayout(getContext());
                    rows.setOrientation(LinearLayout.VERTICAL);
                    // Panels 24 to 29, the last six entries of TYPES, become one row each.
                    for (int i = AIRBLOCK_PANEL; i < TYPES.length; i++) {
                        rows.addView(airblockRow(i));
                    }
                    list.addView(rows);
                    // This break skips the move layout, and the Airblock list does not select a
                    // tab in the view model.
                    break;
                }
                // Inflated straight into the list and bound to the same view model.
                // selectTabByLayout then receives the layout id of the tab now shown.
                LabWidgetMoveBinding.inflate(inflater, list, true).setViewModel(viewModel);
                viewModel.selectTabByLayout(R.layout.lab_layout_widget_move);
                break;
            case 1:
                list.removeAllViews();
                ((LabWidgetLightBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.lab_layout_widget_light, list, true)).setViewModel(viewModel);
                viewModel.selectTabByLayout(R.layout.lab_layout_widget_light);
                break;
            case 2:
                list.removeAllViews();
                ((LabLayoutWidgetSoundBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.lab_layout_widget_sound, list, true)).setViewModel(viewModel);
                viewModel.selectTabByLayout(R.layout.lab_layout_widget_sound);
                break;
            case 3:
                list.removeAllViews();
                ((LabLayoutWidgetDetectorBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.lab_layout_widget_detector, list, true)).setViewModel(viewModel);
                viewModel.selectTabByLayout(R.layout.lab_layout_widget_detector);
                break;
            case 14:
                // The listener clears the cell before the dialog closes; chosenType plays no part
                // here.
                listener.onWidgetDeleted();
                dismiss();
                break;
            case 15:
                if (chosenType != null) {
                    listener.onWidgetChosen(chosenType);
                }
                dismiss();
                break;
            case 16:
                dismiss();
                break;
            default:
                // Any other number indexes TYPES and LABELS directly. For example, panel 17 sets
                // chosenType to light_colorPicker and shows "+ " followed by its label. Nothing
                // reaches the listener until panel 15.
                chosenType = TYPES[panel];
                ((TextView) findViewById(R.id.widget_chosen)).setText("+ " + getContext().getString(LABELS[panel]));
                break;
        }
    }

    /** A row of the Airblock's widgets, drawn as the move tab's rows. */
    private View airblockRow(final int panel) {
        TextView row = new TextView(getContext());
        row.setText(LABELS[panel]);
        row.setTextColor(Color.WHITE);
        // The value 18 is in sp, setTextSize's default unit. The other sizes below are dp values
        // turned into pixels by the display density.
        row.setTextSize(18);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundResource(R.drawable.lab_widget_bg);
        float density = getContext().getResources().getDisplayMetrics().density;
        row.setPadding((int) (16 * density), 0, 0, 0);
        // A tap selects this widget through showPanel's default branch.
        row.setOnClickListener(v -> showPanel(panel));
        // At a density of 2.0, a row is 104 px tall, with 32 px of left padding and an 8 px gap
        // above it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (52 * density));
        params.topMargin = (int) (4 * density);
        row.setLayoutParams(params);
        return row;
    }
}
