/*
 * Holds the integer ids that the initiating binding compares against when a variable is set or a
 * view-model property reports a change. setVariable matches VIEW_MODEL, setViewModel announces
 * VIEW_MODEL after storing the model, and onChangeViewModel matches ALL, SHOW_BACK and the three
 * layout-visibility ids to decide which dirty bit to raise. Every constant is a compile-time int,
 * so callers inline the value, and changing one here only takes effect once those callers are
 * recompiled.
 */
package com.cyvizo.connect;

/**
 * Ids run from 0 through 95 with no gaps and no repeats. The binding dispatches with plain
 * equality, so two names sharing a value would send both changes down whichever branch is tested
 * first.
 */
public class BindingIds {
    /**
     * ALL means every property of the source changed at once. onChangeViewModel answers it by
     * raising the bit for the whole view model (0x1), and the next executeBindings then reselects
     * every visibility and the back-button state.
     */
    public static final int ALL = 0;
    public static final int PROPERTY_ID_1 = 1;
    public static final int PROPERTY_ID_2 = 2;
    public static final int PROPERTY_ID_3 = 3;
    public static final int PROPERTY_ID_4 = 4;
    public static final int PROPERTY_ID_5 = 5;
    public static final int PROPERTY_ID_6 = 6;
    public static final int PROPERTY_ID_7 = 7;
    /**
     * FAIL_LAYOUT_VISIBILITY (8) maps to dirty bit 0x10, which drives the fail layout's
     * setVisibility call.
     */
    public static final int FAIL_LAYOUT_VISIBILITY = 8;
    public static final int PROPERTY_ID_9 = 9;
    public static final int PROPERTY_ID_10 = 10;
    public static final int PROPERTY_ID_11 = 11;
    public static final int PROPERTY_ID_12 = 12;
    public static final int PROPERTY_ID_13 = 13;
    public static final int PROPERTY_ID_14 = 14;
    public static final int PROPERTY_ID_15 = 15;
    public static final int PROPERTY_ID_16 = 16;
    public static final int PROPERTY_ID_17 = 17;
    public static final int PROPERTY_ID_18 = 18;
    public static final int PROPERTY_ID_19 = 19;
    public static final int PROPERTY_ID_20 = 20;
    /**
     * CHOOSE_LAYOUT_VISIBILITY (21) maps to dirty bit 0x4 and the choose layout.
     */
    public static final int CHOOSE_LAYOUT_VISIBILITY = 21;
    public static final int PROPERTY_ID_22 = 22;
    public static final int PROPERTY_ID_23 = 23;
    public static final int PROPERTY_ID_24 = 24;
    public static final int PROPERTY_ID_25 = 25;
    public static final int PROPERTY_ID_26 = 26;
    public static final int PROPERTY_ID_27 = 27;
    public static final int PROPERTY_ID_28 = 28;
    public static final int PROPERTY_ID_29 = 29;
    public static final int PROPERTY_ID_30 = 30;
    public static final int PROPERTY_ID_31 = 31;
    public static final int PROPERTY_ID_32 = 32;
    public static final int PROPERTY_ID_33 = 33;
    public static final int PROPERTY_ID_34 = 34;
    public static final int PROPERTY_ID_35 = 35;
    /**
     * INITIATING_LAYOUT_VISIBILITY (36) maps to dirty bit 0x8 and the initiating layout.
     */
    public static final int INITIATING_LAYOUT_VISIBILITY = 36;
    public static final int PROPERTY_ID_37 = 37;
    public static final int PROPERTY_ID_38 = 38;
    public static final int PROPERTY_ID_39 = 39;
    public static final int PROPERTY_ID_40 = 40;
    public static final int PROPERTY_ID_41 = 41;
    public static final int PROPERTY_ID_42 = 42;
    public static final int PROPERTY_ID_43 = 43;
    public static final int PROPERTY_ID_44 = 44;
    public static final int PROPERTY_ID_45 = 45;
    public static final int PROPERTY_ID_46 = 46;
    public static final int PROPERTY_ID_47 = 47;
    public static final int PROPERTY_ID_48 = 48;
    public static final int PROPERTY_ID_49 = 49;
    public static final int PROPERTY_ID_50 = 50;
    public static final int PROPERTY_ID_51 = 51;
    public static final int PROPERTY_ID_52 = 52;
    public static final int PROPERTY_ID_53 = 53;
    public static final int PROPERTY_ID_54 = 54;
    public static final int PROPERTY_ID_55 = 55;
    public static final int PROPERTY_ID_56 = 56;
    public static final int PROPERTY_ID_57 = 57;
    public static final int PROPERTY_ID_58 = 58;
    public static final int PROPERTY_ID_59 = 59;
    public static final int PROPERTY_ID_60 = 60;
    public static final int PROPERTY_ID_61 = 61;
    public static final int PROPERTY_ID_62 = 62;
    public static final int PROPERTY_ID_63 = 63;
    public static final int PROPERTY_ID_64 = 64;
    public static final int PROPERTY_ID_65 = 65;
    public static final int PROPERTY_ID_66 = 66;
    public static final int PROPERTY_ID_67 = 67;
    public static final int PROPERTY_ID_68 = 68;
    public static final int PROPERTY_ID_69 = 69;
    public static final int PROPERTY_ID_70 = 70;
    /**
     * SHOW_BACK (71) maps to dirty bit 0x2, and on the next rebind it decides whether the back
     * image is VISIBLE or GONE.
     */
    public static final int SHOW_BACK = 71;
    public static final int PROPERTY_ID_72 = 72;
    public static final int PROPERTY_ID_73 = 73;
    public static final int PROPERTY_ID_74 = 74;
    public static final int PROPERTY_ID_75 = 75;
    public static final int PROPERTY_ID_76 = 76;
    public static final int PROPERTY_ID_77 = 77;
    public static final int PROPERTY_ID_78 = 78;
    public static final int PROPERTY_ID_79 = 79;
    public static final int PROPERTY_ID_80 = 80;
    public static final int PROPERTY_ID_81 = 81;
    public static final int PROPERTY_ID_82 = 82;
    public static final int PROPERTY_ID_83 = 83;
    public static final int PROPERTY_ID_84 = 84;
    public static final int PROPERTY_ID_85 = 85;
    public static final int PROPERTY_ID_86 = 86;
    public static final int PROPERTY_ID_87 = 87;
    public static final int PROPERTY_ID_88 = 88;
    /**
     * VIEW_MODEL (89) is the only variable id setVariable accepts. Any other id returns false and
     * leaves the binding unchanged.
     */
    public static final int VIEW_MODEL = 89;
    public static final int PROPERTY_ID_90 = 90;
    public static final int PROPERTY_ID_91 = 91;
    public static final int PROPERTY_ID_92 = 92;
    public static final int PROPERTY_ID_93 = 93;
    public static final int PROPERTY_ID_94 = 94;
    public static final int PROPERTY_ID_95 = 95;
}
