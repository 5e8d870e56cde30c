/*
 * Keeps the widget list of one control panel and turns widget input into servo commands through
 * NextControlInstruction; the screen calls in and hears back through DiyControlView. A positive
 * panel id loads the list from the recording database through widgetsData, and each new value
 * replaces the list; otherwise the panel starts empty in edit mode. Mode 1 is run and mode 2 is
 * edit, and toggleMode zeroes all servos on each switch. Widgets are found by a key built from
 * their grid x and y, which also travels to and from the setting page. saveProject writes the list
 * back as JSON on an io thread.
 */
package com.cyvizo.next.ui.diycontrol;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import cc.makeblock.makeblock.analytics.event.EventTracker;
import cc.makeblock.makeblock.engine.utils.BoardNames;
import cc.makeblock.makeblock.engine.utils.ResourceUtils;

import com.google.gson.reflect.TypeToken;
import com.cyvizo.common.db.AppDatabaseHolder;
import com.cyvizo.common.db.NextRecordingEntity;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.util.JsonUtil;
import com.cyvizo.next.R;
import com.cyvizo.next.bean.NextWidget;
import com.cyvizo.next.instruction.NextControlInstruction;
import com.cyvizo.next.repository.ServoRepository;
import com.cyvizo.next.ui.NextViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiyControlViewModel extends NextViewModel {
    //region 常量
    public static final int MAX_ANGLE = 60;
    /**
     * Speed used when a step item gives none, and for every slider command.
     */
    public static final int DEFAULT_SPEED = 30;
    //endregion

    public interface DiyControlView {
        void enterRunMode();

        void onModelChanged(int mode);

        void enterEditMode();

        void requestLocationPermission(int[] params);

        void openSettingPage(String settingName, String argument, int flag);

        void updateButtonText(int x, int y, String text);

        void addWidget(NextWidget widget);
    }

    //region  成员变量
    /** Set again by each new screen, as the model outlives a turn of the screen. */
    DiyControlView view;
    /**
     * Board name captured at construction and used to name the edit-mode tracking event.
     */
    private String projectData;
    // 当前编辑模式
    private int mode;
    /**
     * Recording id: a positive id loads from the database and updates that record, a negative id
     * inserts a new record on save, and zero updates without loading.
     */
    private int panelId;

    /**
     * Working list, replaced whole by each database value and otherwise changed in place.
     */
    private List<NextWidget> widgets = new ArrayList<>();
    //endregion

    //region 数据绑定
    public final ObservableInt modeIcon = new ObservableInt();
    /**
     * Reset to 0 on every mode switch.
     */
    public final ObservableInt statusFlag = new ObservableInt();
    public final ObservableField<String> projectTitle = new ObservableField<>(ResourceUtils.getString(R.string.laboratory_project_name));
    /**
     * Emits the list parsed from the record; the screen rebuilds its panel from each value.
     */
    public MediatorLiveData<List<NextWidget>> widgetsData = new MediatorLiveData<>();
    //endregion

    private Disposable actionDisposable;
    /**
     * Data of the slider that moved last, read when a throttled value is applied, so each value is
     * sent with the newest slider's commands.
     */
    private String pendingData;
    /**
     * Captured when the constructor subscribes and fed by onSliderProgress.
     */
    private ObservableEmitter<Integer> emitter;

    public DiyControlViewModel(DiyControlView view, int panelId) {
        this.view = view;
        this.panelId = panelId;
        // A saved panel opens in run mode and a new one in edit mode.
        if (this.panelId > 0) {
            mode = 1;
            modeIcon.set(R.drawable.icon_desgin);
        } else {
            mode = 2;
            modeIcon.set(R.drawable.icon_run);
        }
        // The screen learns the start mode before any widget is loaded.
        this.view.onModelChanged(mode);
        loadWidgetsFromDb();
        setProjectData(MKRepository.instance.getAppDeviceName2().getValue());
        // 创建 emitter observable
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                DiyControlViewModel.this.emitter = emitter;
            }
        }).throttleLast(60, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer value) throws Exception {
                        applyButtonValue(pendingData, value);
                    }
                });
    }

    /**
     * Sets every servo to zero; called on each mode switch, on release, and at start when
     * connected.
     */
    private void stopAllDevices() {
        ServoRepository.INSTANCE.setAllServosData((short) 0);
    }

    /**
     * Returns the first widget whose key matches, or null.
     */
    private NextWidget findWidgetById(int flag) {
        int size = widgets.size();
        for (int i = 0; i < size; i++) {
            NextWidget widget = widgets.get(i);
            if (toWidgetKey(widget.x, widget.y) == flag) {
                return widget;
            }
        }
        return null;
    }

    public void addWidget(NextWidget widget) {
        // A null pick is ignored; otherwise the widget is stored and shown, and a button also gets
        // its title.
        if (widget == null) {
            return;
        }
        widgets.add(widget);
        view.addWidget(widget);
        refreshButtonText(widget);
    }

    public void toggleMode() {
        // Servos are zeroed before either switch.
        stopAllDevices();
        if (mode == 2) {
            modeIcon.set(R.drawable.icon_next_desgin);
            statusFlag.set(0);
            mode = 1;
            view.enterRunMode();
        } else {
            // Entering edit mode is tracked under an event named after the legacy board name.
            EventTracker.getInstance().onEvent("KEY_LABORATORY_CP_EDIT_" + BoardNames.Companion.toLegacyBoardName(projectData), "实验室进入编辑模式");
            modeIcon.set(R.drawable.icon_next_play);
            statusFlag.set(0);
            mode = 2;
            view.enterEditMode();
        }
        view.onModelChanged(mode);
    }

    /**
     * Reads "title" from the widget's JSON data; missing or unparseable data gives an empty
     * string.
     */
    public String getWidgetTitle(NextWidget widget) {
        String title = "";
        try {
            JSONObject jsonObject = new JSONObject(widget.data);
            title = jsonObject.optString("title", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return title;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns null when data does not parse or has no data array (the recorder's key).
     */
    private JSONArray parseAddData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray addData = jsonObject.getJSONArray("data");
            return addData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * data holds steps, and each step is an array of servo commands. One step is sent per
     * second starting at once, e.g. 3 steps go at 0, 1 and 2 s, and tick 3 disposes.
     */
    public void runWidgetActions(NextWidget widget) {
        final JSONArray jsonArray = parseAddData(widget.data);
        if (jsonArray == null) {
            return;
        }
        final int count = jsonArray.length();
        // Each call starts its own timer delivered on the main thread; actionDisposable holds the
        // newest run, while an earlier run keeps its own disposable and still ends at its count.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        ServoRepository.INSTANCE.stopPorts();
                    }
                })
                .subscribe(new io.reactivex.Observer<Long>() {
                    private Disposable ownDisposable;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ownDisposable = disposable;
                        actionDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The tick equal to the step count is one past the last index, so it ends
                        // the run instead of reading a step.
                        if (aLong == count) {
                            ownDisposable.dispose();
                            return;
                        }
                        int index = Integer.parseInt("" + aLong);
                        try {
                            JSONArray array = (JSONArray) jsonArray.get(index);
                            int length = array.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = (JSONObject) array.get(i);
                                // Missing fields default to port 0, address 255, angle 0 and
                                // DEFAULT_SPEED; a parse error drops the rest of that step only,
                                // and the next tick still runs.
                                int port = item.optInt("port", 0);
                                int address = item.optInt("address", 255);
                                int angle = item.optInt("angle", 0);
                                int speed = item.optInt("speed", DEFAULT_SPEED);
                                NextControlInstruction.INSTANCE.setServo(port, address, (short)
                                        angle, (short) speed);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * In edit mode a tap asks the screen to pick a widget for the cell; in run mode it opens the
     * setting page of the widget there, and an empty cell does nothing.
     */
    public void onPanelSettingTap(boolean edit, int x, int y) {
        if (edit) {
            view.requestLocationPermission(new int[]{x, y});
        } else {
            NextWidget widget = findWidgetById(toWidgetKey(x, y));
            pushWidgetSetting(widget);
        }
    }

    private void pushWidgetSetting(NextWidget widget) {
        if (widget == null) {
            return;
        }
        // The key sent as the flag comes back with the page's result to updateWidgetData.
        view.openSettingPage(widget.name, widget.data, toWidgetKey(widget.x, widget.y));
    }

    public void releaseDevices() {
        stopAllDevices();
    }

    private boolean isSameCoordinate(NextWidget widget, int x, int y) {
        return widget.x == x && widget.y == y;
    }

    /**
     * Only a saved panel loads; each database value replaces widgets and is posted to the screen.
     */
    private void loadWidgetsFromDb() {
        if (panelId > 0) {
            widgets.clear();
            LiveData<NextRecordingEntity> liveData = AppDatabaseHolder.INSTANCE.getRecordingDao().getItem(panelId);
            widgetsData.addSource(liveData, new Observer<NextRecordingEntity>() {
                @Override
                public void onChanged(@Nullable NextRecordingEntity entity) {
                    // postValue delivers on the main thread, so the screen rebuilds its panel
                    // there.
                    parseWidgets(entity.getData());
                    widgetsData.postValue(widgets);
                }
            });
        }
    }

    private void parseWidgets(String dataValue) {
        // Replaces the list reference rather than filling the old list.
        widgets = JsonUtil.fromJson(dataValue, new TypeToken<List<NextWidget>>() {
        }.getType());
    }

    /**
     * Maps the angle to a direction key: above -45 and below 45 is right, 45 to 135 is top, -135
     * to -45 is bottom, and the rest is left; so 30 gives right, 45 top, -90 bottom and 180 left.
     */
    public void handleJoystickTrigger(NextWidget widget, int angle, float dis) {
        String direction;
        if ((angle <= 0 && angle > -45) || (angle >= 0 && angle < 45)) {
            direction = "right";
        } else if (angle >= 45 && angle <= 135) {
            direction = "top";
        } else if (angle <= -45 && angle >= -135) {
            direction = "bottom";
        } else {
            direction = "left";
        }
        applyJoystickMotion(widget.data, direction, dis);
    }

    /**
     * Each item under the direction key with status 1 or -1 writes a speed of MAX_ANGLE times the
     * magnitude, signed by status, so magnitude 0.5 gives 30 or -30; the cast truncates toward
     * zero, and the address defaults to 0 here.
     */
    private void applyJoystickMotion(String data, String direction, float magnitude) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray array = jsonObject.optJSONArray(direction);
            if (array == null) {
                return;
            }
            int count = array.length();
            for (int i = 0; i < count; i++) {
                JSONObject item = (JSONObject) array.get(i);
                int status = item.optInt("status", 0);
                int port = item.optInt("port", 0);
                int address = item.optInt("address", 0);
                short speed = 0;
                if (status != 0) {
                    if (status == -1) {
                        speed = (short) (-MAX_ANGLE * magnitude);
                    } else if (status == 1) {
                        speed = (short) (MAX_ANGLE * magnitude);
                    }
                }
                // Status 0 sends nothing; -1 turns the servo the other way.
                if (speed != 0) {
                    NextControlInstruction.INSTANCE.writeDigital(port, address, speed);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the data before emitting so the throttled send uses this slider's commands.
     */
    public void onSliderProgress(NextWidget widget, int value) {
        pendingData = widget.data;
        emitter.onNext(value);
    }

    /**
     * Here the data is a JSON array of items, and each item with nonzero status sets its servo
     * angle to the progress at DEFAULT_SPEED; empty data sends nothing.
     */
    private void applyButtonValue(String data, int progress) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(data);
            int count = array.length();
            for (int i = 0; i < count; i++) {
                JSONObject item = (JSONObject) array.get(i);
                int status = item.optInt("status", 0);
                int port = item.optInt("port", 0);
                int address = item.optInt("address", 0);
                if (status != 0) {
                    NextControlInstruction.INSTANCE.setServo(port, address, (short) progress, (short)
                            DEFAULT_SPEED);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the first widget at x, y; when nothing matches, the list stays as it is.
     */
    public void removeWidget(int x, int y) {
        int count = widgets.size();
        for (int i = 0; i < count; i++) {
            NextWidget widget = widgets.get(i);
            if (widget.x == x && widget.y == y) {
                widgets.remove(i);
                break;
            }
        }
    }

    private String serializeWidgets() {
        return JsonUtil.toJson(widgets);
    }

    /**
     * Runs on an io thread, and a null list writes nothing; a panel id below zero inserts a record
     * with the given name and picture, and any other id updates that record's data.
     */
    public void saveProject(final String name, final String picture) {
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                if (widgets == null) {
                    return;
                }
                String width = serializeWidgets();
                if (panelId < 0) {
                    NextRecordingEntity entity = new NextRecordingEntity(null, name, picture, width, 0);
                    AppDatabaseHolder.INSTANCE.getRecordingDao().insertRecording(entity);
                } else {
                    AppDatabaseHolder.INSTANCE.getRecordingDao().updateData(panelId, width);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * flag is the widget key from openSettingPage; an unknown key changes nothing.
     */
    public void updateWidgetData(int flag, String data) {
        NextWidget widget = findWidgetById(flag);
        if (widget != null) {
            widget.data = data;
            refreshButtonText(widget);
        }
    }

    /**
     * Only buttons show a title, so other types skip the screen call.
     */
    private void refreshButtonText(NextWidget widget) {
        if (widget.type.equals(WidgetKeys.TYPE_BUTTON)) {
            String title = getWidgetTitle(widget);
            view.updateButtonText(widget.x, widget.y, title);
        }
    }

    /**
     * Moves the first widget at the old cell, and its key moves with it: going from (2, 3) to (4,
     * 5) changes it from 23 to 45.
     */
    public void moveWidget(String key, int oriX, int oriY, int newX, int newY) {
        for (NextWidget widget : widgets) {
            if (isSameCoordinate(widget, oriX, oriY)) {
                widget.x = newX;
                widget.y = newY;
                break;
            }
        }
    }

    /**
     * When connected, all servos are zeroed as the model starts.
     */
    private void setProjectData(String name) {
        projectData = name;
        if (MKRepository.instance.isConnected()) {
            stopAllDevices();
        }
    }

    /**
     * Key for a cell, so x 2 and y 3 give 23; shared by widget lookup and the setting page round
     * trip.
     */
    private int toWidgetKey(int x, int y) {
        return (x * 10) + y;
    }
}
