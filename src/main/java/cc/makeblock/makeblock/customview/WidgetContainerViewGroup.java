/*
 * Builds the panel's widget views from a list of rows. Each group title sits above its row, rows
 * share the height equally, and widgets share their row's width equally. Either setter clears and
 * rebuilds everything. Cells keep their WidgetData as tag so showReading can find them. All
 * dashboard cells update from one status subscription tied to the host lifecycle.
 */
package cc.makeblock.makeblock.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import cc.makeblock.customview.AutoResizeTextView;
import com.cyvizo.common.view.JoystickWithoutIndicator;
import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.bean.BoardGroupBean;
import cc.makeblock.makeblock.bean.SensorData;
import cc.makeblock.makeblock.databinding.AirDashBoardBinding;
import cc.makeblock.makeblock.engine.diy.DiyActionFactory;
import cc.makeblock.makeblock.widget.dashboard.AirDashBoardModel;

import com.cyvizo.common.bean.WidgetData;
import com.cyvizo.common.response.ResponseListener;
import com.cyvizo.common.response.ResponseManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/**
 * Lays the panel's widgets out row by row (each row's widgets share its width), with the title of
 * each board group above its first row. A tap on a widget, or a move of a joystick widget, goes to
 * the WidgetListener; while the panel is off the widgets are dimmed.
 */
public class WidgetContainerViewGroup extends LinearLayout {
    private List<List<WidgetData>> widgetDataList;
    private List<BoardGroupBean> boardGroupBeanList;
    private WidgetListener widgetListener;
    /**
     * Cleared on each rebuild and walked by the status callback; a copy-on-write list lets that
     * walk proceed while a rebuild clears or adds models.
     */
    private final List<AirDashBoardModel> dashBoardModels = new CopyOnWriteArrayList<>();
    /**
     * Stays true across rebuilds, so at most one status listener is registered for the life of
     * this view.
     */
    private boolean statusListenerRegistered;

    public WidgetContainerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setWidgetListener(WidgetListener widgetListener) {
        this.widgetListener = widgetListener;
    }

    public void setWidgetDataList(List<List<WidgetData>> widgetDataList) {
        this.widgetDataList = widgetDataList;
        rebuild();
    }

    public void setBoardGroupBeanList(List<BoardGroupBean> boardGroupBeanList) {
        this.boardGroupBeanList = boardGroupBeanList;
        rebuild();
    }

    public void setTurnOn(boolean turnOn) {
        setAlpha(turnOn ? 1f : 0.4f);
    }

    /**
     * Runs on each setter call, so setting both lists builds twice; with no rows the container is
     * left empty. Titles are matched by row index, so several groups with one row all appear above
     * it, and a group whose row is past the end is never shown.
     */
    private void rebuild() {
        removeAllViews();
        dashBoardModels.clear();
        if (widgetDataList == null) {
            return;
        }
        for (int row = 0; row < widgetDataList.size(); row++) {
            if (boardGroupBeanList != null) {
                for (BoardGroupBean group : boardGroupBeanList) {
                    if (group.row == row) {
                        TextView title = new AutoResizeTextView(getContext());
                        title.setText(group.title);
                        title.setTextColor(getResources().getColor(R.color.white));
                        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }
                }
            }
            LinearLayout rowLayout = new LinearLayout(getContext());
            for (WidgetData data : widgetDataList.get(row)) {
                // Width 0 with weight 1 splits the row evenly; three widgets in a row each get a
                // third.
                rowLayout.addView(createWidgetView(data), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            // Height 0 with weight 1 gives each row an equal share of the height left after the
            // titles.
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private View createWidgetView(final WidgetData data) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // The tag lets showReading find this cell again by its WidgetData.
        cell.setTag(data);
        cell.setOnClickListener(v -> {
            if (widgetListener != null) {
                widgetListener.onWidgetClick(data, v);
            }
        });
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        // Joystick cells report moves as angle and strength; the label under the joystick takes
        // only its wrapped height.
        if ("move_joystick".equals(data.type) || "air_joystick".equals(data.type)) {
            JoystickWithoutIndicator joystick = new JoystickWithoutIndicator(getContext());
            joystick.setJoystickListener((angle, strength) -> {
                if (widgetListener != null) {
                    widgetListener.onJoystickMoved(data, angle, strength);
                }
            });
            cell.addView(joystick, contentParams);
            cell.addView(label(data), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else if ("dashboard".equals(data.type)) {
            AirDashBoardBinding binding = AirDashBoardBinding.inflate(LayoutInflater.from(getContext()), cell, false);
            AirDashBoardModel model = new AirDashBoardModel();
            model.setTitle(data.name);
            // The subtitle starts as the widget's value argument and is replaced by the percentage
            // once a status report arrives.
            model.setSubtitle(data.arguments.get("value"));
            // the Airblock's status reports (0x43: battery %, powered, landed) while the panel lives
            dashBoardModels.add(model);
            if (!statusListenerRegistered) {
                statusListenerRegistered = true;
                // The cast means the context must be a LifecycleOwner. A report whose status[0] is
                // 57 sets every built dashboard to progress 0.57 and subtitle "57%".
                ResponseManager.INSTANCE.registerWithLifecycle(new ResponseListener<int[]>(0x43, -1, status -> {
                    for (AirDashBoardModel shown : dashBoardModels) {
                        shown.setProgress(status[0] / 100f);
                        shown.setSubtitle(status[0] + "%");
                    }
                    return Unit.INSTANCE;
                }), ((LifecycleOwner) getContext()).getLifecycle());
            }
            binding.setModel(model);
            cell.addView(binding.getRoot(), contentParams);
        } else {
            TextView button = label(data);
            button.setBackgroundResource(R.drawable.bg_cp_widget);
            // Button taps are forwarded to the cell, so plain widgets reach onWidgetClick through
            // the cell's listener.
            button.setOnClickListener(v -> cell.performClick());
            cell.addView(button, contentParams);
        }
        return cell;
    }

    /** Shows a sensor's reading on the widgets of that kind that poll its port. */
    public void showReading(String type, SensorData reading) {
        // A cell matches only when it is in this view, its type equals the given type, and the
        // port DiyActionFactory derives from its arguments equals the reading's port. The cell's
        // first child then shows the name and reading through lab_value.
        for (List<WidgetData> row : widgetDataList) {
            for (WidgetData data : row) {
                View cell = findViewWithTag(data);
                if (cell != null && type.equals(data.type) && DiyActionFactory.sensorPort(type, data.arguments) == reading.getPort()) {
                    ((TextView) ((ViewGroup) cell).getChildAt(0)).setText(getContext().getString(R.string.lab_value, data.name, reading.getData()));
                }
            }
        }
    }

    private TextView label(WidgetData data) {
        TextView text = new AutoResizeTextView(getContext());
        text.setText(data.name);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(getResources().getColor(R.color.white));
        return text;
    }

    public interface WidgetListener {
        void onWidgetClick(WidgetData data, View view);

        void onJoystickMoved(WidgetData data, int angle, float strength);
    }
}
