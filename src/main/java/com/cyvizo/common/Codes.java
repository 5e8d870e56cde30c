/*
 * Holds two groups of integer constants. The first is CODE_0 through CODE_95, where each value
 * equals the number in its name written in hexadecimal. The second is a set of ids from 0 to 6
 * under the data-binding comment. Several of those ids are aliases sharing one value, so different
 * names refer to the same number. Nothing here computes anything; the class only supplies
 * compile-time constants.
 */
package com.cyvizo.common;

/**
 * No instance is needed; every member is a static final int.
 */
public class Codes {

    /**
     * Each value equals its suffix: CODE_10 is 0x0a, which is 10, and CODE_16 is 0x10, which is
     * 16.
     */
    public static final int CODE_0 = 0X00;
    public static final int CODE_1 = 0X01;
    public static final int CODE_2 = 0X02;
    public static final int CODE_3 = 0X03;
    public static final int CODE_4 = 0X04;
    public static final int CODE_5 = 0X05;
    public static final int CODE_6 = 0X06;
    public static final int CODE_7 = 0X07;
    public static final int CODE_8 = 0X08;
    public static final int CODE_9 = 0X09;
    public static final int CODE_10 = 0X0a;

    /**
     * The run continues without gaps; CODE_25 is 0x19, that is 1 × 16 + 9 = 25.
     */
    public static final int CODE_11 = 0X0b;
    public static final int CODE_12 = 0X0c;
    public static final int CODE_13 = 0X0d;
    public static final int CODE_14 = 0X0e;
    public static final int CODE_15 = 0X0f;
    public static final int CODE_16 = 0X10;
    public static final int CODE_17 = 0X11;
    public static final int CODE_18 = 0X12;
    public static final int CODE_19 = 0X13;
    public static final int CODE_20 = 0X14;
    public static final int CODE_21 = 0X15;
    public static final int CODE_22 = 0X16;
    public static final int CODE_23 = 0X17;
    public static final int CODE_24 = 0X18;
    public static final int CODE_25 = 0X19;

    /**
     * The same rule holds through the end. CODE_95 is 0x5f, that is 5 × 16 + 15 = 95, the last
     * value in the run.
     */
    public static final int CODE_26 =  0X1a;
    public static final int CODE_27 =  0X1b;
    public static final int CODE_28 =  0X1c;
    public static final int CODE_29 =  0X1d;
    public static final int CODE_30 =  0X1e;
    public static final int CODE_31 =  0X1f;
    public static final int CODE_32 =  0X20;
    public static final int CODE_33 =  0X21;
    public static final int CODE_34 =  0X22;
    public static final int CODE_35 =  0X23;
    public static final int CODE_36 =  0X24;
    public static final int CODE_37 =  0X25;
    public static final int CODE_38 =  0X26;
    public static final int CODE_39 =  0X27;
    public static final int CODE_40 =  0X28;
    public static final int CODE_41 =  0X29;
    public static final int CODE_42 =  0X2a;
    public static final int CODE_43 =  0X2b;
    public static final int CODE_44 =  0X2c;
    public static final int CODE_45 =  0X2d;
    public static final int CODE_46 =  0X2e;
    public static final int CODE_47 =  0X2f;
    public static final int CODE_48 =  0X30;
    public static final int CODE_49 =  0X31;
    public static final int CODE_50 =  0X32;
    public static final int CODE_51 =  0X33;
    public static final int CODE_52 =  0X34;
    public static final int CODE_53 =  0X35;
    public static final int CODE_54 =  0X36;
    public static final int CODE_55 =  0X37;
    public static final int CODE_56 =  0X38;
    public static final int CODE_57 =  0X39;
    public static final int CODE_58 =  0X3a;
    public static final int CODE_59 =  0X3b;
    public static final int CODE_60 =  0X3c;
    public static final int CODE_61 =  0X3d;
    public static final int CODE_62 =  0X3e;
    public static final int CODE_63 =  0X3f;
    public static final int CODE_64 =  0X40;
    public static final int CODE_65 =  0X41;
    public static final int CODE_66 =  0X42;
    public static final int CODE_67 =  0X43;
    public static final int CODE_68 =  0X44;
    public static final int CODE_69 =  0X45;
    public static final int CODE_70 =  0X46;
    public static final int CODE_71 =  0X47;
    public static final int CODE_72 =  0X48;
    public static final int CODE_73 =  0X49;
    public static final int CODE_74 =  0X4a;
    public static final int CODE_75 =  0X4b;
    public static final int CODE_76 =  0X4c;
    public static final int CODE_77 =  0X4d;
    public static final int CODE_78 =  0X4e;
    public static final int CODE_79 =  0X4f;
    public static final int CODE_80 =  0X50;
    public static final int CODE_81 =  0X51;
    public static final int CODE_82 =  0X52;
    public static final int CODE_83 =  0X53;
    public static final int CODE_84 =  0X54;
    public static final int CODE_85 =  0X55;
    public static final int CODE_86 =  0X56;
    public static final int CODE_87 =  0X57;
    public static final int CODE_88 =  0X58;
    public static final int CODE_89 =  0X59;
    public static final int CODE_90 =  0X5a;
    public static final int CODE_91 =  0X5b;
    public static final int CODE_92 =  0X5c;
    public static final int CODE_93 =  0X5d;
    public static final int CODE_94 =  0X5e;
    public static final int CODE_95 =  0X5f;

    /**
     * Ids of the data-binding variables of this module's layouts.
     */
    public static final int _all = 0;
    /**
     * ALL is another name for _all, so both are 0.
     */
    public static final int ALL = _all;
    public static final int IMAGE_RES_ID = 1;
    public static final int ITEM_TEXT_RES_ID = 2;
    /**
     * NEW_ITEM_TEXT_RES_ID and PROJECT_TEXT_RES_ID both take ITEM_TEXT_RES_ID's value 2. Changing
     * ITEM_TEXT_RES_ID therefore changes all three.
     */
    public static final int NEW_ITEM_TEXT_RES_ID = ITEM_TEXT_RES_ID;
    public static final int PROJECT_TEXT_RES_ID = ITEM_TEXT_RES_ID;
    public static final int IMAGE_URL = 3;
    /**
     * imageUrl repeats IMAGE_URL, so both are 3.
     */
    public static final int imageUrl = IMAGE_URL;
    /**
     * count, model and VIEW_MODEL take 4, 5 and 6, closing a 0 to 6 range with no gaps.
     * DataBinderMapperImpl.convertBrIdToString holds a name for each of these seven numbers and
     * returns null for any other.
     */
    public static final int count = 4;
    public static final int model = 5;
    public static final int VIEW_MODEL = 6;
}
