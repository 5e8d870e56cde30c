/*
 * Integer constants numbered 0 to 95, each equal to its own suffix; nothing in the class reads or
 * changes them. All of them except ATTR_29 are compile-time constants, which Java inlines into
 * every class that uses them, so changing a value means recompiling those classes. ATTR_29 is
 * assigned in the static block instead, so users read it from the field at run time.
 */
package com.cyvizo.xlight;

/**
 * Holds only static final int fields and one static block. The class keeps the default public
 * constructor, so it can be instantiated even though no instance is needed.
 */
public class XlightAttrIds {
    /**
     * The values run from 0 to 95 without gaps or repeats, 96 constants in all, so the constant
     * for value n is ATTR_n.
     */
    public static final int ATTR_0 = 0;
    public static final int ATTR_1 = 1;
    public static final int ATTR_2 = 2;
    public static final int ATTR_3 = 3;
    public static final int ATTR_4 = 4;
    public static final int ATTR_5 = 5;
    public static final int ATTR_6 = 6;
    public static final int ATTR_7 = 7;
    public static final int ATTR_8 = 8;
    public static final int ATTR_9 = 9;

    public static final int ATTR_10 = 10;
    public static final int ATTR_11 = 11;
    public static final int ATTR_12 = 12;
    public static final int ATTR_13 = 13;
    public static final int ATTR_14 = 14;
    public static final int ATTR_15 = 15;
    public static final int ATTR_16 = 16;
    public static final int ATTR_17 = 17;
    public static final int ATTR_18 = 18;
    public static final int ATTR_19 = 19;


    /**
     * The values keep matching their suffixes through ATTR_28; the entry for 29 departs only in
     * how it is initialized, not in its value.
     */
    public static final int ATTR_20 = 20;
    public static final int ATTR_21 = 21;
    public static final int ATTR_22 = 22;
    public static final int ATTR_23 = 23;
    public static final int ATTR_24 = 24;
    public static final int ATTR_25 = 25;
    public static final int ATTR_26 = 26;
    public static final int ATTR_27 = 27;
    public static final int ATTR_28 = 28;
    // Assigned in the static block, so not a compile-time constant
    public static final int ATTR_29;


    public static final int ATTR_30 = 30;
    public static final int ATTR_31 = 31;
    public static final int ATTR_32 = 32;
    public static final int ATTR_33 = 33;
    public static final int ATTR_34 = 34;
    public static final int ATTR_35 = 35;
    public static final int ATTR_36 = 36;
    public static final int ATTR_37 = 37;
    public static final int ATTR_38 = 38;
    public static final int ATTR_39 = 39;
    public static final int ATTR_40 = 40;
    public static final int ATTR_41 = 41;
    public static final int ATTR_42 = 42;
    public static final int ATTR_43 = 43;
    public static final int ATTR_44 = 44;
    public static final int ATTR_45 = 45;
    public static final int ATTR_46 = 46;
    public static final int ATTR_47 = 47;
    public static final int ATTR_48 = 48;
    public static final int ATTR_49 = 49;

    public static final int ATTR_50 = 50;
    public static final int ATTR_51 = 51;
    public static final int ATTR_52 = 52;
    public static final int ATTR_53 = 53;
    public static final int ATTR_54 = 54;
    public static final int ATTR_55 = 55;
    public static final int ATTR_56 = 56;
    public static final int ATTR_57 = 57;
    public static final int ATTR_58 = 58;
    public static final int ATTR_59 = 59;

    public static final int ATTR_60 = 60;
    public static final int ATTR_61 = 61;
    public static final int ATTR_62 = 62;
    public static final int ATTR_63 = 63;
    public static final int ATTR_64 = 64;
    public static final int ATTR_65 = 65;
    public static final int ATTR_66 = 66;
    public static final int ATTR_67 = 67;
    public static final int ATTR_68 = 68;
    public static final int ATTR_69 = 69;


    public static final int ATTR_70 = 70;
    public static final int ATTR_71 = 71;
    public static final int ATTR_72 = 72;
    public static final int ATTR_73 = 73;
    public static final int ATTR_74 = 74;
    public static final int ATTR_75 = 75;
    public static final int ATTR_76 = 76;
    public static final int ATTR_77 = 77;
    public static final int ATTR_78 = 78;
    public static final int ATTR_79 = 79;

    public static final int ATTR_80 = 80;
    public static final int ATTR_81 = 81;
    public static final int ATTR_82 = 82;
    public static final int ATTR_83 = 83;
    public static final int ATTR_84 = 84;
    public static final int ATTR_85 = 85;
    public static final int ATTR_86 = 86;
    public static final int ATTR_87 = 87;
    public static final int ATTR_88 = 88;
    public static final int ATTR_89 = 89;

    public static final int ATTR_90 = 90;
    public static final int ATTR_91 = 91;
    public static final int ATTR_92 = 92;
    public static final int ATTR_93 = 93;
    public static final int ATTR_94 = 94;
    /**
     * This is the highest value; there is no constant above 95.
     */
    public static final int ATTR_95 = 95;

    static {
        // Runs once when the class is initialized. Because ATTR_29 is a blank final, another class
        // that reads it triggers this initialization, and unlike ATTR_28 or ATTR_30 it cannot be
        // used as a switch case label.
        ATTR_29 = 29;
    }
}
