package cc.makeblock.makeblock.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.bean.BoardGroupBean;
import cc.makeblock.makeblock.bean.ExpandGuideData;
import cc.makeblock.makeblock.customview.WidgetContainerViewGroup;
import cc.makeblock.makeblock.engine.diy.DiyActionFactory;
import cc.makeblock.makeblock.engine.diy.Widget;
import cc.makeblock.makeblock.engine.utils.BoardNames;
import cc.makeblock.makeblock.viewmodel.laboratory.LaboratoryViewModel2;

import com.cyvizo.airblock.instruction.AirBlock;
import com.cyvizo.common.bean.WidgetData;
import com.cyvizo.common.repository.MKRepository;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An official control panel: its widgets come from the panel file assets/panel/<nameKey>.json.
 * In run mode a widget tap (or joystick move) drives the robot, the mBot family's widgets as the
 * laboratory's widgets of the same kind, Airblock's through its own instructions; in edit mode a
 * tap opens the widget's edit popup. The first tab shows the widgets, the second the code panel.
 */
public class PanelViewModel extends BaseObservable implements WidgetContainerViewGroup.WidgetListener {
    public static final int TAB_CODE = 0;
    public static final int TAB_WIDGETS = 1;

    private final Context context;
    private final PanelListener listener;
    private final String nameKey;
    private final boolean airblock;
    private PanelFile panel;
    private int tab = TAB_WIDGETS;
    private boolean editing;
    private boolean turnOn;
    private boolean codeShown;

    public PanelViewModel(Context context, PanelListener listener, String nameKey) {
        this.context = context;
        this.listener = listener;
        this.nameKey = nameKey;
        airblock = nameKey.startsWith("cp_airblock") || nameKey.startsWith("airblock_");
        // Airblock's motors are started with the switch; the other robots' panels start on.
        turnOn = !airblock;
        load();
    }

    /** Reads the panel file: rows of widgets, the board groups and, for an expansion, its guide. */
    private void load() {
        try (Reader reader = new InputStreamReader(context.getAssets().open("panel/" + nameKey + ".json"))) {
            panel = new Gson().fromJson(reader, new TypeToken<PanelFile>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            panel = new PanelFile();
        }
        notifyChange();
    }

    @Bindable
    public String getPanelTitle() {
        int id = context.getResources().getIdentifier(nameKey, "string", context.getPackageName());
        return id == 0 ? nameKey : context.getString(id);
    }

    public String getHeaderText() {
        String device = MKRepository.instance.getAppDeviceName().getValue();
        return device == null ? "" : BoardNames.Companion.toDisplayName(device);
    }

    public boolean isTitleLayoutVisible() {
        return !codeShown;
    }

    public float getPanelTitleAlpha() {
        return editing ? 0.5f : 1f;
    }

    @Bindable
    public List<List<WidgetData>> getWidgetDataList() {
        return panel.widgets;
    }

    @Bindable
    public List<BoardGroupBean> getBoardGroupBeanList() {
        return panel.groups;
    }

    @Bindable
    public boolean isFirstTabSelected() {
        return tab == TAB_WIDGETS;
    }

    @Bindable
    public boolean isSecondTabSelected() {
        return tab == TAB_CODE;
    }

    @Bindable
    public boolean isCodeAreaVisible() {
        return tab == TAB_CODE;
    }

    @Bindable
    public boolean isBottomBarVisible() {
        return !editing;
    }

    @Bindable
    public boolean isSwitchButtonVisible() {
        return !editing;
    }

    @Bindable
    public boolean isOptionButtonVisible() {
        return editing && panel.guide != null;
    }

    @Bindable
    public boolean isMenuButtonVisible() {
        return editing;
    }

    @Bindable
    public boolean isEditable() {
        return tab == TAB_WIDGETS;
    }

    @Bindable
    public boolean isTurnOn() {
        return turnOn;
    }

    @Bindable
    public Drawable getCellBackground() {
        return ContextCompat.getDrawable(context, editing ? R.drawable.bg_cp_cell_desgin : R.drawable.bg_cp_cell);
    }

    public void selectTab(int tab) {
        this.tab = tab;
        editing = false;
        notifyChange();
    }

    /** The title (editable on the widgets tab) and the container button switch edit mode. */
    public void onEditClick(View view) {
        editing = !editing;
        notifyChange();
    }

    public void onContainerClick() {
        onEditClick(null);
    }

    public void onSwitchButtonClick() {
        turnOn = !turnOn;
        if (airblock) {
            if (turnOn) {
                AirBlock.INSTANCE.turnOn();
            } else {
                AirBlock.INSTANCE.turnOff();
            }
        } else if (!turnOn) {
            DiyActionFactory.stopAll();
        }
        notifyChange();
    }

    public void onHeaderIconClick(View view) {
        listener.close();
    }

    /** Shows how to build the expansion this panel drives. */
    public void onOptionButtonClick(View view) {
        listener.showGuide(panel.guide, getPanelTitle(), nameKey);
    }

    /** Puts the official widgets back. */
    public void onMenuButtonClick() {
        load();
    }

    public void onCellLayoutClick(View view) {
        listener.dismissPopups();
    }

    public void onPanelClick() {
        listener.showCodePanel(!codeShown);
    }

    public void onShowChanged(boolean show) {
        codeShown = show;
        notifyChange();
    }

    @Override
    public void onWidgetClick(WidgetData data, View view) {
        if (editing) {
            listener.showWidgetEdit(data, view, !airblock);
        } else if (turnOn) {
            runWidget(data, null);
        }
    }

    @Override
    public void onJoystickMoved(WidgetData data, int angle, float strength) {
        if (editing || !turnOn) {
            return;
        }
        Map<String, String> args = new HashMap<>(2);
        args.put("move_joystick_angle", String.valueOf(angle));
        args.put("move_joystick_percent_r", String.valueOf(strength));
        runWidget(data, args);
    }

    public void deleteWidget(WidgetData data) {
        for (List<WidgetData> row : panel.widgets) {
            row.remove(data);
        }
        notifyChange();
    }

    public void copyWidget(WidgetData data) {
        for (List<WidgetData> row : panel.widgets) {
            int index = row.indexOf(data);
            if (index >= 0) {
                row.add(index + 1, data.copy());
                break;
            }
        }
        notifyChange();
    }

    /**
     * The port popup has written the widget's port and slot: its actions use them from now on, and
     * a sensor that was polling the old port polls the new one instead.
     */
    public void onPortChanged(WidgetData data) {
        boolean polling = DiyActionFactory.stopSensor(data.type, data.arguments);
        data.arguments.put("port", data.port);
        if (data.slot != null) {
            data.arguments.put("slot", data.slot);
        }
        if (polling) {
            runWidget(data, null);
        }
        notifyChange();
    }

    /** Leaving the panel stops what the mBot family's widgets started, the sensor polls included. */
    public void stopWidgets() {
        if (!airblock) {
            DiyActionFactory.stopAll();
        }
    }

    public void resetWidgets() {
        load();
    }

    /**
     * Runs one widget as the laboratory runs its widgets (runtime values in runtimeArgs, which
     * win over the widget's settings on a shared key).
     */
    void runWidget(WidgetData data, Map<String, String> runtimeArgs) {
        Widget widget = new Widget();
        widget.type = data.type;
        widget.arguments = data.arguments;
        LaboratoryViewModel2.executeWidget(widget, runtimeArgs);
    }

    /** A panel file: rows of widgets, the board groups and, for an expansion, its guide. */
    static class PanelFile {
        List<List<WidgetData>> widgets = new ArrayList<>();
        List<BoardGroupBean> groups = new ArrayList<>();
        ExpandGuideData guide;
    }

    public interface PanelListener {
        void close();

        void showGuide(ExpandGuideData data, String name, String directory);

        void showWidgetEdit(WidgetData data, View anchor, boolean portEditable);

        void showCodePanel(boolean show);

        void dismissPopups();
    }
}
