/*
 * Holds the integer ids that identify bindable variables and properties, first as a plain numbered
 * run and then as descriptive names that alias entries of that run. Code that sets a binding
 * variable or reports a property change passes one of these ints, and DataBinderMapperImpl's name
 * table turns ids 0 to 22 back into strings. Each descriptive name points at a different numbered
 * constant, so no two of them share an id.
 */
package com.cyvizo.mbotseries;

/**
 * Every field is a compile-time constant, so call sites copy the number in. Renumbering a field
 * therefore requires rebuilding all code that uses it.
 */
public class DataBindingVariables {
	/**
	 * Id 0 matches the "_all" entry in DataBinderMapperImpl's name table.
	 */
	public static final int ALL = 0;
	/**
	 * The numbered constants carry no meaning of their own. Their meaning comes from the aliases
	 * at the end of the class or, for 1 to 22, from the names in DataBinderMapperImpl's table.
	 */
	public static final int BINDING_VARIABLE_1 = 1;
	public static final int BINDING_VARIABLE_2 = 2;
	public static final int BINDING_VARIABLE_3 = 3;
	public static final int BINDING_VARIABLE_4 = 4;
	public static final int BINDING_VARIABLE_5 = 5;
	public static final int BINDING_VARIABLE_6 = 6;
	public static final int BINDING_VARIABLE_7 = 7;
	public static final int BINDING_VARIABLE_8 = 8;
	public static final int BINDING_VARIABLE_9 = 9;
	public static final int BINDING_VARIABLE_10 = 10;
	public static final int BINDING_VARIABLE_11 = 11;
	public static final int BINDING_VARIABLE_12 = 12;
	public static final int BINDING_VARIABLE_13 = 13;
	public static final int BINDING_VARIABLE_14 = 14;
	public static final int BINDING_VARIABLE_15 = 15;
	public static final int BINDING_VARIABLE_16 = 16;
	public static final int BINDING_VARIABLE_17 = 17;
	public static final int BINDING_VARIABLE_18 = 18;
	public static final int BINDING_VARIABLE_19 = 19;
	public static final int BINDING_VARIABLE_20 = 20;
	public static final int BINDING_VARIABLE_21 = 21;
	public static final int BINDING_VARIABLE_22 = 22;
	/**
	 * From 23 on, ids have no entry in the mapper's name table, so convertBrIdToString returns
	 * null for them.
	 */
	public static final int BINDING_VARIABLE_23 = 23;
	public static final int BINDING_VARIABLE_24 = 24;
	public static final int BINDING_VARIABLE_25 = 25;
	public static final int BINDING_VARIABLE_26 = 26;
	public static final int BINDING_VARIABLE_27 = 27;
	public static final int BINDING_VARIABLE_28 = 28;
	public static final int BINDING_VARIABLE_29 = 29;
	public static final int BINDING_VARIABLE_30 = 30;
	public static final int BINDING_VARIABLE_31 = 31;
	public static final int BINDING_VARIABLE_32 = 32;
	public static final int BINDING_VARIABLE_33 = 33;
	public static final int BINDING_VARIABLE_34 = 34;
	public static final int BINDING_VARIABLE_35 = 35;
	public static final int BINDING_VARIABLE_36 = 36;
	public static final int BINDING_VARIABLE_37 = 37;
	public static final int BINDING_VARIABLE_38 = 38;
	public static final int BINDING_VARIABLE_39 = 39;
	public static final int BINDING_VARIABLE_40 = 40;
	public static final int BINDING_VARIABLE_41 = 41;
	public static final int BINDING_VARIABLE_42 = 42;
	public static final int BINDING_VARIABLE_43 = 43;
	public static final int BINDING_VARIABLE_44 = 44;
	public static final int BINDING_VARIABLE_45 = 45;
	public static final int BINDING_VARIABLE_46 = 46;
	public static final int BINDING_VARIABLE_47 = 47;
	public static final int BINDING_VARIABLE_48 = 48;
	public static final int BINDING_VARIABLE_49 = 49;
	public static final int BINDING_VARIABLE_50 = 50;
	public static final int BINDING_VARIABLE_51 = 51;
	public static final int BINDING_VARIABLE_52 = 52;
	public static final int BINDING_VARIABLE_53 = 53;
	public static final int BINDING_VARIABLE_54 = 54;
	public static final int BINDING_VARIABLE_55 = 55;
	public static final int BINDING_VARIABLE_56 = 56;
	public static final int BINDING_VARIABLE_57 = 57;
	public static final int BINDING_VARIABLE_58 = 58;
	public static final int BINDING_VARIABLE_59 = 59;
	public static final int BINDING_VARIABLE_60 = 60;
	public static final int BINDING_VARIABLE_61 = 61;
	public static final int BINDING_VARIABLE_62 = 62;
	public static final int BINDING_VARIABLE_63 = 63;
	public static final int BINDING_VARIABLE_64 = 64;
	public static final int BINDING_VARIABLE_65 = 65;
	public static final int BINDING_VARIABLE_66 = 66;
	public static final int BINDING_VARIABLE_67 = 67;
	public static final int BINDING_VARIABLE_68 = 68;
	public static final int BINDING_VARIABLE_69 = 69;
	public static final int BINDING_VARIABLE_70 = 70;
	public static final int BINDING_VARIABLE_71 = 71;
	public static final int BINDING_VARIABLE_72 = 72;
	public static final int BINDING_VARIABLE_73 = 73;
	public static final int BINDING_VARIABLE_74 = 74;
	public static final int BINDING_VARIABLE_75 = 75;
	public static final int BINDING_VARIABLE_76 = 76;
	public static final int BINDING_VARIABLE_77 = 77;
	public static final int BINDING_VARIABLE_78 = 78;
	public static final int BINDING_VARIABLE_79 = 79;
	public static final int BINDING_VARIABLE_80 = 80;
	public static final int BINDING_VARIABLE_81 = 81;
	public static final int BINDING_VARIABLE_82 = 82;
	public static final int BINDING_VARIABLE_83 = 83;
	public static final int BINDING_VARIABLE_84 = 84;
	public static final int BINDING_VARIABLE_85 = 85;
	public static final int BINDING_VARIABLE_86 = 86;
	public static final int BINDING_VARIABLE_87 = 87;
	public static final int BINDING_VARIABLE_88 = 88;
	public static final int BINDING_VARIABLE_89 = 89;
	public static final int BINDING_VARIABLE_90 = 90;
	public static final int BINDING_VARIABLE_91 = 91;
	public static final int BINDING_VARIABLE_92 = 92;
	public static final int BINDING_VARIABLE_93 = 93;
	public static final int BINDING_VARIABLE_94 = 94;
	/**
	 * Last numbered id. The aliases below reach only up to 50, so 51 to 95 have no descriptive
	 * name in this class.
	 */
	public static final int BINDING_VARIABLE_95 = 95;
	/** Names of the ids that the bindings listen to and the view models notify. */
	public static final int SHOULD_CANCEL_SKILLS = BINDING_VARIABLE_12;
	/**
	 * Id 14, which the mapper's table names skillFinishListener.
	 */
	public static final int SKILL_FINISH_LISTENER = BINDING_VARIABLE_14;
	/**
	 * Id 20, which the mapper's table names viewModel.
	 */
	public static final int VIEW_MODEL = BINDING_VARIABLE_20;
	/**
	 * Id 8, which the mapper names passedIndex, so a name lookup by id prints that name rather
	 * than CURRENT_INDEX.
	 */
	public static final int CURRENT_INDEX = BINDING_VARIABLE_8;
	/**
	 * PLAYING through VOLUME_TEXT_VISIBLE take ids 23 to 50, one per line in order. A new alias
	 * should point at an id no other alias uses, such as 51 or above, so that it does not share a
	 * number with an existing name.
	 */
	public static final int PLAYING = BINDING_VARIABLE_23;
	public static final int STOPPED = BINDING_VARIABLE_24;
	public static final int AVOIDING = BINDING_VARIABLE_25;
	public static final int SPEED = BINDING_VARIABLE_26;
	public static final int CONTROL_STATE = BINDING_VARIABLE_27;
	public static final int SPEAKING = BINDING_VARIABLE_28;
	public static final int NAME_VISIBLE = BINDING_VARIABLE_29;
	public static final int VOLUME_VISIBLE = BINDING_VARIABLE_30;
	public static final int STATUS_VISIBLE = BINDING_VARIABLE_31;
	public static final int DESCRIPTION = BINDING_VARIABLE_32;
	public static final int CONTENT_VISIBLE = BINDING_VARIABLE_33;
	public static final int HINT_VISIBLE = BINDING_VARIABLE_34;
	public static final int TITLE_VISIBLE = BINDING_VARIABLE_35;
	public static final int ACTION_TEXT_RES = BINDING_VARIABLE_36;
	/**
	 * ANIMATING (37) and ANIMATION_START (41) are distinct ids despite their similar names.
	 */
	public static final int ANIMATING = BINDING_VARIABLE_37;
	public static final int MODE_VISIBLE = BINDING_VARIABLE_38;
	public static final int TIP = BINDING_VARIABLE_39;
	public static final int TOOLBAR_TEXT = BINDING_VARIABLE_40;
	public static final int ANIMATION_START = BINDING_VARIABLE_41;
	/**
	 * ACTION_TEXT (42) and ACTION_TEXT_RES (36) are likewise distinct numbers, as are
	 * ACTION_TEXT_VISIBLE (43) and each of them.
	 */
	public static final int ACTION_TEXT = BINDING_VARIABLE_42;
	public static final int ACTION_TEXT_VISIBLE = BINDING_VARIABLE_43;
	public static final int BUTTON_RESOURCE = BINDING_VARIABLE_44;
	public static final int FOOTER_TEXT_VISIBLE = BINDING_VARIABLE_45;
	public static final int NAME_TEXT_VISIBLE = BINDING_VARIABLE_46;
	public static final int SCROLL_CONTAINER_VISIBLE = BINDING_VARIABLE_47;
	public static final int STATUS_TEXT2_VISIBLE = BINDING_VARIABLE_48;
	public static final int TITLE_TEXT_VISIBLE = BINDING_VARIABLE_49;
	/**
	 * Highest aliased id, 50. VOLUME_VISIBLE (30) and VOLUME_TEXT_VISIBLE (50) are separate ids.
	 */
	public static final int VOLUME_TEXT_VISIBLE = BINDING_VARIABLE_50;
}
