package cc.makeblock.makeblock.engine.diy;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cc.makeblock.makeblock.bean.SensorData;

import com.cyvizo.airblock.instruction.AirBlock;
import com.cyvizo.common.action.ActionBuilder;
import com.cyvizo.common.action.ActionExecutor;
import com.cyvizo.common.action.ActionType;
import com.cyvizo.common.action.RobotAction;
import com.cyvizo.common.response.ResponseListener;
import com.cyvizo.common.response.ResponseManager;
import com.cyvizo.mbotseries.instruction.effects.BuzzerEffects;
import com.cyvizo.mbotseries.instruction.effects.LedEffects;
import com.cyvizo.mbotseries.instruction.effects.LoopActions;
import com.cyvizo.mbotseries.instruction.effects.MotionActions;
import com.cyvizo.mbotseries.instruction.mbot.MBotCommander;
import com.cyvizo.mbotseries.instruction.melody.ChristmasMelody;
import com.cyvizo.mbotseries.instruction.melody.HappyBirthdayMelody;
import com.cyvizo.mbotseries.instruction.melody.LittleStarsMelody;
import com.cyvizo.mbotseries.instruction.melody.TwoTigersMelody;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Turns a laboratory widget (its type and arguments) into an mBot action and runs it at once (an
 * Airblock widget into its instruction).
 * Motion and light actions replace the running one of their kind; a sound waits its turn; each
 * sensor widget polls its port until {@link #stopAll()}.
 */
public class DiyActionFactory {
    /** Period of a sensor widget's port query, ms. */
    private static final long SENSOR_PERIOD = 500L;
    /** Colours of the gradient widget's seven swatches, by light_gradient_color_index. */
    private static final int[] GRADIENT_COLORS = {Color.RED, Color.rgb(255, 128, 0), Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.rgb(128, 0, 255)};

    private static final ActionExecutor executor = new ActionExecutor();
    /** One executor per sensor widget (type + port), so several sensors poll side by side. */
    private static final Map<String, ActionExecutor> sensorExecutors = new HashMap<>();
    private static final MotionActions motion = new MotionActions(MBotCommander.INSTANCE);

    /** Readings answered to the sensor queries, by the flag the commander stores with each query. */
    private static final MutableLiveData<SensorData> distanceData = reading(1);
    private static final MutableLiveData<SensorData> lineFollowerData = reading(2);
    private static final MutableLiveData<SensorData> lightData = reading(3);

    private static MutableLiveData<SensorData> reading(int flag) {
        final MutableLiveData<SensorData> data = new MutableLiveData<>();
        ResponseManager.INSTANCE.register(new ResponseListener<float[]>(flag, -1, values -> {
            data.postValue(new SensorData((int) values[0], values[1]));
            return Unit.INSTANCE;
        }));
        return data;
    }

    public static LiveData<SensorData> getDistanceData() {
        return distanceData;
    }

    public static LiveData<SensorData> getLineFollowerData() {
        return lineFollowerData;
    }

    public static LiveData<SensorData> getLightData() {
        return lightData;
    }

    /**
     * move_joystick drives at the dragged angle and share of speed (times "ratio"); move_sprint
     * goes forward, move_rotate spins ("angle" 180 left, 0 right) for "duration" ms; move_turn
     * turns a short step the same way.
     */
    public static RobotAction createJoystickAction(String type, Map<String, String> args) {
        RobotAction action;
        switch (type) {
            case "move_joystick":
                final int angle = toInt(args.get("move_joystick_angle"), 90);
                final float percentR = toFloat(args.get("move_joystick_percent_r"), 0f)
                        * toFloat(args.get("ratio"), 1f);
                action = new ActionBuilder().setActionType(ActionType.CONFLICT_MOTOR)
                        .addAction(() -> MBotCommander.INSTANCE.moveJoystick(angle, percentR), 0L)
                        .build();
                break;
            case "move_sprint":
                action = motion.moveForward(ratio(args), toInt(args.get("duration"), 3000));
                break;
            case "move_rotate":
                action = motion.moveAtAngle(toInt(args.get("angle"), 180), ratio(args), toInt(args.get("duration"), 3000));
                break;
            default:
                action = motion.moveAtAngle(toInt(args.get("angle"), 180), 1f, 450L);
                break;
        }
        executor.execute(action, true);
        return action;
    }

    /**
     * The Airblock's widgets, the official Airblock panels' kinds, go straight to its instructions:
     * air_joystick flies at the dragged angle and share of speed.
     */
    public static void createAirblockAction(String type, Map<String, String> args) {
        switch (type) {
            case "air_joystick":
                AirBlock.INSTANCE.moveDirection(toInt(args.get("move_joystick_angle"), 90), toFloat(args.get("move_joystick_percent_r"), 0f));
                break;
            case "air_take_off":
                AirBlock.INSTANCE.takeOff();
                break;
            case "air_land":
                AirBlock.INSTANCE.land();
                break;
            case "air_spin":
                AirBlock.INSTANCE.spin();
                break;
            case "air_somersault":
                AirBlock.INSTANCE.somersault();
                break;
            case "air_stop":
                AirBlock.INSTANCE.stop();
                break;
        }
    }

    /**
     * light_colorPicker shows "light_colorPicker_color" on LED "light_colorPicker_index" (0 both,
     * -1 none); light_gradient fades its swatch colour in and out; light_alarm flashes; light_random
     * runs the shuffled colours.
     */
    public static RobotAction createLedOnBoardAction(String type, Map<String, String> args) {
        RobotAction action;
        switch (type) {
            case "light_colorPicker":
                int index = toInt(args.get("light_colorPicker_index"), 0);
                String color = args.get("light_colorPicker_color");
                if (index < 0 || color == null) {
                    return null;
                }
                action = LedEffects.Companion.showPicture(index, Integer.parseInt(color));
                break;
            case "light_gradient":
                action = gradient(GRADIENT_COLORS[toInt(args.get("light_gradient_color_index"), 0)]);
                break;
            case "light_alarm":
                action = LedEffects.Companion.alarm(toInt(args.get("light_alarm_color"), Color.RED));
                break;
            default:
                action = LedEffects.Companion.random();
                break;
        }
        executor.execute(action, true);
        return action;
    }

    /**
     * The four songs, sound_alert (siren) and sound_whistle (beep).
     */
    public static RobotAction createBuzzerAction(String type, Map<String, String> args) {
        RobotAction action;
        switch (type) {
            case "sound_christmas":
                action = new ChristmasMelody().buildAction(MBotCommander.INSTANCE).build();
                break;
            case "sound_birthday":
                action = new HappyBirthdayMelody().buildAction(MBotCommander.INSTANCE).build();
                break;
            case "sound_star":
                action = new LittleStarsMelody().buildAction(MBotCommander.INSTANCE).build();
                break;
            case "sound_tiger":
                action = new TwoTigersMelody().buildAction(MBotCommander.INSTANCE).build();
                break;
            case "sound_alert":
                action = BuzzerEffects.Companion.siren();
                break;
            default:
                action = BuzzerEffects.Companion.beep();
                break;
        }
        executor.execute(action);
        return action;
    }

    public static RobotAction createUltrasonicSensorAction(String type, Map<String, String> args) {
        int port = sensorPort(type, args);
        return poll(type + port, LoopActions.Companion.playLoopThree(port, SENSOR_PERIOD));
    }

    public static RobotAction createLightSensorAction(String type, Map<String, String> args) {
        int port = sensorPort(type, args);
        return poll(type + port, LoopActions.Companion.playLoopOne(port, SENSOR_PERIOD));
    }

    public static RobotAction createLineFollowerSensorAction(String type, Map<String, String> args) {
        int port = sensorPort(type, args);
        return poll(type + port, LoopActions.Companion.playLoopTwo(port, SENSOR_PERIOD));
    }

    /**
     * The port a sensor widget polls: its "port" argument, else its kind's usual port (ultrasonic
     * 3, light sensor 6, line follower 2).
     */
    public static int sensorPort(String type, Map<String, String> args) {
        String port = args == null ? null : args.get("port");
        return toInt(port, "detector_distance".equals(type) ? 3 : "detector_light".equals(type) ? 6 : 2);
    }

    /**
     * Stops every running action, the sensor polls included, and the motors.
     */
    public static void stopAll() {
        executor.stopAll();
        for (ActionExecutor sensor : sensorExecutors.values()) {
            sensor.stopAll();
        }
        sensorExecutors.clear();
        MBotCommander.INSTANCE.stopMotors();
    }

    /**
     * Stops the poll of a sensor widget run with these arguments; false when none was running.
     */
    public static boolean stopSensor(String type, Map<String, String> args) {
        ActionExecutor sensor = sensorExecutors.remove(type + sensorPort(type, args));
        if (sensor == null) {
            return false;
        }
        sensor.stopAll();
        return true;
    }

    private static RobotAction poll(String key, RobotAction action) {
        ActionExecutor sensor = sensorExecutors.get(key);
        if (sensor == null) {
            sensor = new ActionExecutor();
            sensorExecutors.put(key, sensor);
        }
        sensor.execute(action, true);
        return action;
    }

    /**
     * The colour brightens on both LEDs in five steps, then dims back and goes off.
     */
    private static RobotAction gradient(int color) {
        ActionBuilder builder = new ActionBuilder().setActionType(ActionType.CONFLICT_LED_ON_BOARD);
        for (int i = -4; i <= 5; i++) {
            final int level = 5 - Math.abs(i);
            builder.addAction(() -> MBotCommander.INSTANCE.setOnBoardLed(0, Color.red(color) * level / 5,
                    Color.green(color) * level / 5, Color.blue(color) * level / 5), i == -4 ? 0L : 200L);
        }
        return builder.build();
    }

    private static float ratio(Map<String, String> args) {
        return toFloat(args.get("ratio"), Float.parseFloat(Speed.JOYSTICK_SPEED_SLOW_RATIO));
    }

    private static int toInt(String value, int defaultValue) {
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    private static float toFloat(String value, float defaultValue) {
        return value == null ? defaultValue : Float.parseFloat(value);
    }
}
