package com.cyvizo.airblock;

/**
 * The data-binding variable and property ids of this module, as the binding compiler would list
 * them; _all (0) means every property.
 */
public class BR {
    public static final int _all = 0;
    public static final int batteryPercent = 1;
    public static final int busy = 2;
    public static final int connected = 3;
    public static final int controlEnabled = 4;
    public static final int done = 5;
    public static final int droneViewModel = 6;
    public static final int enabled = 7;
    public static final int heightValue = 8;
    public static final int idle = 9;
    public static final int landViewModel = 10;
    public static final int loading = 11;
    public static final int running = 13;
    public static final int signalLevel = 14;
    public static final int speedValue = 15;
    public static final int steeringValue = 16;
    public static final int throttleValue = 17;
    public static final int viewModel = 18;
}
