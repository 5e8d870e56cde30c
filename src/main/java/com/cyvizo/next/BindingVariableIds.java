/*
 * Defines the integer ids that name data-binding variables, covering 0 through 102 with no gaps,
 * plus a few lowercase aliases that reuse existing values. Only the values 0 to 11 have a name in
 * DataBinderMapperImpl's variable-name table, so convertBrIdToString turns those back into names
 * and returns null for the rest.
 */
package com.cyvizo.next;

// Data binding variable ids.
public class BindingVariableIds {
    /**
     * Each VARIABLE_ID_n constant holds exactly n, covering 12 to 95 with no value repeated. They
     * are declared out of numeric order, so check by value, not position, when looking for a free
     * id. As static final int constants they are copied into callers at compile time, so changing
     * one means recompiling every user.
     */
    public static final int VARIABLE_ID_64 = 64;
    public static final int VARIABLE_ID_12 = 12;
    public static final int VARIABLE_ID_13 = 13;
    public static final int VARIABLE_ID_14 = 14;
    public static final int VARIABLE_ID_15 = 15;
    public static final int VARIABLE_ID_16 = 16;
    public static final int VARIABLE_ID_17 = 17;
    public static final int VARIABLE_ID_18 = 18;
    public static final int VARIABLE_ID_19 = 19;
    public static final int VARIABLE_ID_20 = 20;
    public static final int VARIABLE_ID_21 = 21;
    public static final int VARIABLE_ID_22 = 22;
    public static final int VARIABLE_ID_23 = 23;
    public static final int VARIABLE_ID_24 = 24;
    public static final int VARIABLE_ID_25 = 25;
    public static final int VARIABLE_ID_26 = 26;
    public static final int VARIABLE_ID_78 = 78;
    public static final int VARIABLE_ID_27 = 27;
    public static final int VARIABLE_ID_79 = 79;
    public static final int VARIABLE_ID_28 = 28;
    public static final int VARIABLE_ID_80 = 80;
    public static final int VARIABLE_ID_29 = 29;
    public static final int VARIABLE_ID_81 = 81;
    public static final int VARIABLE_ID_30 = 30;
    public static final int VARIABLE_ID_82 = 82;
    public static final int VARIABLE_ID_31 = 31;
    public static final int VARIABLE_ID_83 = 83;
    public static final int VARIABLE_ID_32 = 32;
    public static final int VARIABLE_ID_84 = 84;
    public static final int VARIABLE_ID_33 = 33;
    public static final int VARIABLE_ID_85 = 85;
    public static final int VARIABLE_ID_34 = 34;
    public static final int VARIABLE_ID_86 = 86;
    public static final int VARIABLE_ID_35 = 35;
    public static final int VARIABLE_ID_87 = 87;
    public static final int VARIABLE_ID_36 = 36;
    public static final int VARIABLE_ID_88 = 88;
    public static final int VARIABLE_ID_37 = 37;
    public static final int VARIABLE_ID_89 = 89;
    public static final int VARIABLE_ID_38 = 38;
    public static final int VARIABLE_ID_90 = 90;
    public static final int VARIABLE_ID_39 = 39;
    public static final int VARIABLE_ID_91 = 91;
    public static final int VARIABLE_ID_40 = 40;
    public static final int VARIABLE_ID_92 = 92;
    public static final int VARIABLE_ID_41 = 41;
    public static final int VARIABLE_ID_93 = 93;
    public static final int VARIABLE_ID_42 = 42;
    public static final int VARIABLE_ID_94 = 94;
    public static final int VARIABLE_ID_43 = 43;
    public static final int VARIABLE_ID_95 = 95;
    public static final int VARIABLE_ID_44 = 44;
    public static final int VARIABLE_ID_45 = 45;
    public static final int VARIABLE_ID_46 = 46;
    public static final int VARIABLE_ID_47 = 47;
    public static final int VARIABLE_ID_48 = 48;
    public static final int VARIABLE_ID_49 = 49;
    public static final int VARIABLE_ID_50 = 50;
    public static final int VARIABLE_ID_51 = 51;
    public static final int VARIABLE_ID_52 = 52;
    public static final int VARIABLE_ID_53 = 53;
    public static final int VARIABLE_ID_54 = 54;
    public static final int VARIABLE_ID_55 = 55;
    public static final int VARIABLE_ID_56 = 56;
    public static final int VARIABLE_ID_57 = 57;
    public static final int VARIABLE_ID_58 = 58;
    public static final int VARIABLE_ID_59 = 59;
    public static final int VARIABLE_ID_60 = 60;
    public static final int VARIABLE_ID_61 = 61;
    public static final int VARIABLE_ID_62 = 62;
    public static final int VARIABLE_ID_63 = 63;
    public static final int VARIABLE_ID_65 = 65;
    public static final int VARIABLE_ID_66 = 66;
    public static final int VARIABLE_ID_67 = 67;
    public static final int VARIABLE_ID_68 = 68;
    public static final int VARIABLE_ID_69 = 69;
    public static final int VARIABLE_ID_70 = 70;
    public static final int VARIABLE_ID_71 = 71;
    public static final int VARIABLE_ID_72 = 72;
    public static final int VARIABLE_ID_73 = 73;
    public static final int VARIABLE_ID_74 = 74;
    public static final int VARIABLE_ID_75 = 75;
    public static final int VARIABLE_ID_76 = 76;
    public static final int VARIABLE_ID_77 = 77;
    /**
     * ALL through VIEW_MODEL run from 0 to 11 in the same order as the names in
     * DataBinderMapperImpl.VariableNameHolder. For example, ELECTRICITY is 3 and
     * convertBrIdToString(3) gives "electricity", so renumbering either side breaks that match.
     */
    public static final int ALL = 0;
    public static final int ALPHA = 1;
    public static final int BG = 2;
    public static final int ELECTRICITY = 3;
    public static final int IMAGE = 4;
    public static final int IMAGE_PATH = 5;
    public static final int IS_SHOW_BOTTOM = 6;
    public static final int JOYSTICK_BG_RES_ID = 7;
    public static final int NAME = 8;
    public static final int TEXT = 9;
    public static final int TITLE = 10;
    public static final int VIEW_MODEL = 11;
    /**
     * The lowercase aliases are defined from the uppercase constants, not as literals. So _all and
     * all both equal ALL (0), and viewModel equals VIEW_MODEL (11), and binding with either
     * spelling reaches the same slot.
     */
    public static final int _all = ALL;
    public static final int all = ALL;
    public static final int electricity = ELECTRICITY;
    public static final int image = IMAGE;
    public static final int title = TITLE;
    public static final int viewModel = VIEW_MODEL;
    /**
     * progress, speed and startEnabled take 96 to 98, right after VARIABLE_ID_95, so they clash
     * with no other id. convertBrIdToString returns null for them because VariableNameHolder only
     * stores 0 to 11.
     */
    public static final int progress = 96;
    public static final int speed = 97;
    public static final int startEnabled = 98;
    /**
     * DIMMED through SPEED_VALUE continue the run at 99 to 102, so a new id must start at 103 to
     * keep every value distinct.
     */
    public static final int DIMMED = 99;
    public static final int PROGRESS_VALUE = 100;
    public static final int SECONDARY_VALUE = 101;
    public static final int SPEED_VALUE = 102;
}
