/*
 * Keeps the mBot controller's face drawings and sends robot commands through MBotCommander and
 * MBotActions. Drawings live in one database row of type 2 as a JSON object whose value field
 * joins row-major 0/1 strings with semicolons; loadDrawings maps the database LiveData into
 * DrawBoardData objects, and saveDrawing writes the list back on an IO thread with the chosen
 * drawing moved first. Grids reach the robot as hex, one byte per row.
 */
package com.cyvizo.mbotseries.ui.controller;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import cc.makeblock.bean.DrawBoardData;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTempo;
import cc.makeblock.makeblock.engine.buzzer.BuzzerTone;
import cc.makeblock.makeblock.engine.utils.EngineUtils;

import com.cyvizo.common.db.AppDatabaseHolder;
import com.cyvizo.common.db.ValueEntity;
import com.cyvizo.mbotseries.instruction.mbot.MBotActions;
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MBotControllerViewModel extends ViewModel {
    /**
     * LED toggle state used by toggleRunning and cleared by initInstruction.
     */
    private boolean running = false;
    public MutableLiveData<List<DrawBoardData>> drawings;
    /**
     * Shared backing list: rebuilt on each database emission, returned as the LiveData value, and
     * edited in place by save and add.
     */
    public List<DrawBoardData> drawingList = new ArrayList<>();
    /**
     * Database id of the loaded row, or -1 when none was read; saveDrawing updates that row when
     * the id is positive and inserts otherwise.
     */
    private int currentId = -1;
    /**
     * Grids have 8 columns and 16 rows, so 128 cells per drawing.
     */
    public static int gridWidth = 8;
    public static int gridHeight = 16;
    private static final int dbType = 2;
    private static String positionKey = "position";
    private static String valueKey = "value";
    private static String defaultBits = "00000000000000000000000000001100000100000001000000001100000000000000000000001100000100000001000000001100000000000000000000000000";

    public MBotControllerViewModel() {
        initInstruction();
        loadDrawings();
    }

    private boolean[][] parseGrid(String bitStr) {//bitStr一组字符串表示的二进制
        boolean[][] grid = new boolean[gridHeight][gridWidth];

        int length = bitStr.length();
        // Fills cells row-major, so index 13 lands in row 1, column 5. Any char other than '0'
        // sets a cell; a shorter string leaves the remaining cells false, and one longer than 128
        // chars runs past the last row and throws.
        for (int i = 0; i < length; i++) {
            char c = bitStr.charAt(i);
            boolean v = '0' != c;
            int row = i / gridWidth;
            int column = i % gridWidth;
            grid[row][column] = v;
        }
        return grid;
    }

    private String gridToBits(boolean[][] grid) {
        StringBuilder builder = new StringBuilder();
        // Inverse of parseGrid, writing rows top to bottom; the grid needs at least one row
        // because the width is read from row 0.
        int h = grid.length, w = grid[0].length;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                builder.append(grid[i][j] ? "1" : "0");
            }
        }
        return builder.toString();
    }

    private String gridToHex(boolean[][] grid) {
        StringBuilder h = new StringBuilder();
        for (int i = 0; i < grid.length; i++) {
            int v = 0x00;
            // Packs each row into one value with column 0 as the highest bit: in an 8-wide row,
            // only column 0 set gives 80 and only column 7 gives 01, so 16 rows give 32 hex
            // digits.
            for (int j = grid[i].length - 1; j >= 0; j--) {
                if (grid[i][j]) {
                    v |= (0x01 << (grid[i].length - 1 - j));
                }
            }
            h.append(String.format("%02x", v));
        }

        return h.toString();
    }

    private void loadDrawings() {

        // Runs on every emission of the query for this type, rebuilding drawingList from scratch.
        drawings = (MutableLiveData<List<DrawBoardData>>) Transformations.map(AppDatabaseHolder.instance.getValueDao().getValuesByType(dbType), new Function<List<ValueEntity>, List<DrawBoardData>>() {
            @Override
            public List<DrawBoardData> apply(List<ValueEntity> input) {
                drawingList.clear();
                // The starter drawing is prepended only while the engine flag allows it, and the
                // flag is marked at once so later loads skip it.
                if (EngineUtils.shouldShowDefaultDrawing()) {
                    drawingList.add(new DrawBoardData(0, parseGrid(defaultBits)));//默认带一个表情
                    EngineUtils.markDefaultDrawingShown();
                }
                if (input != null && input.size() > 0) {
                    // Only the first stored row is read; its id is kept so later saves update that
                    // row.
                    ValueEntity valueEntity = input.get(0);
                    currentId = valueEntity.getId();
                    JSONObject jsonObject = null;
                    String value = "";
                    // Bad JSON is logged and treated as an empty value, leaving only the optional
                    // starter drawing.
                    try {
                        jsonObject = new JSONObject(valueEntity.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null) {
                        value = jsonObject.optString(valueKey, "");
                    }
                    if (!TextUtils.isEmpty(value)) {
                        String[] gridStrings = value.split(";");//多个grid以;分隔
                        // Positions are numbered from 0 in stored order.
                        int position = 0;
                        for (String gridBits : gridStrings) {
                            boolean[][] ranged = parseGrid(gridBits);
                            DrawBoardData drawBoardData = new DrawBoardData(position, ranged);
                            drawingList.add(drawBoardData);
                            position++;
                        }
                    }
                }
                return drawingList;
            }
        });
    }

    public void saveDrawing(int position) {
        // Runs on the IO scheduler, and the observer takes no action on success or error.
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> e) throws Exception {
                int size = drawingList.size();
                StringBuilder gridBitsBuilder = new StringBuilder();
                // The drawing at position is taken out and written first, then the rest follow in
                // order: for [A, B, C] and position 1 the stored value is B;A;C.
                if (size > 0 && position < size) {
                    DrawBoardData removedData = drawingList.remove(position);
                    gridBitsBuilder.append(gridToBits(removedData.getValue()));
                    size--;
                }
                if (size > 0) {
                    gridBitsBuilder.append(";");
                }
                for (int i = 0; i < size; i++) {
                    DrawBoardData data = drawingList.get(i);
                    gridBitsBuilder.append(gridToBits(data.getValue()));
                    if (i != size - 1) {
                        gridBitsBuilder.append(";");
                    }
                }
                String grids = gridBitsBuilder.toString();
                JSONObject jsonObject = new JSONObject();
                try {
                    // The position is stored too, though loadDrawings reads only the value field.
                    jsonObject.put(positionKey, position);
                    jsonObject.put(valueKey, grids);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                String gsonString = jsonObject.toString();
                if (currentId > 0) {
                    AppDatabaseHolder.instance.getValueDao().updateValues(new ValueEntity(currentId, gsonString, dbType));
                } else {
                    AppDatabaseHolder.instance.getValueDao().insertValue(new ValueEntity(null, gsonString, dbType));
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void runProgram() {
        MBotActions.INSTANCE.pauseMotion();
    }

    /**
     * Out-of-range positions, such as -1, send nothing.
     */
    public void runDrawing(int position) {
        int size = drawingList.size();
        if (position >= 0 && size > 0 && position < size) {
            DrawBoardData data = drawingList.get(position);
            sendGrid(data.getValue());
        }
    }

    public void sendGrid(boolean[][] grid) {
        String gridHex = gridToHex(grid);
        MBotCommander.INSTANCE.showFace(gridHex);
    }

    public void pauseProgram() {
        MBotActions.INSTANCE.stopMotors();
    }

    public void resumeProgram() {
        MBotActions.INSTANCE.driveDefault();
    }

    public void addBlankDrawing() {
        boolean[][] grid = new boolean[gridHeight][gridWidth];
        DrawBoardData data = new DrawBoardData(0, grid);
        // Index 0 makes the blank drawing the first one; setValue must be called on the main
        // thread.
        drawingList.add(0, data);
        drawings.setValue(drawingList);
    }

    public void playBuzzer() {
        BuzzerTone defaultTone = BuzzerTone.C5;
        BuzzerTempo defaultTempo = new BuzzerTempo(1000);
        int frequency = defaultTone.frequency;
        int duration = defaultTempo.duration;
        // Frequency and duration come from BuzzerTone.C5 and a BuzzerTempo built from 1000, and
        // both are narrowed to short for the command.
        MBotCommander.INSTANCE.playTone((short) frequency, (short) duration);
    }

    /**
     * Alternates the onboard LED between white and off, with running holding which state is
     * current.
     */
    public void toggleRunning() {
        if (running) {
            running = false;
            MBotCommander.INSTANCE.turnOffOnBoardLed();
        } else {
            running = true;
            MBotCommander.INSTANCE.setOnBoardLedWhite();
        }
    }

    public void moveJoystick(int angle, float dependency) {
        MBotCommander.INSTANCE.moveJoystick(angle, dependency);
    }

    /**
     * Zeroes the onboard LED and both motor speeds and clears running; called from the constructor
     * and when the controller screen finishes.
     */
    public void initInstruction() {
        MBotCommander mBotCommander = MBotCommander.INSTANCE;
        mBotCommander.setOnBoardLed(0, 0, 0, 0);
        mBotCommander.setMotorSpeeds(0, 0);
        running = false;

    }

}
