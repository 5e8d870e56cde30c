/*
 * Backs the laboratory screen, where widgets placed on a grid drive a connected robot. It loads a
 * stored project on a background thread and keeps its widget list as the user adds, moves, removes
 * and configures widgets. On save it writes the project back to the project table. Widget actions
 * go through executeWidget to DiyActionFactory, and sensor readings from DiyActionFactory come
 * back through observers that map each reading's port to grid cells for the view. The constructor
 * builds those observers, so observe is called on an instance once it exists; mode, board type and
 * the Airblock form are shared state read by toggling, project creation and stopping.
 */
package cc.makeblock.makeblock.viewmodel.laboratory;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.analytics.event.EventTracker;
import cc.makeblock.makeblock.bean.SensorData;
import cc.makeblock.makeblock.engine.diy.DiyActionFactory;
import cc.makeblock.makeblock.engine.diy.DiyProjectBean;
import cc.makeblock.makeblock.engine.diy.Widget;
import cc.makeblock.makeblock.engine.utils.BoardNames;
import cc.makeblock.makeblock.engine.utils.ResourceUtils;

import com.cyvizo.airblock.instruction.AirBlock;
import com.cyvizo.common.db.AppDatabaseHolder;
import com.cyvizo.common.db.ProjectDao;
import com.cyvizo.common.db.ProjectEntity;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.util.JsonUtil;
import com.cyvizo.common.view.LaboratoryPanelLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaboratoryViewModel2 extends BaseObservable {
    /**
     * Device name last reported by the repository; createProject turns it into the project's board
     * name, and toggleMode turns it into the display name in its event key.
     */
    private String boardType;

    public final ObservableInt modeIcon = new ObservableInt();
    public final ObservableInt toolbarBackground = new ObservableInt();
    public final ObservableField<String> projectName = new ObservableField<>(ResourceUtils.getString(R.string.laboratory_project_name));

    /**
     * Null until loadProject delivers a stored project or a first widget or argument edit calls
     * createProject; methods that index widgets without a null check rely on one of these having
     * happened.
     */
    private DiyProjectBean project;
    /**
     * mode is always 1 or 2 and flips in toggleMode; projectId is fixed at construction and picks
     * the starting mode.
     */
    private int projectId, mode = 1;
    /**
     * Airblock form code as a string, or null when the project is not for an Airblock; stopRobot
     * chooses its stop path on this.
     */
    private String functionMode;
    private LaboratoryViewListener listener;

    public LaboratoryViewModel2(LaboratoryViewListener viewListener, int projectId) {
        this.listener = viewListener;
        this.projectId = projectId;
        // A positive id starts in mode 1 with the design icon; zero or a negative id starts in
        // mode 2 with the run icon.
        if (projectId > 0) {
            mode = 1;
            modeIcon.set(R.drawable.icon_desgin);
        } else {
            mode = 2;
            modeIcon.set(R.drawable.icon_run);
        }
        this.listener.setMode(mode);
        // loadProject only schedules the read, so project is usually still null when setBoardType
        // runs next and its sensor restart returns early; the load's onComplete restarts sensors
        // itself.
        loadProject();
        setBoardType(MKRepository.instance.getAppDeviceName2().getValue());
        initObservers();
    }

    private void flushEdits() {
    }

    public int getMode() {
        return mode;
    }

    public String getFunctionMode() {
        return functionMode;
    }

    /**
     * The Airblock form the project is made for (null for other boards), sent as the playgrounds
     * send it: motors off, heartbeat, motors on, then the form.
     */
    public void setFunctionMode(String functionMode) {
        this.functionMode = functionMode;
        if (functionMode == null) {
            return;
        }
        AirBlock.INSTANCE.stopMotors();
        AirBlock.INSTANCE.sendHeartBeat();
        AirBlock.INSTANCE.turnOn();
        // Codes other than 1, 2 and 6 still send the stop, heartbeat and turn-on commands but set
        // no form.
        switch (functionMode) {
            case "1":
                AirBlock.INSTANCE.setFormToCar();
                break;
            case "2":
                AirBlock.INSTANCE.setFormToDrone();
                break;
            case "6":
                AirBlock.INSTANCE.setFormToShip();
                break;
        }
    }

    /** Stops what the widgets started: the Airblock as its Stop widget does, the mBot's actions. */
    public void stopRobot() {
        if (functionMode != null) {
            AirBlock.INSTANCE.stop();
        } else {
            DiyActionFactory.stopAll();
        }
    }

    private void initObservers() {
        // The device-name stream only updates boardType and, when connected, restarts sensor
        // widgets; it never changes the projectName field.
        projectNameObserver = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                onProjectNameChanged(s);
            }
        };
        // Each sensor observer gathers the cells of widgets of its own kind whose port matches the
        // reading's port and hands the value with those cells to the view; for example, a light
        // reading on port 3 reaches every detector_light widget polling port 3.
        lineFollowerObserver = new Observer<SensorData>() {
            @Override
            public void onChanged(@Nullable SensorData sensorData) {
                List<Integer> positions = collectPortPositions("detector_line_follower", sensorData.getPort());
                listener.updateLineFollower(sensorData.getData(), positions);
            }
        };
        lightObserver = new Observer<SensorData>() {
            @Override
            public void onChanged(@Nullable SensorData sensorData) {
                List<Integer> positions = collectPortPositions("detector_light", sensorData.getPort());
                listener.updateLightSensor(sensorData.getData(), positions);
            }
        };
        distanceObserver = new Observer<SensorData>() {
            @Override
            public void onChanged(@Nullable SensorData sensorData) {
                List<Integer> positions = collectPortPositions("detector_distance", sensorData.getPort());
                listener.updateDistanceSensor(sensorData.getData(), positions);
            }
        };
    }

    /**
     * Registers the observers for the robot's sensor readings and the chosen board while owner
     * lives.
     */
    public void observe(LifecycleOwner owner) {
        // LiveData passes its current value, if it has one, once the owner is active, so the
        // device name is applied again right after registering.
        MKRepository.instance.getAppDeviceName2().observe(owner, projectNameObserver);
        DiyActionFactory.getLineFollowerData().observe(owner, lineFollowerObserver);
        DiyActionFactory.getLightData().observe(owner, lightObserver);
        DiyActionFactory.getDistanceData().observe(owner, distanceObserver);
    }

    public void runWidget(Widget data) {
        executeWidget(data, null);
    }

    /**
     * Passed-in arguments are put after the stored widget arguments, so on a shared key the
     * passed-in value wins.
     */
    public static void executeWidget(Widget data, Map<String, String> argsNeedChange) {
        Map<String, String> args = new HashMap<>();
        if (data.arguments != null) {
            args.putAll(data.arguments);
        }
        if (argsNeedChange != null) {
            args.putAll(argsNeedChange);
        }
        // Types not listed here, including any unknown string, fall through and start nothing.
        switch (data.type) {
            case "move_turn":
            case "move_rotate":
            case "move_sprint":
            case "move_joystick":
                DiyActionFactory.createJoystickAction(data.type, args);
                break;

            case "light_colorPicker":
            case "light_random":
            case "light_gradient":
            case "light_alarm":
                DiyActionFactory.createLedOnBoardAction(data.type, args);
                break;

            case "sound_tiger":
            case "sound_alert":
            case "sound_christmas":
            case "sound_birthday":
            case "sound_star":
            case "sound_whistle":
                DiyActionFactory.createBuzzerAction(data.type, args);
                break;

            case "detector_distance":
                DiyActionFactory.createUltrasonicSensorAction(data.type, args);
                break;

            case "detector_light":
                DiyActionFactory.createLightSensorAction(data.type, args);
                break;

            case "detector_line_follower":
                DiyActionFactory.createLineFollowerSensorAction(data.type, args);
                break;

            case "air_joystick":
            case "air_take_off":
            case "air_land":
            case "air_spin":
            case "air_somersault":
            case "air_stop":
                DiyActionFactory.createAirblockAction(data.type, args);
                break;
        }
    }

    /**
     * The colour int is sent as its signed decimal text, overriding any stored
     * light_colorPicker_color; for example, opaque red 0xFFFF0000 becomes "-65536".
     */
    public void setColorPickerColor(Widget data, int color) {
        Map<String, String> args = new HashMap<>(1);
        args.put("light_colorPicker_color", String.valueOf(color));
        executeWidget(data, args);
    }

    /**
     * Both values become text and override the stored ones; for example, angle 90 and percentR
     * 0.5f give "90" and "0.5". Every call goes through executeWidget again.
     */
    public void updateJoystick(Widget data, int angle, float percentR) {
        Map<String, String> args = new HashMap<>(2);
        args.put("move_joystick_angle", String.valueOf(angle));
        args.put("move_joystick_percent_r", String.valueOf(percentR));
        executeWidget(data, args);
    }

    /**
     * Builds a fresh project with version 1, the default name, no widgets, and the current board
     * and form. The id is not set here; saveProject falls back to an insert when the update
     * matches no row.
     */
    private void createProject() {
        project = new DiyProjectBean();
        project.version = 1;
        project.name = ResourceUtils.getString(R.string.laboratory_project_name);
        project.widgets = new ArrayList<>();
        project.boardName = BoardNames.Companion.toLegacyBoardName(boardType);
        project.functionMode = functionMode;
        project.lastModifyTime = System.currentTimeMillis();
    }

    private void notifyWidgetsLoaded() {
        if (project != null) {
            listener.onWidgetsLoaded(project.widgets);
        }
    }

    /**
     * A touch start only reports the cell to the view. The matching end looks up the widget at
     * that cell and reports a click, or does nothing for an empty cell.
     */
    public void onGridTouched(boolean isStart, int x, int y) {
        if (isStart) {
            listener.onGridSelected(new int[]{x, y});
        } else {
            Widget data = findWidgetByIndex(toPosition(x, y));
            dispatchWidgetClick(data);
        }
    }

    /**
     * Compares cell keys rather than raw coordinates and returns the first match or null; project
     * must be non-null here.
     */
    private Widget findWidgetByIndex(int index) {
        Widget foundWidget = null;
        int length = project.widgets.size();
        for (int i = 0; i < length; i++) {
            final Widget widget = project.widgets.get(i);
            if (toPosition(widget.x, widget.y) == index) {
                foundWidget = widget;
                break;
            }
        }
        return foundWidget;
    }

    public void saveProjectNow() {
        flushEdits();
        saveProject();
    }

    /**
     * A null widget is ignored. The first widget added creates the project, so a new laboratory
     * has something to save.
     */
    public void addWidget(Widget widget) {
        if (widget == null) {
            return;
        }
        if (project == null) {
            createProject();
        }
        project.widgets.add(widget);
        listener.onWidgetAdded(widget);
    }

    public void removeWidgetAt(int x, int y) {
        int length = project.widgets.size();
        for (int i = 0; i < length; i++) {
            final Widget widget = project.widgets.get(i);
            if (widget.x == x && widget.y == y) {
                // The break is also needed because the loop bound was taken before removal. Only
                // the first widget at the cell is removed, and the view is not notified here.
                project.widgets.remove(i);
                break;
            }
        }
    }

    /**
     * index is a cell key from toPosition (x 2, y 3 gives 23). The widget keeps the given map
     * object, replacing all of its stored arguments, and an unmatched key changes nothing.
     */
    public void setWidgetArguments(int index, Map<String, String> args) {
        if (project == null) {
            createProject();
        }
        Widget widget = findWidgetByIndex(index);
        if (widget != null) {
            widget.arguments = args;
        }
    }

    /**
     * 模式切换
     */
    public void toggleMode() {
        flushEdits();

        // Leaving mode 2 reruns every sensor widget and clears the view's running state. Entering
        // mode 2 logs an event keyed by the board's display name and tells the view a run started.
        if (mode == 2) {
            modeIcon.set(R.drawable.icon_desgin);
            toolbarBackground.set(0);

            mode = 1;
            runSensorWidgets();
            listener.clearRunning();
        } else {
            EventTracker.getInstance().trackEvent("KEY_LABORATORY_CP_EDIT_" + BoardNames.Companion.toDisplayName(boardType), "\u5b9e\u9a8c\u5ba4\u8fdb\u5165\u7f16\u8f91\u6a21\u5f0f");
            modeIcon.set(R.drawable.icon_run);
            toolbarBackground.set(R.drawable.bg_laboratory_tool_bar);

            mode = 2;
            listener.onRunStarted();
        }
        listener.setMode(mode);
    }

    /**
     * Cell key for the grid: x 2, y 3 gives 23. Keys stay distinct only while y is within 0 to 9.
     */
    private int toPosition(int x, int y) {
        return x * 10 + y;
    }

    /**
     * Moves the first widget found at the source cell; type is not consulted, and the widget's
     * arguments travel with it.
     */
    public void moveWidget(String type, int fromX, int fromY, int toX, int toY) {
        for (final Widget widget : project.widgets) {
            if (isAtPosition(widget, fromX, fromY)) {
                widget.x = toX;
                widget.y = toY;
                break;
            }
        }
    }

    private void dispatchWidgetClick(Widget widget) {
        if (widget != null) {
            listener.onWidgetClicked(widget.name, widget.arguments, toPosition(widget.x, widget.y));
        }
    }

    private boolean isAtPosition(Widget widget, int x, int y) {
        return widget.x == x && widget.y == y;
    }

    private boolean isLightWidget(Widget widget) {
        switch (widget.type) {
            case "light_random":
            case "light_colorPicker":
            case "light_gradient":
            case "light_alarm":
                return true;
        }
        return false;
    }

    /**
     * runSensorWidgets reruns only the widgets of these kinds.
     */
    private boolean isSensorWidget(Widget widget) {
        switch (widget.type) {
            case "detector_distance":
            case "detector_light":
            case "detector_line_follower":
                return true;
        }
        return false;
    }

    /**
     * A widget matches on the port its sensor action polls (DiyActionFactory.sensorPort), so one
     * without a "port" argument matches its kind's usual port. Results are the panel's cell keys
     * (LaboratoryPanelLayout.toPosition), not this class's toPosition.
     */
    private List<Integer> collectPortPositions(String componentType, int port) {
        List<Integer> positions = new ArrayList<>();
        if (project == null) {
            return positions;
        }
        List<Widget> widgets = project.widgets;
        int len = widgets.size();
        for (int i = 0; i < len; i++) {
            Widget widget = widgets.get(i);
            if (widget.type.equals(componentType) && DiyActionFactory.sensorPort(widget.type, widget.arguments) == port) {
                positions.add(LaboratoryPanelLayout.toPosition(widget.x, widget.y));
            }
        }
        return positions;
    }

    private Observer<String> projectNameObserver;

    private void onProjectNameChanged(String projectName) {
        setBoardType(projectName);
    }

    private Observer<SensorData> lineFollowerObserver;
    private Observer<SensorData> lightObserver;
    private Observer<SensorData> distanceObserver;

    /**
     * 加载project
     */
    private void loadProject() {
        // Reads the row on the io scheduler and delivers it on the main thread. For an id with no
        // row the mapper yields null, which RxJava 2 does not pass downstream: the stream ends in
        // onError instead, so neither onNext nor onComplete runs.
        Observable.just(projectId)
                .map(new Function<Integer, DiyProjectBean>() {
                    @Override
                    public DiyProjectBean apply(Integer id) throws Exception {
                        ProjectDao dao = AppDatabaseHolder.instance.getProjectDao();
                        List<ProjectEntity> entities = dao.findByIds(new int[]{id});
                        DiyProjectBean entity = null;
                        if (entities.size() > 0) {
                            ProjectEntity projectEntity = entities.get(0);
                            entity = JsonUtil.fromJson(projectEntity.json, DiyProjectBean.class);
                            // The row's id replaces any id in the JSON, so a later save updates
                            // this same row.
                            entity.id = projectEntity.id;
                        }
                        return entity;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<DiyProjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiyProjectBean entity) {
                        if (projectId >= 0) {
                            project = entity;
                            // Reapplying the stored form sends the Airblock setup commands as soon
                            // as the project loads.
                            setFunctionMode(entity.functionMode);
                            if (!TextUtils.isEmpty(entity.name)) {
                                projectName.set(entity.name);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the view receives the loaded widget list and
                        // detector widgets restart against the loaded project.
                        notifyWidgetsLoaded();
                        runSensorWidgets();
                    }
                });
    }

    /**
     * 保存project
     */
    private void saveProject() {
        // Single.just refuses null: a new project with nothing added is not saved.
        if (project == null) {
            return;
        }
        Single.just(project)
                .map(new Function<DiyProjectBean, Object>() {
                    @Override
                    public Integer apply(DiyProjectBean entry) throws Exception {
                        if (entry == null) {
                            return 0;
                        }
                        entry.lastModifyTime = System.currentTimeMillis();
                        ProjectEntity project = new ProjectEntity();
                        project.id = entry.id;
                        project.json = JsonUtil.toJson(entry);
                        ProjectDao dao = AppDatabaseHolder.instance.getProjectDao();
                        // A project emptied of widgets is deleted rather than stored with no
                        // widgets.
                        if (entry.widgets.size() == 0) {
                            dao.delete(project);
                        } else {
                            // If the update matched no row, the project is inserted as a new row
                            // with id reset to 0, and the new row's id goes back into the bean.
                            if (dao.update(project) <= 0) {
                                project.id = 0;
                                entry.id = (int) dao.insert(project);
                            }
                        }
                        return 0;
                    }
                })
                .subscribeOn(Schedulers.io())
                // Waits for the write, so the project is stored when the laboratory answers.
                .blockingGet();
    }

    /**
     * Executes each detector widget with only its stored arguments; does nothing before a project
     * exists.
     */
    private void runSensorWidgets() {
        if (project == null) {
            return;
        }
        List<Widget> widgets = project.widgets;
        int size = widgets.size();
        for (int i = 0; i < size; i++) {
            final Widget widget = widgets.get(i);
            if (isSensorWidget(widget)) {
                executeWidget(widget, null);
            }
        }
    }

    /**
     * Called from the constructor and for each device-name change; sensor widgets are rerun only
     * while the repository reports a connection.
     */
    private void setBoardType(String boardType) {
        this.boardType = boardType;
        if (MKRepository.instance.isConnected()) {
            flushEdits();
            runSensorWidgets();
        }
    }

    /**
     * Callbacks the view implements. setMode receives 1 for run and 2 for edit.
     */
    public interface LaboratoryViewListener {
        void setMode(int mode);

        void clearRunning();

        void onRunStarted();

        void onWidgetAdded(Widget widget);

        void updateLineFollower(float data, List<Integer> positions);

        void updateLightSensor(float data, List<Integer> positions);

        void updateDistanceSensor(float data, List<Integer> positions);

        void onWidgetsLoaded(List<Widget> widgets);

        void onWidgetClicked(String name, Map<String, String> arguments, int position);

        void onGridSelected(int[] xy);
    }
}
