/*
 * Holds 1,770 named int constants spread over ten nested holder classes inside one outer class
 * that cannot be instantiated. Nothing here computes, keeps state or calls other code, so callers
 * only read the fields. Every field is a public static final int set from a hex literal, which
 * makes it a compile-time constant that the Java compiler copies into each class that reads it.
 * Within one holder all values share a high 16-bit prefix, and the ten prefixes differ (0x7f01,
 * 0x7f03, 0x7f06, 0x7f07, 0x7f08, 0x7f09, 0x7f0a, 0x7f0b, 0x7f0e, 0x7f10), so constants from
 * different holders never share a value. Within a holder the values rise down the list, in the
 * same order as the names sort by character code, and they skip numbers.
 */
package app.res;

/**
 * Declared final and given only a private constructor, so it can neither be subclassed nor
 * instantiated from outside. It serves purely as a namespace: each holder is a static member
 * class, so a caller writes AppResources.Dimen.font_large without any outer instance. Every
 * literal here starts with 0x7f, so the sign bit of each int is clear and every constant is a
 * positive number above two billion. A sentinel of 0 or -1 can therefore never clash with a real
 * constant. Because the fields are compile-time constants, a class compiled against them keeps the
 * copied numbers until that class itself is recompiled.
 */
public final class AppResources {

	/**
	 * Private and empty, so no code outside this class can create an AppResources object, and the
	 * class carries no instance state an object could hold. Without this declaration the compiler
	 * would add a public no-argument default constructor, and new AppResources() would compile
	 * anywhere.
	 */
	private AppResources() {
	}

	/**
	 * Twelve constants with values from 0x7f010018 to 0x7f01002a. The range has a hole: after
	 * 0x7f010018 the next value is 0x7f010020, and from there the values run without a gap to
	 * 0x7f01002a. Stepping by 1 from the first value would therefore pass through seven numbers
	 * that no field in this holder declares before it reaches the second field.
	 */
	public static final class Anim {
		/**
		 * This is the lowest value in the holder. The next field, no_animation, is 0x7f010020,
		 * eight above it (0x20 - 0x18 = 8). Arithmetic that treats the fields as consecutive
		 * ordinals breaks right at this first step.
		 */
		public static final int center_scale_in = 0x7f010018;
		public static final int no_animation = 0x7f010020;
		/**
		 * The slide_in_ and slide_out_ families each list bottom, left and right in that
		 * alphabetical order, at 0x7f010021 to 0x7f010023 and 0x7f010024 to 0x7f010026.
		 * slide_in_left (0x7f010022) and slide_out_left (0x7f010025) are three apart only because
		 * both families happen to have three members. No code here links the two families, so each
		 * must be named directly rather than reached by adding 3.
		 */
		public static final int slide_in_bottom = 0x7f010021;
		public static final int slide_in_left = 0x7f010022;
		public static final int slide_in_right = 0x7f010023;
		public static final int slide_out_bottom = 0x7f010024;
		public static final int slide_out_left = 0x7f010025;
		public static final int slide_out_right = 0x7f010026;
		/**
		 * The anticlockwise variant is 0x7f010027, one below the clockwise one at 0x7f010028. That
		 * order comes from the spelling of the names, where "anti" sorts before "clock", and has
		 * nothing to do with direction. Comparing the two ints says nothing about rotation.
		 */
		public static final int speaker_rotate_infinite_anticlockwise = 0x7f010027;
		public static final int speaker_rotate_infinite_clockwise = 0x7f010028;
		/**
		 * waiting_animation (0x7f010029) and waiting_fade_in (0x7f01002a) close the holder. The
		 * last value, 0x7f01002a, is the upper bound a range check over this holder would need,
		 * and 0x7f010018 is the lower one. That range of 19 numbers holds only 12 declared fields.
		 */
		public static final int waiting_animation = 0x7f010029;
		public static final int waiting_fade_in = 0x7f01002a;

		/**
		 * Private and empty, as in every holder here. The holder exists only to group its
		 * constants under one qualifying name, and it has no instances.
		 */
		private Anim() {
		}
	}

	/**
	 * Four constants at the consecutive values 0x7f030000 to 0x7f030003. Only this holder, Size
	 * and Mipmap start with a low half of zero and run without a gap. The contiguity comes from
	 * how the literals are written, not from any rule the code enforces.
	 */
	public static final class Array2 {
		/**
		 * project_board_array (0x7f030000) and project_board_name_array (0x7f030001) sit next to
		 * each other because their names sort together. Nothing in the code ties one to the other.
		 * Code that needs both must name both fields rather than derive the second by adding 1.
		 */
		public static final int project_board_array = 0x7f030000;
		public static final int project_board_name_array = 0x7f030001;
		/**
		 * project_device_array (0x7f030002) and project_devices_array (0x7f030003) differ by a
		 * single letter in the name and by one in value. Both are plain ints, so picking the wrong
		 * one compiles without any warning, and only the one-letter difference in the name marks
		 * the choice.
		 */
		public static final int project_device_array = 0x7f030002;
		public static final int project_devices_array = 0x7f030003;

		/**
		 * Private and empty, so Array2 cannot be instantiated. Code can only read its four static
		 * fields through the class name.
		 */
		private Array2() {
		}
	}

	/**
	 * 88 constants from 0x7f06001b to 0x7f060159. Several simple names here also appear in
	 * Drawable2 with other values: transparent is 0x7f060142 here and 0x7f080427 there, and
	 * nav_content is 0x7f0600f3 here and 0x7f0802ac there. A reference must therefore be qualified
	 * by its holder. Two single-static-imports of transparent from both holders fail to compile,
	 * and with two on-demand static imports an unqualified use of transparent is ambiguous.
	 */
	public static final class Color2 {
		/**
		 * Every field is a bare int, so the compiler cannot tell a Color2 constant from a
		 * Drawable2 or StringRes2 one: passing Drawable2.bg where a Color2 value is expected
		 * compiles. The differing high halves make such a mix-up visible when the number is
		 * printed, for example 0x7f06001b here against 0x7f080072 for Drawable2.bg.
		 */
		public static final int ad_count_down_grey = 0x7f06001b;
		public static final int ad_skip_text_grey = 0x7f06001c;
		public static final int airblock_menu_title = 0x7f06001f;
		public static final int akon_black = 0x7f060020;
		public static final int akon_blue = 0x7f060021;
		public static final int akon_grey = 0x7f060022;
		/**
		 * background (0x7f060025) and background_assist (0x7f060026) are separate constants. A
		 * longer name that merely extends a shorter one sorts directly after it, which is why the
		 * two values are adjacent, not because the second depends on the first.
		 */
		public static final int background = 0x7f060025;
		public static final int background_assist = 0x7f060026;
		public static final int bg_green = 0x7f06002b;
		/**
		 * black (0x7f06002c), black_dark (0x7f06002d) and pure_black (0x7f060125) are three
		 * distinct values. pure_black lies far down the list only because it sorts under p. Which
		 * of them a caller gets depends solely on the name written.
		 */
		public static final int black = 0x7f06002c;
		public static final int black_dark = 0x7f06002d;
		public static final int blue = 0x7f06002e;
		public static final int blue_dark = 0x7f06002f;
		public static final int blue_light = 0x7f060030;
		public static final int board_mask = 0x7f060031;
		public static final int cell_shadow_color = 0x7f06003e;
		public static final int circle_seek_bar_color = 0x7f060040;
		public static final int codey_code_upload_success_color = 0x7f060045;
		public static final int codey_code_uploading_color = 0x7f060046;
		public static final int color_blue_text = 0x7f060047;
		public static final int color_state_view_background = 0x7f060048;
		public static final int color_text_left_tab = 0x7f060049;
		public static final int color_text_yellow = 0x7f06004a;
		public static final int connect_blue_dark = 0x7f06004b;
		public static final int controller_bg = 0x7f06004d;
		public static final int dash_board_orange = 0x7f06004e;
		public static final int device_choose_bg = 0x7f06007e;
		public static final int devices_list_text_color = 0x7f06007f;
		public static final int dim_gray = 0x7f060084;
		public static final int edit_text_hint_grey = 0x7f060085;
		public static final int edit_text_stroke_grey = 0x7f060086;
		public static final int expand_content_color = 0x7f06008b;
		public static final int gray_bg = 0x7f06008e;
		public static final int gray_dark = 0x7f06008f;
		public static final int gray_light = 0x7f060090;
		public static final int group_nav_bar_color = 0x7f060091;
		public static final int guide_bg_color = 0x7f060092;
		public static final int guide_text = 0x7f060093;
		public static final int guide_text_content = 0x7f060094;
		public static final int guide_text_title = 0x7f060095;
		public static final int laboratory_list_item_bg = 0x7f060098;
		public static final int line_gray = 0x7f060099;
		public static final int main_product = 0x7f06009a;
		public static final int main_text_background_black = 0x7f06009b;
		public static final int main_text_background_white = 0x7f06009c;
		/**
		 * The jump from main_text_background_white at 0x7f06009c to menu_selected_color at
		 * 0x7f0600bf is 0x23 (35), with no field in between. A table indexed by (value -
		 * 0x7f06001b) would need 0x159 - 0x1b + 1 = 319 slots for the 88 names in this holder.
		 * Most of those slots would be unused.
		 */
		public static final int menu_selected_color = 0x7f0600bf;
		/**
		 * Same simple name as Drawable2.nav_content, but the value here is 0x7f0600f3 and the one
		 * there is 0x7f0802ac. The holder prefix written at the call site decides which of the two
		 * a caller receives.
		 */
		public static final int nav_content = 0x7f0600f3;
		public static final int nav_menu = 0x7f0600f4;
		public static final int nav_menu_text = 0x7f0600f5;
		public static final int nav_menu_text_selected = 0x7f0600f6;
		public static final int new_content_text_color = 0x7f0600f7;
		public static final int new_draw_board_bg = 0x7f0600f8;
		public static final int new_main_item_text_color = 0x7f0600f9;
		public static final int new_page_bg = 0x7f0600fd;
		public static final int new_title_text_color = 0x7f0600fe;
		public static final int page_bg = 0x7f060115;
		public static final int panel_play_bg = 0x7f060116;
		public static final int path_map_bg_color = 0x7f060117;
		public static final int path_map_line_color = 0x7f060118;
		public static final int path_map_passed_color = 0x7f060119;
		public static final int popup_menu_divider_grey = 0x7f06011a;
		public static final int popup_window_mask_grey = 0x7f06011b;
		public static final int press_blue = 0x7f06011c;
		public static final int pure_black = 0x7f060125;
		public static final int pussy_pink = 0x7f060126;
		public static final int secondary_product = 0x7f06012a;
		public static final int secondary_text_background_black = 0x7f06012b;
		public static final int secondary_text_background_white = 0x7f06012c;
		/**
		 * selector_divider (0x7f060131) and selector_navigation_menu_text (0x7f060132) belong to
		 * this holder. The many selector_ names in Drawable2 are separate constants with 0x7f08
		 * values, so the selector_ prefix alone does not say which holder a field lives in.
		 */
		public static final int selector_divider = 0x7f060131;
		public static final int selector_navigation_menu_text = 0x7f060132;
		public static final int slide_menu_background = 0x7f060133;
		public static final int tab_default = 0x7f06013a;
		public static final int tab_selected = 0x7f06013b;
		public static final int text_pressed = 0x7f06013e;
		public static final int tool_bar_color = 0x7f06013f;
		/**
		 * The value 0x7f060142 here and Drawable2.transparent at 0x7f080427 are not equal, so
		 * comparing a value taken from one holder against the other's transparent never matches.
		 * Always qualify this name with its holder.
		 */
		public static final int transparent = 0x7f060142;
		public static final int video_error = 0x7f060143;
		public static final int warning = 0x7f06014e;
		public static final int weak_assist = 0x7f06014f;
		public static final int weak_assist_background_black = 0x7f060150;
		public static final int weak_assist_background_black_divider = 0x7f060151;
		public static final int white = 0x7f060152;
		public static final int white_dark = 0x7f060153;
		public static final int white_darker = 0x7f060154;
		/**
		 * The digits in white_with_60_transparency play no part in its value, 0x7f060155. It sits
		 * one below white_with_transparency (0x7f060156) because the digit 6 sorts before the
		 * letter t.
		 */
		public static final int white_with_60_transparency = 0x7f060155;
		public static final int white_with_transparency = 0x7f060156;
		public static final int wifi_divide_line = 0x7f060157;
		/**
		 * yellow_light, at 0x7f060159, is the highest value in the holder. The number 0x7f060158
		 * just below it is not declared here, so the last two fields are two apart rather than
		 * one.
		 */
		public static final int yellow_light = 0x7f060159;

		/**
		 * Private and empty, so Color2 has no instances. Its 88 constants are reached only through
		 * Color2 qualified names or static imports.
		 */
		private Color2() {
		}
	}

	/**
	 * 29 constants from 0x7f07004f to 0x7f0701ce. Size is a separate holder whose values start
	 * 0x7f09, so a field must be read from the holder that declares it: there is no
	 * Dimen.top_bar_height, and no Size.space_small.
	 */
	public static final class Dimen {
		public static final int activity_horizontal_margin = 0x7f07004f;
		public static final int activity_vertical_margin = 0x7f070050;
		public static final int airblock_guide_text_width_percent = 0x7f070051;
		public static final int color_select_button_size = 0x7f070058;
		public static final int dialog_message_text_width_percent = 0x7f0700a0;
		public static final int dialog_title_text_width_percent = 0x7f0700a1;
		/**
		 * The five font_ constants rise in the alphabetical order of their suffixes: large
		 * 0x7f0700a9, larger 0x7f0700aa, little 0x7f0700ab, normal 0x7f0700ac, small 0x7f0700ad.
		 * Their numeric order therefore says nothing about which size is bigger. Comparing these
		 * ints to pick the larger font would rank font_small above font_large.
		 */
		public static final int font_large = 0x7f0700a9;
		public static final int font_larger = 0x7f0700aa;
		public static final int font_little = 0x7f0700ab;
		public static final int font_normal = 0x7f0700ac;
		public static final int font_small = 0x7f0700ad;
		/**
		 * line_size (0x7f0700b8) sits alone between the font_ family and menu_left_right_margin
		 * (0x7f0700dc), with gaps of 0x0b and 0x24 on either side. Neighbouring fields are not
		 * evenly spaced.
		 */
		public static final int line_size = 0x7f0700b8;
		public static final int menu_left_right_margin = 0x7f0700dc;
		/**
		 * The mixed-case names panel_textSize_form and its three siblings are used exactly as
		 * written. Java names are case-sensitive, so panel_textsize_form would not resolve. The
		 * four values run consecutively from 0x7f0701af to 0x7f0701b2, in the order form,
		 * form_bar_board, form_bar_mode, modes.
		 */
		public static final int panel_textSize_form = 0x7f0701af;
		public static final int panel_textSize_form_bar_board = 0x7f0701b0;
		public static final int panel_textSize_form_bar_mode = 0x7f0701b1;
		public static final int panel_textSize_modes = 0x7f0701b2;
		public static final int playground_mode_text_size = 0x7f0701b3;
		public static final int port_select_button_size = 0x7f0701b4;
		/**
		 * search_textSize_PS ends in upper-case letters and must be written exactly so. Its value,
		 * 0x7f0701b5, lies between port_select_button_size (0x7f0701b4) and space_large
		 * (0x7f0701b6) because the names sort by character code.
		 */
		public static final int search_textSize_PS = 0x7f0701b5;
		/**
		 * The space_ family follows the same alphabetical rule as the font_ family: large
		 * 0x7f0701b6, larger 0x7f0701b7, normal 0x7f0701b8, small 0x7f0701b9, tiny 0x7f0701ba.
		 * space_tiny thus holds the largest value of the five.
		 */
		public static final int space_large = 0x7f0701b6;
		public static final int space_larger = 0x7f0701b7;
		public static final int space_normal = 0x7f0701b8;
		public static final int space_small = 0x7f0701b9;
		public static final int space_tiny = 0x7f0701ba;
		public static final int special_thanks_content = 0x7f0701bb;
		public static final int special_thanks_title = 0x7f0701bc;
		public static final int switch_tab_padding = 0x7f0701c1;
		/**
		 * Like the other _width_percent fields, this is a plain int constant, 0x7f0701ce
		 * (2131165646 in decimal). Whatever the name refers to is not carried in the value itself,
		 * so the field cannot be used directly as a percentage.
		 */
		public static final int toast_text_width_percent = 0x7f0701ce;

		/**
		 * Private and empty, so Dimen can only be used through its static fields.
		 */
		private Dimen() {
		}
	}

	/**
	 * 799 constants from 0x7f08006f to 0x7f080495, second in size only to StringRes2 with 816.
	 * Many names come in families that differ only by a suffix such as _nor and _pre, _normal and
	 * _press, or _selected, and those families are tied together by name alone. Adjacent values
	 * inside a family, such as icon_back_nor 0x7f080153 and icon_back_pre 0x7f080154, come from
	 * alphabetical order, not from a pairing rule, so code must name each member.
	 */
	public static final class Drawable2 {
		public static final int airblock_tune_image = 0x7f08006f;
		/**
		 * bg is the shortest name in the holder, at 0x7f080072. The bg_ names after it sort behind
		 * it because a longer name that extends a shorter one always comes later, so they start at
		 * 0x7f080073.
		 */
		public static final int bg = 0x7f080072;
		public static final int bg_airblock_mode_item = 0x7f080073;
		public static final int bg_artist_codey_controller = 0x7f080074;
		public static final int bg_blue_fill_round = 0x7f080075;
		public static final int bg_blue_fill_round_circle = 0x7f080076;
		public static final int bg_blue_fill_round_circle_selected = 0x7f080077;
		public static final int bg_blue_fill_round_selected = 0x7f080078;
		public static final int bg_blue_fill_stroke_white_round_selected = 0x7f080079;
		public static final int bg_blue_round_shadow = 0x7f08007a;
		public static final int bg_board = 0x7f08007b;
		public static final int bg_btn_select_device = 0x7f08007c;
		public static final int bg_code_blue = 0x7f08007d;
		public static final int bg_codey_artist_draw_panel = 0x7f08007e;
		public static final int bg_codey_artist_page = 0x7f08007f;
		public static final int bg_codey_artist_tip = 0x7f080080;
		public static final int bg_codey_connect_wifi_layout = 0x7f080081;
		public static final int bg_codey_line = 0x7f080082;
		public static final int bg_codey_update = 0x7f080083;
		public static final int bg_color_bar = 0x7f080084;
		public static final int bg_color_choose = 0x7f080085;
		public static final int bg_color_choose_dark = 0x7f080086;
		public static final int bg_color_choose_light = 0x7f080087;
		public static final int bg_cp_cell = 0x7f080088;
		public static final int bg_cp_cell_add = 0x7f080089;
		public static final int bg_cp_cell_add_drag = 0x7f08008a;
		public static final int bg_cp_cell_desgin = 0x7f08008b;
		public static final int bg_cp_deleting = 0x7f08008c;
		public static final int bg_cp_drag = 0x7f08008d;
		public static final int bg_drag_skill_codey = 0x7f08008e;
		public static final int bg_duration_bar = 0x7f08008f;
		public static final int bg_gray_fill_round = 0x7f080090;
		public static final int bg_gray_fill_round_circle = 0x7f080091;
		public static final int bg_green_fill_round = 0x7f080092;
		public static final int bg_horizontal_joystick = 0x7f080093;
		public static final int bg_image_ad_skip_nor = 0x7f080094;
		public static final int bg_image_ad_skip_pre = 0x7f080095;
		public static final int bg_image_arrow_left = 0x7f080096;
		public static final int bg_image_arrow_right = 0x7f080097;
		public static final int bg_image_arrow_up = 0x7f080098;
		public static final int bg_image_cell_layout = 0x7f080099;
		public static final int bg_image_music_black_key_nor = 0x7f08009a;
		public static final int bg_image_music_black_key_pre = 0x7f08009b;
		public static final int bg_image_music_key_single_nor = 0x7f08009c;
		public static final int bg_image_music_key_single_pre = 0x7f08009d;
		public static final int bg_image_popup_arrow_up_center = 0x7f08009e;
		public static final int bg_image_popup_select_port = 0x7f08009f;
		public static final int bg_image_popup_select_port_title = 0x7f0800a0;
		public static final int bg_image_port_select_button_on_board = 0x7f0800a1;
		public static final int bg_image_port_select_circle = 0x7f0800a2;
		public static final int bg_image_port_select_led_circle = 0x7f0800a3;
		public static final int bg_image_port_select_mask_circle = 0x7f0800a4;
		public static final int bg_image_port_select_rect = 0x7f0800a5;
		public static final int bg_laboratory_delete = 0x7f0800a6;
		public static final int bg_laboratory_item = 0x7f0800a7;
		public static final int bg_laboratory_item_text = 0x7f0800a8;
		public static final int bg_laboratory_setting_btn = 0x7f0800a9;
		public static final int bg_laboratory_tool_bar = 0x7f0800aa;
		public static final int bg_line_guide = 0x7f0800ab;
		public static final int bg_main_layer = 0x7f0800ac;
		public static final int bg_menu_airblock = 0x7f0800ad;
		public static final int bg_menu_codey = 0x7f0800ae;
		public static final int bg_menu_device = 0x7f0800af;
		public static final int bg_menu_smart = 0x7f0800b0;
		public static final int bg_mode = 0x7f0800b1;
		public static final int bg_mode_text = 0x7f0800b2;
		public static final int bg_nav_device_selected = 0x7f0800b3;
		public static final int bg_nav_device_unselected = 0x7f0800b4;
		public static final int bg_nav_item_selected = 0x7f0800b5;
		public static final int bg_next_button_name_input_fill_round = 0x7f0800b6;
		public static final int bg_next_horizontal_joystick = 0x7f0800b7;
		public static final int bg_next_horizontal_joystick_rotate = 0x7f0800b8;
		public static final int bg_next_joystick = 0x7f0800b9;
		public static final int bg_next_joystick_bottom = 0x7f0800ba;
		public static final int bg_next_joystick_left = 0x7f0800bb;
		public static final int bg_next_joystick_move = 0x7f0800bc;
		public static final int bg_next_joystick_right = 0x7f0800bd;
		public static final int bg_next_joystick_stick = 0x7f0800be;
		public static final int bg_next_joystick_top = 0x7f0800bf;
		public static final int bg_next_recording_menu = 0x7f0800c0;
		public static final int bg_next_select_picture = 0x7f0800c1;
		public static final int bg_next_vertical_joystick_move = 0x7f0800c2;
		public static final int bg_next_vertical_joystick_rotate = 0x7f0800c3;
		public static final int bg_radio_layout = 0x7f0800c4;
		public static final int bg_radio_layout_checked_left = 0x7f0800c5;
		public static final int bg_radio_layout_checked_right = 0x7f0800c6;
		/**
		 * Two values are skipped between bg_rounded_button_cancel_pre (0x7f0800c8) and
		 * bg_rounded_button_confirm_nor (0x7f0800cb). Even families with parallel names are
		 * therefore not a fixed distance apart: cancel_nor to confirm_nor is 0xcb - 0xc7 = 4,
		 * while cancel_nor to cancel_pre is 1.
		 */
		public static final int bg_rounded_button_cancel_nor = 0x7f0800c7;
		public static final int bg_rounded_button_cancel_pre = 0x7f0800c8;
		public static final int bg_rounded_button_confirm_nor = 0x7f0800cb;
		public static final int bg_rounded_button_confirm_pre = 0x7f0800cc;
		public static final int bg_select_color = 0x7f0800cd;
		public static final int bg_select_color_dark = 0x7f0800ce;
		public static final int bg_select_device_item = 0x7f0800cf;
		public static final int bg_select_device_page = 0x7f0800d0;
		public static final int bg_selector_ad_skip = 0x7f0800d1;
		public static final int bg_selector_ariblock_menu = 0x7f0800d2;
		public static final int bg_selector_blue_fill_round = 0x7f0800d3;
		public static final int bg_selector_blue_fill_round_circle = 0x7f0800d4;
		public static final int bg_selector_widget_edit_code_button = 0x7f0800d5;
		public static final int bg_selector_widget_edit_delete_button = 0x7f0800d6;
		public static final int bg_selector_widget_edit_port_button = 0x7f0800d7;
		public static final int bg_setting_item = 0x7f0800d8;
		public static final int bg_setting_item_bottom = 0x7f0800d9;
		public static final int bg_setting_item_middle = 0x7f0800da;
		public static final int bg_setting_item_top = 0x7f0800db;
		public static final int bg_shape_connect_name = 0x7f0800dc;
		public static final int bg_shape_connect_ok_green = 0x7f0800dd;
		public static final int bg_shape_guide_dialog = 0x7f0800de;
		public static final int bg_shape_line_white = 0x7f0800df;
		public static final int bg_shape_menu_dropdown = 0x7f0800e0;
		public static final int bg_shape_mode_dialog = 0x7f0800e1;
		public static final int bg_shape_popup = 0x7f0800e2;
		public static final int bg_shape_rect_dialog = 0x7f0800e3;
		public static final int bg_speaker_alpha = 0x7f0800e5;
		public static final int bg_speaker_wave = 0x7f0800e6;
		public static final int bg_speaker_wave_active = 0x7f0800e7;
		public static final int bg_tool_bar_line = 0x7f0800e8;
		public static final int bg_white_fill_round = 0x7f0800e9;
		public static final int bg_white_fill_round_circle = 0x7f0800ea;
		public static final int bg_white_fill_stroke_blue_round_selected = 0x7f0800eb;
		public static final int bg_widget_dialog = 0x7f0800ec;
		public static final int btn_codey_update_fail = 0x7f0800f1;
		public static final int button_mode_pause_normal = 0x7f0800f6;
		public static final int button_mode_pause_press = 0x7f0800f7;
		public static final int button_mode_play_normal = 0x7f0800f8;
		public static final int button_mode_play_press = 0x7f0800f9;
		public static final int circle_progressbar = 0x7f0800fa;
		public static final int code_five_star = 0x7f0800fb;
		public static final int connect_error = 0x7f08010f;
		/**
		 * The three numbered covers run consecutively from 0x7f080113 to 0x7f080115, so base + (n
		 * - 1) gives the nth one for n from 1 to 3. That works only because of how these three
		 * literals are written, and nothing in the code checks it. n of 4 would give 0x7f080116,
		 * which is cover_codey_draw_run.
		 */
		public static final int conver_next_production_1 = 0x7f080113;
		public static final int conver_next_production_2 = 0x7f080114;
		public static final int conver_next_production_3 = 0x7f080115;
		public static final int cover_codey_draw_run = 0x7f080116;
		public static final int cover_codey_drive = 0x7f080117;
		public static final int cover_project_build = 0x7f080118;
		public static final int cover_project_code = 0x7f080119;
		public static final int cover_project_creative = 0x7f08011a;
		public static final int cover_project_expand = 0x7f08011b;
		public static final int cover_project_guide = 0x7f08011c;
		public static final int cover_project_my_create = 0x7f08011d;
		public static final int cover_project_play = 0x7f08011e;
		public static final int cover_project_wifi = 0x7f08011f;
		public static final int firmware_activity_background = 0x7f080141;
		public static final int guide_draw_and_run = 0x7f080142;
		public static final int guide_pointer_speaker = 0x7f080143;
		public static final int hand_phone = 0x7f080144;
		public static final int icon_add_codey_artist = 0x7f08014c;
		public static final int icon_airblock = 0x7f08014d;
		public static final int icon_airblock_tune_nor = 0x7f08014e;
		public static final int icon_airblock_tune_pre = 0x7f08014f;
		public static final int icon_arrow_right = 0x7f080150;
		public static final int icon_arrow_right_new = 0x7f080151;
		/**
		 * Four back icons appear here: icon_back_black (0x7f080152), icon_back_nor (0x7f080153),
		 * icon_back_pre (0x7f080154) and further down icon_new_back at 0x7f0801b5. They are
		 * separate constants, and the new_ variants have their own _normal and _press members
		 * rather than _nor and _pre.
		 */
		public static final int icon_back_black = 0x7f080152;
		public static final int icon_back_nor = 0x7f080153;
		public static final int icon_back_pre = 0x7f080154;
		public static final int icon_background_rename_cancel = 0x7f080155;
		public static final int icon_bell_skill_codey = 0x7f080156;
		public static final int icon_bluetooth_connected_nor = 0x7f080157;
		public static final int icon_bluetooth_connected_pre = 0x7f080158;
		public static final int icon_bluetooth_disconnected_nor = 0x7f080159;
		public static final int icon_bluetooth_disconnected_pre = 0x7f08015a;
		public static final int icon_bomb_skill_codey = 0x7f08015b;
		public static final int icon_bt_device_connecting = 0x7f08015c;
		public static final int icon_bt_device_scan = 0x7f08015d;
		public static final int icon_button_music_birthday = 0x7f08015e;
		public static final int icon_button_music_chrismas = 0x7f08015f;
		public static final int icon_button_music_stars = 0x7f080160;
		public static final int icon_button_music_tiger = 0x7f080161;
		public static final int icon_change_wifi = 0x7f080162;
		public static final int icon_checked = 0x7f080163;
		public static final int icon_clear_draw_path_codey = 0x7f080164;
		public static final int icon_close_black_nor = 0x7f080165;
		public static final int icon_close_black_pre = 0x7f080166;
		/**
		 * icon_close_nor (0x7f080167) and icon_close_pre (0x7f080168) are adjacent, but
		 * icon_close_black_nor and icon_close_black_pre sit before them at 0x7f080165 and
		 * 0x7f080166. A plain nor/pre pair can thus be preceded by a longer family with the same
		 * start.
		 */
		public static final int icon_close_nor = 0x7f080167;
		public static final int icon_close_pre = 0x7f080168;
		public static final int icon_code = 0x7f080169;
		public static final int icon_code_upload = 0x7f08016a;
		public static final int icon_code_upload_press = 0x7f08016b;
		public static final int icon_codey = 0x7f08016c;
		public static final int icon_codey_artist_bar_breathe = 0x7f08016d;
		public static final int icon_codey_artist_bar_light = 0x7f08016e;
		public static final int icon_codey_artist_bar_off = 0x7f08016f;
		public static final int icon_codey_artist_bar_twinkle = 0x7f080170;
		public static final int icon_codey_avoid_guiding = 0x7f080171;
		public static final int icon_connect_wifi = 0x7f080172;
		public static final int icon_cp_delete_normal = 0x7f080173;
		public static final int icon_cp_delete_open = 0x7f080174;
		public static final int icon_delete = 0x7f080175;
		public static final int icon_desgin = 0x7f080176;
		public static final int icon_draw_path_codey = 0x7f080177;
		public static final int icon_duration_bar_drag = 0x7f080178;
		public static final int icon_duration_bar_fast = 0x7f080179;
		public static final int icon_duration_bar_fast_select = 0x7f08017a;
		public static final int icon_duration_bar_medium = 0x7f08017b;
		public static final int icon_duration_bar_medium_select = 0x7f08017c;
		public static final int icon_duration_bar_slow = 0x7f08017d;
		public static final int icon_duration_bar_slow_select = 0x7f08017e;
		/**
		 * icon_gradient_select1 is 0x7f08017f and icon_gradient_select7 is 0x7f080185, which is
		 * 0x7f08017f + 6, so the seven values are consecutive. A loop from select1 by offset
		 * reaches select7, but nothing in the code keeps this true. One step further, at
		 * 0x7f080186, is icon_green_bulb.
		 */
		public static final int icon_gradient_select1 = 0x7f08017f;
		public static final int icon_gradient_select2 = 0x7f080180;
		public static final int icon_gradient_select3 = 0x7f080181;
		public static final int icon_gradient_select4 = 0x7f080182;
		public static final int icon_gradient_select5 = 0x7f080183;
		public static final int icon_gradient_select6 = 0x7f080184;
		public static final int icon_gradient_select7 = 0x7f080185;
		public static final int icon_green_bulb = 0x7f080186;
		public static final int icon_green_light_skill_codey = 0x7f080187;
		public static final int icon_guide_blue_arrow = 0x7f080188;
		public static final int icon_guide_codey = 0x7f080189;
		public static final int icon_guide_codey_hand = 0x7f08018a;
		public static final int icon_guide_form = 0x7f08018b;
		public static final int icon_guide_play = 0x7f08018c;
		public static final int icon_helper = 0x7f08018d;
		public static final int icon_horizontal_joystick_handler = 0x7f08018e;
		public static final int icon_input_flag = 0x7f08018f;
		public static final int icon_light_bar_breathe = 0x7f080190;
		public static final int icon_light_bar_breathe_light = 0x7f080191;
		public static final int icon_light_bar_light = 0x7f080192;
		public static final int icon_light_bar_light_light = 0x7f080193;
		public static final int icon_light_bar_off = 0x7f080194;
		public static final int icon_light_bar_off_light = 0x7f080195;
		public static final int icon_light_bar_twinkle = 0x7f080196;
		public static final int icon_light_bar_twinkle_light = 0x7f080197;
		public static final int icon_lock = 0x7f080198;
		public static final int icon_main_ok = 0x7f080199;
		public static final int icon_mbot = 0x7f08019c;
		public static final int icon_mbot2 = 0x7f08019d;
		public static final int icon_mbot_mega = 0x7f08019e;
		public static final int icon_menu_close = 0x7f08019f;
		public static final int icon_menu_nor = 0x7f0801a0;
		public static final int icon_menu_pre = 0x7f0801a1;
		public static final int icon_menu_up_down_indicator = 0x7f0801a2;
		public static final int icon_motionblock = 0x7f0801a3;
		public static final int icon_nav_bar_back = 0x7f0801a4;
		public static final int icon_nav_bar_exit = 0x7f0801a5;
		public static final int icon_nav_bar_forward = 0x7f0801a6;
		public static final int icon_nav_bar_refresh = 0x7f0801a7;
		public static final int icon_nav_device_nor = 0x7f0801a8;
		public static final int icon_nav_device_pre = 0x7f0801a9;
		public static final int icon_nav_device_selected_nor = 0x7f0801aa;
		public static final int icon_nav_device_selected_pre = 0x7f0801ab;
		public static final int icon_nav_help_nor = 0x7f0801ac;
		public static final int icon_nav_help_pre = 0x7f0801ad;
		public static final int icon_nav_help_selected_nor = 0x7f0801ae;
		public static final int icon_nav_help_selected_pre = 0x7f0801af;
		public static final int icon_nav_setting_nor = 0x7f0801b0;
		public static final int icon_nav_setting_pre = 0x7f0801b1;
		public static final int icon_nav_setting_selected_nor = 0x7f0801b2;
		public static final int icon_nav_setting_selected_pre = 0x7f0801b3;
		public static final int icon_new_airblock = 0x7f0801b4;
		public static final int icon_new_back = 0x7f0801b5;
		public static final int icon_new_back_normal = 0x7f0801b6;
		public static final int icon_new_back_press = 0x7f0801b7;
		public static final int icon_new_bluetooth_connected_nor = 0x7f0801b8;
		public static final int icon_new_bluetooth_connected_pre = 0x7f0801b9;
		public static final int icon_new_bluetooth_disconnected_nor = 0x7f0801ba;
		public static final int icon_new_bluetooth_disconnected_pre = 0x7f0801bb;
		public static final int icon_new_close = 0x7f0801bc;
		public static final int icon_new_close_normal = 0x7f0801bd;
		public static final int icon_new_close_press = 0x7f0801be;
		public static final int icon_new_codey = 0x7f0801bf;
		public static final int icon_new_mbot = 0x7f0801c0;
		public static final int icon_new_mbot2 = 0x7f0801c1;
		public static final int icon_new_mbot_mega = 0x7f0801c2;
		public static final int icon_new_menu_normal = 0x7f0801c3;
		public static final int icon_new_menu_press = 0x7f0801c4;
		public static final int icon_new_motionblock = 0x7f0801c5;
		public static final int icon_new_ranger = 0x7f0801c6;
		public static final int icon_new_starter = 0x7f0801c7;
		public static final int icon_new_ultimate = 0x7f0801c8;
		public static final int icon_new_xlight = 0x7f0801c9;
		public static final int icon_next_add_frame = 0x7f0801ca;
		public static final int icon_next_desgin = 0x7f0801cb;
		public static final int icon_next_edit = 0x7f0801cc;
		/**
		 * Each joystick direction has a plain and a _selected constant at adjacent values: bottom
		 * 0x7f0801cd/0x7f0801ce, left 0x7f0801cf/0x7f0801d0, right 0x7f0801d1/0x7f0801d2, top
		 * 0x7f0801d3/0x7f0801d4. The eight values follow the alphabetical order bottom, left,
		 * right, top, not any clockwise or counter-clockwise sequence. A direction index therefore
		 * cannot be turned into a value by simple multiplication unless it uses that same order.
		 */
		public static final int icon_next_joystick_bottom = 0x7f0801cd;
		public static final int icon_next_joystick_bottom_selected = 0x7f0801ce;
		public static final int icon_next_joystick_left = 0x7f0801cf;
		public static final int icon_next_joystick_left_selected = 0x7f0801d0;
		public static final int icon_next_joystick_right = 0x7f0801d1;
		public static final int icon_next_joystick_right_selected = 0x7f0801d2;
		public static final int icon_next_joystick_top = 0x7f0801d3;
		public static final int icon_next_joystick_top_selected = 0x7f0801d4;
		public static final int icon_next_launch = 0x7f0801d5;
		public static final int icon_next_pause_play = 0x7f0801d6;
		public static final int icon_next_play = 0x7f0801d7;
		public static final int icon_next_servo_anticlockwise = 0x7f0801d8;
		public static final int icon_next_servo_clockwise = 0x7f0801d9;
		public static final int icon_next_servo_lock = 0x7f0801da;
		public static final int icon_next_servo_unlock = 0x7f0801db;
		public static final int icon_ok_codey_artist = 0x7f0801dc;
		public static final int icon_on_board_light = 0x7f0801dd;
		public static final int icon_play_nor = 0x7f0801de;
		public static final int icon_play_pre = 0x7f0801df;
		public static final int icon_port_1_2 = 0x7f0801e0;
		public static final int icon_port_3_4 = 0x7f0801e1;
		public static final int icon_project_code_disable = 0x7f0801e2;
		public static final int icon_ranger = 0x7f0801e3;
		public static final int icon_red_light_skill_codey = 0x7f0801e4;
		public static final int icon_refresh_nor = 0x7f0801e5;
		public static final int icon_refresh_pre = 0x7f0801e6;
		public static final int icon_rename_clear = 0x7f0801e7;
		public static final int icon_reset_zero_point = 0x7f0801e8;
		public static final int icon_rotation_left = 0x7f0801e9;
		public static final int icon_rotation_right = 0x7f0801ea;
		/**
		 * Each rotation and turn direction has a _selected partner directly after it:
		 * icon_rotation_select_left 0x7f0801eb with its partner at 0x7f0801ec, and
		 * icon_turn_select_left 0x7f08020f with its partner at 0x7f080210. The unselected and
		 * selected state of one icon are two separate constants.
		 */
		public static final int icon_rotation_select_left = 0x7f0801eb;
		public static final int icon_rotation_select_left_selected = 0x7f0801ec;
		public static final int icon_rotation_select_right = 0x7f0801ed;
		public static final int icon_rotation_select_right_selected = 0x7f0801ee;
		public static final int icon_run = 0x7f0801ef;
		public static final int icon_run_skill_codey = 0x7f0801f0;
		public static final int icon_screw = 0x7f0801f1;
		public static final int icon_search_nor = 0x7f0801f2;
		public static final int icon_search_pre = 0x7f0801f3;
		public static final int icon_secondary_menu_nor = 0x7f0801f4;
		public static final int icon_secondary_menu_pre = 0x7f0801f5;
		public static final int icon_seekbar_thumb = 0x7f0801f6;
		public static final int icon_select_normal = 0x7f0801f7;
		public static final int icon_select_selected = 0x7f0801f8;
		public static final int icon_servo_reset_nor = 0x7f0801f9;
		public static final int icon_servo_reset_pre = 0x7f0801fa;
		public static final int icon_servo_unlock_nor = 0x7f0801fb;
		public static final int icon_servo_unlock_pre = 0x7f0801fc;
		public static final int icon_skill_circle = 0x7f0801fd;
		public static final int icon_skill_roll = 0x7f0801fe;
		public static final int icon_skill_s_move = 0x7f0801ff;
		public static final int icon_skill_shake = 0x7f080200;
		public static final int icon_skill_shift = 0x7f080201;
		public static final int icon_smart_servo = 0x7f080202;
		public static final int icon_speaker_button = 0x7f080203;
		public static final int icon_speed_fast = 0x7f080204;
		public static final int icon_speed_medium = 0x7f080205;
		public static final int icon_speed_slow = 0x7f080206;
		public static final int icon_starter = 0x7f080207;
		public static final int icon_tick_drag = 0x7f080208;
		public static final int icon_tick_selected = 0x7f080209;
		public static final int icon_tick_unselected = 0x7f08020a;
		public static final int icon_time = 0x7f08020b;
		public static final int icon_title_delete = 0x7f08020c;
		public static final int icon_turn_left = 0x7f08020d;
		public static final int icon_turn_right = 0x7f08020e;
		public static final int icon_turn_select_left = 0x7f08020f;
		public static final int icon_turn_select_left_selected = 0x7f080210;
		public static final int icon_turn_select_right = 0x7f080211;
		public static final int icon_turn_select_right_selected = 0x7f080212;
		public static final int icon_ultimate = 0x7f080213;
		public static final int icon_upload_fail = 0x7f080214;
		public static final int icon_upload_success = 0x7f080215;
		public static final int icon_video_back = 0x7f080216;
		public static final int icon_whistle_skill_codey = 0x7f080217;
		public static final int icon_widget_dialog_close_nor = 0x7f080218;
		public static final int icon_widget_list_button_background_nor = 0x7f080219;
		public static final int icon_widget_list_button_background_pre = 0x7f08021a;
		public static final int icon_widget_list_button_nor = 0x7f08021b;
		public static final int icon_widget_list_button_pre = 0x7f08021c;
		public static final int icon_widget_question_mark = 0x7f08021d;
		public static final int icon_wifi = 0x7f08021e;
		public static final int icon_wifi_name = 0x7f08021f;
		public static final int icon_wifi_password = 0x7f080220;
		public static final int icon_wifi_select = 0x7f080221;
		public static final int icon_xlight = 0x7f080222;
		public static final int icon_yellow_light_skill_codey = 0x7f080223;
		public static final int icon_yes = 0x7f080224;
		public static final int image_ad_airblock = 0x7f080225;
		public static final int image_airblock_2_meters = 0x7f080226;
		public static final int image_airblock_bluetooth_disconnect = 0x7f080227;
		public static final int image_airblock_flat_water_wave_forbid = 0x7f080228;
		public static final int image_airblock_go = 0x7f080229;
		public static final int image_airblock_land_no_water = 0x7f08022a;
		public static final int image_airblock_mode_car = 0x7f08022b;
		public static final int image_airblock_mode_customize = 0x7f08022c;
		public static final int image_airblock_mode_drone = 0x7f08022d;
		public static final int image_airblock_mode_hovercraft = 0x7f08022e;
		public static final int image_airblock_protector = 0x7f08022f;
		public static final int image_airblock_protector_band = 0x7f080230;
		public static final int image_board_mcore = 0x7f080231;
		public static final int image_board_me_auriga = 0x7f080232;
		public static final int image_board_megapi = 0x7f080233;
		public static final int image_board_orion = 0x7f080234;
		public static final int image_board_slot = 0x7f080235;
		public static final int image_connect_status_connect_ok_white = 0x7f080236;
		/**
		 * The numbered dots 1 to 3 are consecutive, 0x7f080237 to 0x7f080239.
		 * image_selector_connect_status_dot, further down at 0x7f08024c, is a separate constant
		 * and not a fourth step of this sequence.
		 */
		public static final int image_connect_status_dot_1 = 0x7f080237;
		public static final int image_connect_status_dot_2 = 0x7f080238;
		public static final int image_connect_status_dot_3 = 0x7f080239;
		public static final int image_guide_airblock_car_joystick_left = 0x7f08023a;
		public static final int image_guide_airblock_car_joystick_right = 0x7f08023b;
		public static final int image_guide_airblock_drone_joystick_left = 0x7f08023c;
		public static final int image_guide_airblock_drone_joystick_right = 0x7f08023d;
		public static final int image_guide_airblock_ship_joystick_left = 0x7f08023e;
		public static final int image_guide_airblock_ship_joystick_right = 0x7f08023f;
		public static final int image_guide_joystick_drag = 0x7f080240;
		public static final int image_guide_joystick_view = 0x7f080241;
		public static final int image_guide_main_pointer = 0x7f080242;
		public static final int image_guide_panel_divider = 0x7f080243;
		public static final int image_guide_panel_widget_click = 0x7f080244;
		public static final int image_laboratory_item_new = 0x7f080245;
		public static final int image_mascot_sleep = 0x7f080246;
		public static final int image_mascot_wake = 0x7f080247;
		public static final int image_mascot_wrong = 0x7f080248;
		public static final int image_mascot_xixi = 0x7f080249;
		public static final int image_mascot_xixi_shadow = 0x7f08024a;
		public static final int image_network_break_mascot = 0x7f08024b;
		public static final int image_selector_connect_status_dot = 0x7f08024c;
		public static final int image_toolbox_item_select_indicator = 0x7f08024d;
		public static final int img_codey_avoid_obstacle = 0x7f08024e;
		public static final int img_mode_avoid = 0x7f08024f;
		public static final int img_mode_line = 0x7f080250;
		public static final int img_wifi_guide = 0x7f080251;
		public static final int item_place_holder = 0x7f080252;
		public static final int item_project_back_mask = 0x7f080253;
		public static final int item_project_delete = 0x7f080254;
		public static final int item_project_dismiss_nor = 0x7f080255;
		public static final int item_project_dismiss_pre = 0x7f080256;
		public static final int item_project_mark_expand = 0x7f080257;
		public static final int item_project_new = 0x7f080258;
		public static final int item_project_next_change_picture = 0x7f080259;
		public static final int item_project_next_delete = 0x7f08025a;
		public static final int item_project_next_rename = 0x7f08025b;
		public static final int item_project_rename = 0x7f08025c;
		public static final int lab_widget_image_alarm = 0x7f08025d;
		public static final int lab_widget_image_alert = 0x7f08025e;
		public static final int lab_widget_image_birthday = 0x7f08025f;
		public static final int lab_widget_image_color_picker = 0x7f080260;
		public static final int lab_widget_image_detector_distance = 0x7f080261;
		public static final int lab_widget_image_detector_light = 0x7f080262;
		public static final int lab_widget_image_detector_linefollow = 0x7f080263;
		public static final int lab_widget_image_gradient = 0x7f080264;
		public static final int lab_widget_image_joystick = 0x7f080265;
		public static final int lab_widget_image_jungle_bell = 0x7f080266;
		public static final int lab_widget_image_light = 0x7f080267;
		public static final int lab_widget_image_little_star = 0x7f080268;
		public static final int lab_widget_image_rotate = 0x7f080269;
		public static final int lab_widget_image_sprite = 0x7f08026a;
		public static final int lab_widget_image_tiger = 0x7f08026b;
		public static final int lab_widget_image_turn = 0x7f08026c;
		public static final int lab_widget_image_whistle = 0x7f08026d;
		public static final int laboratory_action_detector_nor = 0x7f08026e;
		public static final int laboratory_action_light_nor = 0x7f08026f;
		public static final int laboratory_action_move_nor = 0x7f080270;
		public static final int laboratory_action_sound_nor = 0x7f080271;
		public static final int laboratory_button_background_nor = 0x7f080272;
		public static final int laboratory_button_background_pre = 0x7f080273;
		public static final int laboratory_color_picker_background = 0x7f080274;
		public static final int laboratory_color_picker_loop = 0x7f080275;
		public static final int laboratory_color_picker_off = 0x7f080276;
		public static final int laboratory_color_picker_on = 0x7f080277;
		public static final int laboratory_color_picker_picker_bg = 0x7f080278;
		public static final int laboratory_detector_background = 0x7f080279;
		public static final int laboratory_detector_background_bg = 0x7f08027a;
		public static final int laboratory_detector_icon_distance = 0x7f08027b;
		public static final int laboratory_detector_icon_light = 0x7f08027c;
		public static final int laboratory_icon_alarm = 0x7f08027d;
		public static final int laboratory_icon_alert = 0x7f08027e;
		public static final int laboratory_icon_birthday = 0x7f08027f;
		public static final int laboratory_icon_gradient = 0x7f080280;
		public static final int laboratory_icon_jungle_bell = 0x7f080281;
		public static final int laboratory_icon_random_color = 0x7f080282;
		public static final int laboratory_icon_rotate = 0x7f080283;
		public static final int laboratory_icon_sprite = 0x7f080284;
		public static final int laboratory_icon_star = 0x7f080285;
		public static final int laboratory_icon_tiger = 0x7f080286;
		public static final int laboratory_icon_turn = 0x7f080287;
		public static final int laboratory_icon_whistle = 0x7f080288;
		public static final int laboratory_joystick_background = 0x7f080289;
		public static final int laboratory_joystick_stick = 0x7f08028a;
		public static final int laboratory_linefollow_background = 0x7f08028b;
		public static final int laboratory_linefollow_black = 0x7f08028c;
		public static final int laboratory_linefollow_left = 0x7f08028d;
		public static final int laboratory_linefollow_right = 0x7f08028e;
		public static final int laboratory_linefollow_white = 0x7f08028f;
		public static final int logo_splash = 0x7f080293;
		public static final int mi_zhi_la_ji_tong_zui_le = 0x7f0802a1;
		public static final int nav_content = 0x7f0802ac;
		public static final int nav_icon_arrow_left_nor = 0x7f0802ad;
		public static final int nav_icon_arrow_left_pre = 0x7f0802ae;
		public static final int nav_icon_arrow_right_nor = 0x7f0802af;
		public static final int nav_icon_arrow_right_pre = 0x7f0802b0;
		public static final int nav_icon_drop_arrow_down = 0x7f0802b1;
		public static final int nav_icon_drop_down_nor = 0x7f0802b2;
		public static final int nav_icon_drop_down_pre = 0x7f0802b3;
		public static final int nav_icon_panel_open_nor = 0x7f0802b4;
		public static final int nav_icon_panel_open_pre = 0x7f0802b5;
		public static final int nav_icon_popup_close_nor = 0x7f0802b6;
		public static final int nav_icon_popup_close_press = 0x7f0802b7;
		public static final int nav_selector_arrow_left = 0x7f0802b8;
		public static final int nav_selector_arrow_right = 0x7f0802b9;
		public static final int nav_selector_img_btn_operation = 0x7f0802ba;
		public static final int nav_selector_popup_close = 0x7f0802bb;
		public static final int new_indicator_image = 0x7f0802be;
		/**
		 * After new_indicator_image at 0x7f0802be, the next value here, path_map_delete, is
		 * 0x7f080352, a jump of 0x94 (148) with no field in between. The first value of a family
		 * cannot be inferred from the last value of the family before it.
		 */
		public static final int path_map_delete = 0x7f080352;
		/**
		 * The path_map_ pause, play and reset constants each come in three forms, a plain one,
		 * _normal and _press, in that order: pause 0x7f080353, 0x7f080354, 0x7f080355. The plain
		 * form is a separate constant, not an alias of either state.
		 */
		public static final int path_map_pause = 0x7f080353;
		public static final int path_map_pause_normal = 0x7f080354;
		public static final int path_map_pause_press = 0x7f080355;
		public static final int path_map_play = 0x7f080356;
		public static final int path_map_play_normal = 0x7f080357;
		public static final int path_map_play_press = 0x7f080358;
		public static final int path_map_reset = 0x7f080359;
		public static final int path_map_reset_normal = 0x7f08035a;
		public static final int path_map_reset_press = 0x7f08035b;
		public static final int path_map_symbol = 0x7f08035c;
		public static final int pic_codey_update_fail = 0x7f08035d;
		public static final int pic_codey_updating = 0x7f08035e;
		public static final int pic_cover_selected = 0x7f08035f;
		public static final int pic_draw_path_direction = 0x7f080360;
		public static final int pic_firmware_upload_success = 0x7f080361;
		public static final int pic_hello_codey_tip = 0x7f080362;
		public static final int pic_identify_codey = 0x7f080363;
		/**
		 * pic_identify_fail (0x7f080364) is followed directly by pic_identify_fail_3 (0x7f080365),
		 * and this holder declares no _2 field. The digit in a name cannot be turned into an
		 * offset from the unnumbered field.
		 */
		public static final int pic_identify_fail = 0x7f080364;
		public static final int pic_identify_fail_3 = 0x7f080365;
		public static final int pic_identify_mbot = 0x7f080366;
		public static final int pic_identify_mbot2 = 0x7f080367;
		public static final int pic_identify_mbot_mega = 0x7f080368;
		public static final int pic_identify_next = 0x7f080369;
		public static final int pic_identify_ranger = 0x7f08036a;
		public static final int pic_identify_starter = 0x7f08036b;
		public static final int pic_identify_ultimate2 = 0x7f08036c;
		public static final int pic_identify_xlight = 0x7f08036d;
		public static final int pic_lead_arrow_codey_artist = 0x7f08036e;
		public static final int pic_menu_airblock = 0x7f08036f;
		public static final int pic_menu_ariblock = 0x7f080370;
		public static final int pic_menu_codey = 0x7f080371;
		public static final int pic_menu_mbot = 0x7f080372;
		public static final int pic_menu_mbot2 = 0x7f080373;
		public static final int pic_menu_mbot_mega = 0x7f080374;
		public static final int pic_menu_next = 0x7f080375;
		public static final int pic_menu_ranger = 0x7f080376;
		public static final int pic_menu_smart = 0x7f080377;
		public static final int pic_menu_starter = 0x7f080378;
		public static final int pic_menu_ultimate = 0x7f080379;
		public static final int pic_menu_xlight = 0x7f08037a;
		public static final int pic_next_action_recording = 0x7f08037b;
		public static final int pic_next_diy_control = 0x7f08037c;
		public static final int pic_next_recording_guide = 0x7f08037d;
		public static final int pic_next_select_button = 0x7f08037e;
		public static final int pic_next_select_circle = 0x7f08037f;
		public static final int pic_next_select_cover_arm = 0x7f080380;
		public static final int pic_next_select_cover_big_hand = 0x7f080381;
		public static final int pic_next_select_cover_launch_car = 0x7f080382;
		public static final int pic_next_select_joystick = 0x7f080383;
		public static final int pic_next_select_picture = 0x7f080384;
		public static final int pic_next_strength_big = 0x7f080385;
		public static final int pic_next_strength_medium = 0x7f080386;
		public static final int pic_next_strength_small = 0x7f080387;
		public static final int playground_airblock_background = 0x7f080388;
		public static final int playground_airblock_battery_background_blue = 0x7f080389;
		public static final int playground_airblock_battery_background_orange = 0x7f08038a;
		public static final int playground_airblock_battery_background_red = 0x7f08038b;
		public static final int playground_airblock_battery_error = 0x7f08038c;
		public static final int playground_airblock_battery_unit_blue = 0x7f08038d;
		public static final int playground_airblock_battery_unit_orange = 0x7f08038e;
		public static final int playground_airblock_battery_unit_red = 0x7f08038f;
		public static final int playground_airblock_brake_nor = 0x7f080390;
		public static final int playground_airblock_drone_joystick_horizontal_stick = 0x7f080391;
		public static final int playground_airblock_drone_land_nor = 0x7f080392;
		public static final int playground_airblock_drone_land_pre = 0x7f080393;
		public static final int playground_airblock_drone_takeoff_nor = 0x7f080394;
		public static final int playground_airblock_drone_takeoff_pre = 0x7f080395;
		public static final int playground_airblock_joystick_background = 0x7f080396;
		public static final int playground_airblock_joystick_indicator_bottom_half_nor = 0x7f080397;
		public static final int playground_airblock_joystick_indicator_bottom_half_selected = 0x7f080398;
		public static final int playground_airblock_joystick_indicator_left_half_nor = 0x7f080399;
		public static final int playground_airblock_joystick_indicator_left_half_selected = 0x7f08039a;
		public static final int playground_airblock_joystick_indicator_right_half_nor = 0x7f08039b;
		public static final int playground_airblock_joystick_indicator_right_half_selected = 0x7f08039c;
		public static final int playground_airblock_joystick_indicator_top_half_nor = 0x7f08039d;
		public static final int playground_airblock_joystick_indicator_top_half_selected = 0x7f08039e;
		public static final int playground_airblock_joystick_vertical_stick = 0x7f08039f;
		public static final int playground_airblock_land_joystick_horizontal_stick = 0x7f0803a0;
		public static final int playground_airblock_land_joystick_stick_turn = 0x7f0803a1;
		public static final int playground_airblock_land_mask = 0x7f0803a2;
		public static final int playground_airblock_mask = 0x7f0803a3;
		public static final int playground_airblock_mask_brake = 0x7f0803a4;
		public static final int playground_airblock_mask_takeoff = 0x7f0803a5;
		public static final int playground_airblock_power_switch_off = 0x7f0803a6;
		public static final int playground_airblock_power_switch_on = 0x7f0803a7;
		public static final int playground_airblock_progress_left_empty = 0x7f0803a8;
		public static final int playground_airblock_progress_left_full = 0x7f0803a9;
		public static final int playground_airblock_progress_right_empty = 0x7f0803aa;
		public static final int playground_airblock_progress_right_full = 0x7f0803ab;
		public static final int playground_airblock_signal_background = 0x7f0803ac;
		public static final int playground_airblock_signal_error = 0x7f0803ad;
		public static final int playground_airblock_signal_unit = 0x7f0803ae;
		public static final int playground_airblock_water_joystick_stick_back_forth = 0x7f0803af;
		public static final int playground_airblock_water_mask = 0x7f0803b0;
		public static final int playground_button_beep = 0x7f0803b1;
		public static final int playground_button_beep_mbot = 0x7f0803b2;
		public static final int playground_button_light = 0x7f0803b3;
		public static final int playground_button_light_mbot = 0x7f0803b4;
		public static final int playground_button_nor = 0x7f0803b5;
		/**
		 * playground_button_pre, at 0x7f0803b6, lies directly below the first countdown constant.
		 * An index computed for the countdown that slips to 0 lands on this field instead.
		 */
		public static final int playground_button_pre = 0x7f0803b6;
		/**
		 * The five countdown constants run consecutively from 0x7f0803b7 to 0x7f0803bb, so for n
		 * from 1 to 5 the value is 0x7f0803b6 + n. n of 0 gives 0x7f0803b6, which is
		 * playground_button_pre, and n of 6 gives 0x7f0803bc, which is
		 * playground_draw_path_background. Both are valid constants, so an index out of range
		 * produces no error, only the wrong constant.
		 */
		public static final int playground_count_down_1 = 0x7f0803b7;
		public static final int playground_count_down_2 = 0x7f0803b8;
		public static final int playground_count_down_3 = 0x7f0803b9;
		public static final int playground_count_down_4 = 0x7f0803ba;
		public static final int playground_count_down_5 = 0x7f0803bb;
		public static final int playground_draw_path_background = 0x7f0803bc;
		public static final int playground_joystick_background = 0x7f0803bd;
		public static final int playground_joystick_indicator_bottom_nor = 0x7f0803be;
		public static final int playground_joystick_indicator_bottom_selected = 0x7f0803bf;
		public static final int playground_joystick_indicator_left_nor = 0x7f0803c0;
		public static final int playground_joystick_indicator_left_selected = 0x7f0803c1;
		public static final int playground_joystick_indicator_right_nor = 0x7f0803c2;
		public static final int playground_joystick_indicator_right_selected = 0x7f0803c3;
		public static final int playground_joystick_indicator_top_nor = 0x7f0803c4;
		public static final int playground_joystick_indicator_top_selected = 0x7f0803c5;
		public static final int playground_joystick_stick = 0x7f0803c6;
		/**
		 * The seven music keys run from 0x7f0803c7 for key 1 to 0x7f0803cd for key 7. The next
		 * value, 0x7f0803ce, is playground_music_key_background, so an off-by-one past key 7
		 * silently selects the background constant.
		 */
		public static final int playground_music_key_1 = 0x7f0803c7;
		public static final int playground_music_key_2 = 0x7f0803c8;
		public static final int playground_music_key_3 = 0x7f0803c9;
		public static final int playground_music_key_4 = 0x7f0803ca;
		public static final int playground_music_key_5 = 0x7f0803cb;
		public static final int playground_music_key_6 = 0x7f0803cc;
		public static final int playground_music_key_7 = 0x7f0803cd;
		public static final int playground_music_key_background = 0x7f0803ce;
		public static final int playground_rj25_progress_left_empty = 0x7f0803cf;
		public static final int playground_rj25_progress_left_full = 0x7f0803d0;
		public static final int playground_skill_dizz_mbot2 = 0x7f0803d1;
		public static final int playground_skill_happy = 0x7f0803d2;
		public static final int playground_skill_happy_mbot2 = 0x7f0803d3;
		public static final int playground_skill_rush = 0x7f0803d4;
		public static final int playground_skill_rush_mbot = 0x7f0803d5;
		public static final int playground_skill_sad = 0x7f0803d6;
		public static final int playground_skill_shake = 0x7f0803d7;
		public static final int playground_skill_shake_mbot = 0x7f0803d8;
		public static final int playground_skill_shock = 0x7f0803d9;
		public static final int playground_skill_spin = 0x7f0803da;
		public static final int playground_skill_spin_mbot = 0x7f0803db;
		public static final int playground_skill_thinking_mbot2 = 0x7f0803dc;
		public static final int playground_skills_background = 0x7f0803dd;
		public static final int progress_bar_upload_code = 0x7f0803de;
		public static final int project_item_menu = 0x7f0803df;
		public static final int project_item_name_cover = 0x7f0803e0;
		public static final int project_list_scroll_bar_background = 0x7f0803e1;
		public static final int project_list_scroll_bar_black_background = 0x7f0803e2;
		public static final int project_list_scroll_bar_indicator = 0x7f0803e3;
		public static final int project_name_cover_mask = 0x7f0803e4;
		public static final int search_device_signal_background = 0x7f0803e5;
		public static final int search_device_signal_unit = 0x7f0803e6;
		public static final int selector_bg_button = 0x7f0803e8;
		public static final int selector_bg_image_black_key = 0x7f0803e9;
		public static final int selector_bg_music_key_single = 0x7f0803ea;
		public static final int selector_bg_rounded_button_cancel = 0x7f0803eb;
		public static final int selector_bg_rounded_button_confirm = 0x7f0803ec;
		public static final int selector_binding_button = 0x7f0803ee;
		public static final int selector_binding_circle = 0x7f0803ef;
		public static final int selector_binding_circle_led = 0x7f0803f0;
		public static final int selector_binding_rect = 0x7f0803f1;
		public static final int selector_button_playground_mode_pause = 0x7f0803f2;
		public static final int selector_button_playground_mode_play = 0x7f0803f3;
		public static final int selector_icon_airblock_tune = 0x7f0803f4;
		public static final int selector_icon_back = 0x7f0803f5;
		public static final int selector_icon_bluetooth_connected = 0x7f0803f6;
		public static final int selector_icon_bluetooth_disconnected = 0x7f0803f7;
		public static final int selector_icon_bt_device = 0x7f0803f8;
		public static final int selector_icon_close = 0x7f0803f9;
		public static final int selector_icon_close_black = 0x7f0803fa;
		public static final int selector_icon_menu = 0x7f0803fb;
		public static final int selector_icon_menu_black = 0x7f0803fc;
		public static final int selector_icon_menu_secondary = 0x7f0803fd;
		public static final int selector_icon_nav_device = 0x7f0803fe;
		public static final int selector_icon_nav_device_selected = 0x7f0803ff;
		public static final int selector_icon_nav_device_unselected = 0x7f080400;
		public static final int selector_icon_nav_help = 0x7f080401;
		public static final int selector_icon_nav_help_selected = 0x7f080402;
		public static final int selector_icon_nav_help_unselected = 0x7f080403;
		public static final int selector_icon_nav_setting = 0x7f080404;
		public static final int selector_icon_nav_setting_selected = 0x7f080405;
		public static final int selector_icon_nav_setting_unselected = 0x7f080406;
		public static final int selector_icon_refresh = 0x7f080407;
		public static final int selector_icon_search = 0x7f080408;
		public static final int selector_icon_video_play = 0x7f080409;
		public static final int selector_icon_widget_list_button = 0x7f08040a;
		public static final int selector_icon_widget_list_button_background = 0x7f08040b;
		public static final int selector_item_project_dismiss = 0x7f08040c;
		public static final int selector_laboratory_button_background = 0x7f08040d;
		public static final int selector_mode_switch_icon = 0x7f08040e;
		public static final int selector_new_icon_bluetooth_connected = 0x7f08040f;
		public static final int selector_new_icon_bluetooth_disconnected = 0x7f080410;
		public static final int selector_panel_mode_bg_left = 0x7f080411;
		public static final int selector_panel_mode_bg_right = 0x7f080412;
		public static final int selector_playground_airblock_brake = 0x7f080413;
		public static final int selector_playground_airblock_drone_land = 0x7f080414;
		public static final int selector_playground_airblock_drone_takeoff = 0x7f080415;
		public static final int selector_playground_airblock_joystick_indicator_bottom = 0x7f080416;
		public static final int selector_playground_airblock_joystick_indicator_bottom_half = 0x7f080417;
		public static final int selector_playground_airblock_joystick_indicator_left = 0x7f080418;
		public static final int selector_playground_airblock_joystick_indicator_left_half = 0x7f080419;
		public static final int selector_playground_airblock_joystick_indicator_right = 0x7f08041a;
		public static final int selector_playground_airblock_joystick_indicator_right_half = 0x7f08041b;
		public static final int selector_playground_airblock_joystick_indicator_top = 0x7f08041c;
		public static final int selector_playground_airblock_joystick_indicator_top_half = 0x7f08041d;
		public static final int selector_widget_popup_edit = 0x7f08041e;
		public static final int shape_code_blue = 0x7f08041f;
		public static final int shape_wid_edit_green_dark = 0x7f080420;
		public static final int shape_wid_edit_green_light = 0x7f080421;
		public static final int shape_wid_edit_red_dark = 0x7f080422;
		public static final int speaker_button_diabled = 0x7f080423;
		/**
		 * This transparent, 0x7f080427, is not the Color2 constant of the same name, 0x7f060142.
		 * Write Drawable2.transparent or Color2.transparent explicitly wherever both holders are
		 * in scope.
		 */
		public static final int transparent = 0x7f080427;
		public static final int unkown_airblock = 0x7f080428;
		public static final int widget_bg_horizontal_joystick = 0x7f080430;
		public static final int widget_bg_joystick = 0x7f080431;
		public static final int widget_bg_joystick_flight = 0x7f080432;
		public static final int widget_bg_shape_direction_chart_black = 0x7f080433;
		public static final int widget_bg_speaker_inner = 0x7f080434;
		public static final int widget_bg_speaker_outter_on = 0x7f080435;
		public static final int widget_bg_switch = 0x7f080436;
		public static final int widget_bg_switch_off_sign = 0x7f080437;
		public static final int widget_bg_switch_on_sign_in = 0x7f080438;
		public static final int widget_bg_switch_on_sign_out = 0x7f080439;
		public static final int widget_bg_vectical_joystick = 0x7f08043a;
		public static final int widget_button_nor = 0x7f08043b;
		public static final int widget_dash_board_background = 0x7f08043c;
		public static final int widget_dash_board_battery_empty = 0x7f08043d;
		public static final int widget_dash_board_battery_full = 0x7f08043e;
		public static final int widget_dash_board_circle_center = 0x7f08043f;
		public static final int widget_dash_board_circle_center_white = 0x7f080440;
		public static final int widget_dash_board_pointer = 0x7f080441;
		public static final int widget_dash_board_signal_empty = 0x7f080442;
		public static final int widget_dash_board_signal_full = 0x7f080443;
		public static final int widget_image_button_pre = 0x7f080444;
		public static final int widget_image_color_hoop = 0x7f080445;
		/**
		 * Each direction's _nor and _pre constants are adjacent, down 0x7f080446/0x7f080447
		 * through up 0x7f08044c/0x7f08044d. The directions again follow the order down, left,
		 * right, up because that is how the names sort.
		 */
		public static final int widget_image_direction_down_nor = 0x7f080446;
		public static final int widget_image_direction_down_pre = 0x7f080447;
		public static final int widget_image_direction_left_nor = 0x7f080448;
		public static final int widget_image_direction_left_pre = 0x7f080449;
		public static final int widget_image_direction_right_nor = 0x7f08044a;
		public static final int widget_image_direction_right_pre = 0x7f08044b;
		public static final int widget_image_direction_up_nor = 0x7f08044c;
		public static final int widget_image_direction_up_pre = 0x7f08044d;
		public static final int widget_image_horizontal_joystick_left_nor = 0x7f08044e;
		public static final int widget_image_horizontal_joystick_left_pre = 0x7f08044f;
		public static final int widget_image_horizontal_joystick_right_nor = 0x7f080450;
		public static final int widget_image_horizontal_joystick_right_pre = 0x7f080451;
		/**
		 * The joystick image family adds center, which sorts first: center 0x7f080452/0x7f080453,
		 * then down, left, right, up up to 0x7f08045b. An index scheme shared with the plain
		 * direction images above would be shifted by one pair here.
		 */
		public static final int widget_image_joystick_center_nor = 0x7f080452;
		public static final int widget_image_joystick_center_pre = 0x7f080453;
		public static final int widget_image_joystick_down_nor = 0x7f080454;
		public static final int widget_image_joystick_down_pre = 0x7f080455;
		public static final int widget_image_joystick_left_nor = 0x7f080456;
		public static final int widget_image_joystick_left_pre = 0x7f080457;
		public static final int widget_image_joystick_right_nor = 0x7f080458;
		public static final int widget_image_joystick_right_pre = 0x7f080459;
		public static final int widget_image_joystick_up_nor = 0x7f08045a;
		public static final int widget_image_joystick_up_pre = 0x7f08045b;
		/**
		 * The seven musickey pairs follow the alphabetical order do, fa, la, mi, re, si, sol, from
		 * 0x7f08045c to 0x7f080469, and not the do, re, mi order of the solfège scale. A note's
		 * position in the scale therefore cannot be mapped to a value by offset. The same
		 * alphabetical order repeats for widget_selector_music_do to widget_selector_music_sol at
		 * 0x7f080489 to 0x7f08048f.
		 */
		public static final int widget_image_musickey_do_nor = 0x7f08045c;
		public static final int widget_image_musickey_do_press = 0x7f08045d;
		public static final int widget_image_musickey_fa_nor = 0x7f08045e;
		public static final int widget_image_musickey_fa_press = 0x7f08045f;
		public static final int widget_image_musickey_la_nor = 0x7f080460;
		public static final int widget_image_musickey_la_press = 0x7f080461;
		public static final int widget_image_musickey_mi_nor = 0x7f080462;
		public static final int widget_image_musickey_mi_press = 0x7f080463;
		public static final int widget_image_musickey_re_nor = 0x7f080464;
		public static final int widget_image_musickey_re_press = 0x7f080465;
		public static final int widget_image_musickey_si_nor = 0x7f080466;
		public static final int widget_image_musickey_si_press = 0x7f080467;
		public static final int widget_image_musickey_sol_nor = 0x7f080468;
		public static final int widget_image_musickey_sol_press = 0x7f080469;
		public static final int widget_image_slider_bar_hor = 0x7f08046a;
		public static final int widget_image_slider_bar_hor_over_left = 0x7f08046b;
		public static final int widget_image_slider_bar_hor_over_right = 0x7f08046c;
		public static final int widget_image_slider_bar_ver = 0x7f08046d;
		public static final int widget_image_slider_bar_ver_over = 0x7f08046e;
		public static final int widget_image_slider_horizontal_dragger = 0x7f08046f;
		public static final int widget_image_slider_horizontal_dragger_shadow = 0x7f080470;
		public static final int widget_image_slider_vertical_dragger = 0x7f080471;
		public static final int widget_image_slider_vertical_dragger_shadow = 0x7f080472;
		public static final int widget_image_speaker_mic_on = 0x7f080473;
		public static final int widget_image_speaker_rotate_a = 0x7f080474;
		public static final int widget_image_speaker_rotate_b = 0x7f080475;
		public static final int widget_image_switch_indicator = 0x7f080476;
		public static final int widget_popup_button_code_bg_blue_dark = 0x7f080477;
		public static final int widget_popup_button_code_bg_blue_light = 0x7f080478;
		public static final int widget_popup_button_delete_bg_red_light = 0x7f080479;
		public static final int widget_popup_edit_nor = 0x7f08047a;
		public static final int widget_popup_edit_press = 0x7f08047b;
		public static final int widget_selector_button = 0x7f08047c;
		/**
		 * The four widget_selector_direction_ constants run down, left, right, up at 0x7f08047d to
		 * 0x7f080480. The five widget_selector_joystick_ ones follow at 0x7f080483 to 0x7f080487
		 * with center first, so the two families do not share index positions.
		 */
		public static final int widget_selector_direction_down = 0x7f08047d;
		public static final int widget_selector_direction_left = 0x7f08047e;
		public static final int widget_selector_direction_right = 0x7f08047f;
		public static final int widget_selector_direction_up = 0x7f080480;
		public static final int widget_selector_horizontal_joystick_left = 0x7f080481;
		public static final int widget_selector_horizontal_joystick_right = 0x7f080482;
		public static final int widget_selector_joystick_center = 0x7f080483;
		public static final int widget_selector_joystick_down = 0x7f080484;
		public static final int widget_selector_joystick_left = 0x7f080485;
		public static final int widget_selector_joystick_right = 0x7f080486;
		public static final int widget_selector_joystick_up = 0x7f080487;
		public static final int widget_selector_line_follow_background = 0x7f080488;
		public static final int widget_selector_music_do = 0x7f080489;
		public static final int widget_selector_music_fa = 0x7f08048a;
		public static final int widget_selector_music_la = 0x7f08048b;
		public static final int widget_selector_music_mi = 0x7f08048c;
		public static final int widget_selector_music_re = 0x7f08048d;
		public static final int widget_selector_music_si = 0x7f08048e;
		public static final int widget_selector_music_sol = 0x7f08048f;
		public static final int widget_selector_switch = 0x7f080490;
		/**
		 * The three state shapes run green 0x7f080491, grey 0x7f080492, red 0x7f080493 because of
		 * alphabetical order. The value order implies no ranking of states.
		 */
		public static final int widget_shape_state_green = 0x7f080491;
		public static final int widget_shape_state_grey = 0x7f080492;
		public static final int widget_shape_state_red = 0x7f080493;
		public static final int widget_shape_value_black = 0x7f080494;
		/**
		 * widget_shape_value_gray, at 0x7f080495, is the highest value in this holder. A range
		 * check over Drawable2 would span 0x7f08006f to this value, 0x427 numbers, for 799 fields.
		 */
		public static final int widget_shape_value_gray = 0x7f080495;

		/**
		 * Private and empty, so Drawable2 cannot be instantiated and is used only as a qualifier
		 * for its 799 constants.
		 */
		private Drawable2() {
		}
	}

	/**
	 * Five constants at the consecutive values 0x7f090000 to 0x7f090004. This holder is distinct
	 * from Dimen, whose values start 0x7f07, so a name found here is not also available through
	 * Dimen.
	 */
	public static final class Size {
		public static final int panel_left_tabpanel_width = 0x7f090000;
		public static final int playground_mode_img_margin_bottom = 0x7f090001;
		/**
		 * top_bar_height (0x7f090002) and top_bar_height_new (0x7f090003) are adjacent only
		 * because the longer name extends the shorter one. Neither field refers to the other, and
		 * switching between them means changing the name at each use.
		 */
		public static final int top_bar_height = 0x7f090002;
		public static final int top_bar_height_new = 0x7f090003;
		public static final int top_bar_img_layout_width = 0x7f090004;

		/**
		 * Private and empty, so Size has no instances.
		 */
		private Size() {
		}
	}

	/**
	 * Ten constants from 0x7f0a0215 to 0x7f0a03e5, with large gaps between them. From
	 * has_adapter_size at 0x7f0a0215 to panel_cell_index at 0x7f0a0316 the jump is 0x101 (257).
	 * Because the values are distinct compile-time constants, all ten can serve together as case
	 * labels in one switch statement without a duplicate-label error.
	 */
	public static final class Id {
		public static final int has_adapter_size = 0x7f0a0215;
		/**
		 * 0x7f0a0317 is skipped between panel_cell_index and panel_cell_params (0x7f0a0318). The
		 * four panel_ constants, at 0x7f0a0316, 0x7f0a0318, 0x7f0a0319 and 0x7f0a031a, therefore
		 * do not form one block of consecutive values.
		 */
		public static final int panel_cell_index = 0x7f0a0316;
		public static final int panel_cell_params = 0x7f0a0318;
		public static final int panel_cell_type = 0x7f0a0319;
		public static final int panel_index = 0x7f0a031a;
		/**
		 * The two tabs interleave item and text: first_item 0x7f0a03dd, first_text 0x7f0a03de,
		 * second_item 0x7f0a03df, second_text 0x7f0a03e0. The second tab's item is two above the
		 * first tab's item, not one, and each text value is its item value plus one.
		 */
		public static final int tab_first_item = 0x7f0a03dd;
		public static final int tab_first_text = 0x7f0a03de;
		public static final int tab_second_item = 0x7f0a03df;
		public static final int tab_second_text = 0x7f0a03e0;
		/**
		 * tag_first, at 0x7f0a03e5, is four above tab_second_text (0x7f0a03e0), and no field named
		 * tag_second exists in this holder.
		 */
		public static final int tag_first = 0x7f0a03e5;

		/**
		 * Private and empty, so Id can only be used through its static fields.
		 */
		private Id() {
		}
	}

	/**
	 * This nested class is named Integer, so inside AppResources, and in any class that imports
	 * AppResources.Integer, the simple name Integer refers to this holder instead of
	 * java.lang.Integer. Code written there must spell out java.lang.Integer for parsing or
	 * boxing, or calls such as Integer.parseInt will not compile.
	 */
	public static final class Integer {
		/**
		 * The field holds the constant 0x7f0b0005, which is 2131427333 in decimal (0x7f0b0000 =
		 * 2131427328, plus 5). The count the name mentions is not the value of the field itself.
		 * cell_width_count follows at 0x7f0b0006.
		 */
		public static final int cell_height_count = 0x7f0b0005;
		public static final int cell_width_count = 0x7f0b0006;
		/**
		 * flip_camera_distance, at 0x7f0b000f, is nine above cell_width_count, with no field in
		 * between. This value, too, is a fixed constant, not a distance.
		 */
		public static final int flip_camera_distance = 0x7f0b000f;

		/**
		 * Private and empty, so this Integer holder cannot be instantiated. Together with the
		 * class being final, no code can create or extend it.
		 */
		private Integer() {
		}
	}

	/**
	 * Four constants at the consecutive values 0x7f0e0000 to 0x7f0e0003, all starting with
	 * ic_launcher and sorted so that the unsuffixed ic_launcher comes first.
	 */
	public static final class Mipmap {
		/**
		 * The low half of this value is zero, but the whole int is 0x7f0e0000, 2131623936 in
		 * decimal. Code that treats 0 as an unset value still sees this constant as set.
		 */
		public static final int ic_launcher = 0x7f0e0000;
		public static final int ic_launcher_background = 0x7f0e0001;
		public static final int ic_launcher_foreground = 0x7f0e0002;
		public static final int ic_launcher_round = 0x7f0e0003;

		/**
		 * Private and empty, so Mipmap has no instances.
		 */
		private Mipmap() {
		}
	}

	/**
	 * 816 constants from 0x7f10001b to 0x7f1003c8, the largest holder here. Names in it sort by
	 * character code, so upper-case letters come before lower-case ones. Several meanings appear
	 * under more than one name, and those names hold different values, for example common_cancel,
	 * control_cancel and save_cancel. A check against one of them will never match the others.
	 */
	public static final class StringRes2 {
		/**
		 * about_company starts the holder at 0x7f10001b. The four about_ constants are consecutive
		 * up to about_thanks_info at 0x7f10001e, and the action_ family continues directly at
		 * 0x7f10001f.
		 */
		public static final int about_company = 0x7f10001b;
		public static final int about_team = 0x7f10001c;
		public static final int about_thanks = 0x7f10001d;
		public static final int about_thanks_info = 0x7f10001e;
		public static final int action_detector_distance = 0x7f10001f;
		public static final int action_detector_light = 0x7f100020;
		public static final int action_detector_line_follow = 0x7f100021;
		public static final int action_detector_title = 0x7f100022;
		public static final int action_light_alarm = 0x7f100023;
		public static final int action_light_colorful = 0x7f100024;
		public static final int action_light_gradient = 0x7f100025;
		public static final int action_light_seven_colors = 0x7f100026;
		public static final int action_light_title = 0x7f100027;
		public static final int action_move_joystick = 0x7f100028;
		public static final int action_move_rotate = 0x7f100029;
		public static final int action_move_sprint = 0x7f10002a;
		public static final int action_move_title = 0x7f10002b;
		public static final int action_move_turn = 0x7f10002c;
		public static final int action_record = 0x7f10002d;
		/**
		 * action_sound_Christmas (0x7f10002e) comes before action_sound_alert (0x7f10002f) because
		 * the upper-case C sorts before the lower-case a. Capitals change the position and
		 * therefore the value, and the name must be written with its capital C.
		 */
		public static final int action_sound_Christmas = 0x7f10002e;
		public static final int action_sound_alert = 0x7f10002f;
		public static final int action_sound_birthday = 0x7f100030;
		public static final int action_sound_star = 0x7f100031;
		public static final int action_sound_tiger = 0x7f100032;
		public static final int action_sound_title = 0x7f100033;
		public static final int action_sound_whistle = 0x7f100034;
		public static final int action_type_detector = 0x7f100035;
		public static final int action_type_light = 0x7f100036;
		public static final int action_type_move = 0x7f100037;
		public static final int action_type_sound = 0x7f100038;
		public static final int ad_skip = 0x7f100039;
		public static final int agree = 0x7f10003a;
		public static final int airblock_adjusting = 0x7f10003b;
		public static final int airblock_adjusting_finish = 0x7f10003c;
		public static final int airblock_adjusting_info = 0x7f10003d;
		public static final int airblock_altitude = 0x7f10003e;
		public static final int airblock_ascending_speed = 0x7f10003f;
		public static final int airblock_battery_level = 0x7f100040;
		public static final int airblock_beginner_guidance = 0x7f100041;
		public static final int airblock_board_name = 0x7f100042;
		public static final int airblock_car_mode = 0x7f100043;
		public static final int airblock_circle = 0x7f100044;
		public static final int airblock_common_settings = 0x7f100045;
		public static final int airblock_custom_mode = 0x7f100046;
		public static final int airblock_demo_ball_title = 0x7f100047;
		public static final int airblock_demo_circus_title = 0x7f100048;
		public static final int airblock_demo_colorful_title = 0x7f100049;
		public static final int airblock_demo_go = 0x7f10004a;
		public static final int airblock_demo_jetcar_title = 0x7f10004b;
		public static final int airblock_demo_rotate = 0x7f10004c;
		public static final int airblock_demo_rotate_title = 0x7f10004d;
		public static final int airblock_demo_sushi_title = 0x7f10004e;
		public static final int airblock_demo_wheelbarrow_title = 0x7f10004f;
		public static final int airblock_drift = 0x7f100050;
		public static final int airblock_flight_hint_1 = 0x7f100051;
		public static final int airblock_flight_hint_2 = 0x7f100052;
		public static final int airblock_flight_hint_3 = 0x7f100053;
		public static final int airblock_flight_mode = 0x7f100054;
		public static final int airblock_hint_video_tutorial = 0x7f100055;
		public static final int airblock_hover = 0x7f100056;
		public static final int airblock_how_control = 0x7f100057;
		public static final int airblock_land = 0x7f100058;
		public static final int airblock_land_hint_1 = 0x7f100059;
		public static final int airblock_land_hint_2 = 0x7f10005a;
		public static final int airblock_land_hint_3 = 0x7f10005b;
		public static final int airblock_led = 0x7f10005c;
		public static final int airblock_mode_select = 0x7f10005d;
		public static final int airblock_move_roll = 0x7f10005e;
		public static final int airblock_pitching = 0x7f10005f;
		public static final int airblock_power_on = 0x7f100060;
		public static final int airblock_roll = 0x7f100061;
		public static final int airblock_shake = 0x7f100062;
		public static final int airblock_signal_strength = 0x7f100063;
		public static final int airblock_smove = 0x7f100064;
		public static final int airblock_somersault = 0x7f100065;
		public static final int airblock_spiral = 0x7f100066;
		public static final int airblock_spiral_rise = 0x7f100067;
		public static final int airblock_start = 0x7f100068;
		public static final int airblock_start_adjusting = 0x7f100069;
		public static final int airblock_stop = 0x7f10006a;
		public static final int airblock_triangle = 0x7f10006b;
		public static final int airblock_turn_left = 0x7f10006c;
		public static final int airblock_turn_right = 0x7f10006d;
		public static final int airblock_undulating = 0x7f10006e;
		public static final int airblock_video_tutorial = 0x7f10006f;
		public static final int airblock_water_hint_1 = 0x7f100070;
		public static final int airblock_water_hint_2 = 0x7f100071;
		public static final int airblock_water_mode = 0x7f100072;
		public static final int airblock_why_fail = 0x7f100073;
		public static final int airblock_yaw = 0x7f100074;
		public static final int alert_window_xun_wen_shan_chu = 0x7f100075;
		/**
		 * The cn and en variants are adjacent, at 0x7f100076 and 0x7f100077. Both exist as
		 * separate constants, and nothing in this holder chooses between them; the caller names
		 * the one it wants.
		 */
		public static final int app_download_cn = 0x7f100076;
		public static final int app_download_en = 0x7f100077;
		public static final int auto_connect = 0x7f10007a;
		public static final int avoid_intro = 0x7f10007b;
		public static final int ble_abnormal = 0x7f10007c;
		public static final int ble_close_to_device = 0x7f10007d;
		public static final int ble_connect_fail = 0x7f10007e;
		public static final int ble_connect_success = 0x7f10007f;
		public static final int ble_connecting = 0x7f100080;
		public static final int ble_how_to_do = 0x7f100082;
		public static final int ble_not_support = 0x7f100083;
		public static final int ble_reupgrade = 0x7f100084;
		public static final int ble_select_device = 0x7f100085;
		public static final int ble_sync_fail = 0x7f100086;
		public static final int ble_sync_info = 0x7f100087;
		public static final int ble_turned_off = 0x7f100088;
		public static final int board_name_airblock = 0x7f100089;
		public static final int board_name_auriga = 0x7f10008a;
		public static final int board_name_mcore = 0x7f10008b;
		public static final int board_name_megapi = 0x7f10008c;
		public static final int board_name_octopus = 0x7f10008d;
		public static final int board_name_orion = 0x7f10008e;
		public static final int build = 0x7f100091;
		public static final int camera = 0x7f100092;
		/**
		 * code_upload_fail (0x7f10009c), code_upload_success (0x7f10009d) and code_uploading
		 * (0x7f10009e) are consecutive, with the outcomes ordered by spelling. The value order
		 * does not follow the sequence of events.
		 */
		public static final int code_desc = 0x7f100098;
		public static final int code_instant_open = 0x7f100099;
		public static final int code_mblock_app = 0x7f10009a;
		public static final int code_title = 0x7f10009b;
		public static final int code_upload_fail = 0x7f10009c;
		public static final int code_upload_success = 0x7f10009d;
		public static final int code_uploading = 0x7f10009e;
		public static final int codey_artist_color_tip = 0x7f10009f;
		public static final int codey_artist_light_bar_title = 0x7f1000a0;
		public static final int codey_artist_light_tip = 0x7f1000a1;
		public static final int codey_click_setting = 0x7f1000a2;
		public static final int codey_click_update = 0x7f1000a3;
		public static final int codey_code_download = 0x7f1000a4;
		public static final int codey_code_subtitle = 0x7f1000a5;
		public static final int codey_code_tip_1 = 0x7f1000a6;
		public static final int codey_code_tip_2 = 0x7f1000a7;
		public static final int codey_code_tip_3 = 0x7f1000a8;
		public static final int codey_code_tip_4 = 0x7f1000a9;
		public static final int codey_code_title = 0x7f1000aa;
		public static final int codey_connect_codey = 0x7f1000ab;
		public static final int codey_details = 0x7f1000ac;
		public static final int codey_download_mblock = 0x7f1000ad;
		public static final int codey_firmware_not_support = 0x7f1000ae;
		public static final int codey_firmware_update = 0x7f1000af;
		public static final int codey_guide_drag_place_line = 0x7f1000b0;
		public static final int codey_guide_draw_line = 0x7f1000b1;
		public static final int codey_guide_press_run = 0x7f1000b2;
		public static final int codey_light_bar_breathe = 0x7f1000b3;
		public static final int codey_light_bar_light = 0x7f1000b4;
		public static final int codey_light_bar_off = 0x7f1000b5;
		public static final int codey_light_bar_twinkle = 0x7f1000b6;
		public static final int codey_mblock_name = 0x7f1000b7;
		public static final int codey_set_wifi_success_tip = 0x7f1000b8;
		public static final int codey_update_fail_tip = 0x7f1000b9;
		public static final int codey_update_firmware = 0x7f1000ba;
		public static final int codey_upload_question = 0x7f1000bb;
		/**
		 * Three separate cancel constants exist in this holder: common_cancel 0x7f1000bd,
		 * control_cancel 0x7f1000cd and save_cancel 0x7f100360. They share no value, so code
		 * comparing against one will not match the others.
		 */
		public static final int common_cancel = 0x7f1000bd;
		public static final int common_completed = 0x7f1000be;
		public static final int common_confirm = 0x7f1000bf;
		/**
		 * Four disconnect-named constants hold four values: common_disconnect 0x7f1000c0,
		 * confirm_disconnect 0x7f1000c8, device_disconnect 0x7f10018d and disconnect 0x7f100196.
		 * Each must be chosen by its exact name.
		 */
		public static final int common_disconnect = 0x7f1000c0;
		public static final int common_edit = 0x7f1000c1;
		public static final int common_loading = 0x7f1000c3;
		public static final int common_network_breaks = 0x7f1000c4;
		public static final int common_retry = 0x7f1000c5;
		public static final int common_selected = 0x7f1000c6;
		public static final int common_update = 0x7f1000c7;
		public static final int confirm_disconnect = 0x7f1000c8;
		public static final int connect = 0x7f1000c9;
		/**
		 * The control_ family starts here at 0x7f1000ca and runs through
		 * control_widget_zhong_li_kong_zhi at 0x7f100152, 137 names that are all consecutive.
		 * Within that block a value could be turned into an index, but only because no numbers
		 * were skipped there.
		 */
		public static final int control_arm_down = 0x7f1000ca;
		public static final int control_arm_up = 0x7f1000cb;
		public static final int control_backward = 0x7f1000cc;
		public static final int control_cancel = 0x7f1000cd;
		public static final int control_charge = 0x7f1000ce;
		public static final int control_clamp = 0x7f1000cf;
		public static final int control_code = 0x7f1000d0;
		public static final int control_confirm = 0x7f1000d1;
		public static final int control_connect_your_electronics = 0x7f1000d2;
		public static final int control_design = 0x7f1000d3;
		public static final int control_device_mismatch = 0x7f1000d4;
		public static final int control_down = 0x7f1000d5;
		public static final int control_form_line_following = 0x7f1000d6;
		public static final int control_form_manual = 0x7f1000d7;
		public static final int control_form_obstacle_avoiding = 0x7f1000d8;
		public static final int control_form_self_balancing = 0x7f1000d9;
		public static final int control_forward = 0x7f1000da;
		public static final int control_group_custom = 0x7f1000db;
		public static final int control_group_display = 0x7f1000dc;
		public static final int control_group_move = 0x7f1000dd;
		public static final int control_group_sense = 0x7f1000de;
		public static final int control_heat = 0x7f1000df;
		public static final int control_launch = 0x7f1000e0;
		public static final int control_mark_to_zero = 0x7f1000e1;
		public static final int control_move_backward = 0x7f1000e2;
		public static final int control_move_forward = 0x7f1000e3;
		public static final int control_ok = 0x7f1000e4;
		public static final int control_only_one_voice = 0x7f1000e5;
		public static final int control_play = 0x7f1000e6;
		public static final int control_port = 0x7f1000e7;
		public static final int control_recognition_failed = 0x7f1000e8;
		public static final int control_release_servo = 0x7f1000e9;
		public static final int control_rename = 0x7f1000ea;
		public static final int control_rotate_anticlockwise = 0x7f1000eb;
		public static final int control_rotate_clockwise = 0x7f1000ec;
		public static final int control_rotate_plus = 0x7f1000ed;
		public static final int control_rotate_sub = 0x7f1000ee;
		public static final int control_sound = 0x7f1000ef;
		public static final int control_turn_left = 0x7f1000f0;
		public static final int control_turn_right = 0x7f1000f1;
		public static final int control_unclamp = 0x7f1000f2;
		public static final int control_up = 0x7f1000f3;
		public static final int control_widget_bad_network = 0x7f1000f4;
		public static final int control_widget_bar_display = 0x7f1000f5;
		public static final int control_widget_blue = 0x7f1000f6;
		public static final int control_widget_board_lift_time = 0x7f1000f7;
		public static final int control_widget_brightness = 0x7f1000f8;
		public static final int control_widget_button = 0x7f1000f9;
		public static final int control_widget_button_state = 0x7f1000fa;
		public static final int control_widget_buzz = 0x7f1000fb;
		public static final int control_widget_dance = 0x7f1000fc;
		public static final int control_widget_dc_motor = 0x7f1000fd;
		/**
		 * The numbered dc_motor constants sort by the spelling of the number words: four
		 * 0x7f1000fe, one 0x7f1000ff, three 0x7f100100, two 0x7f100101. Motor one is therefore not
		 * the lowest value. A motor index cannot be turned into one of these constants by offset
		 * from control_widget_dc_motor at 0x7f1000fd.
		 */
		public static final int control_widget_dc_motor_four = 0x7f1000fe;
		public static final int control_widget_dc_motor_one = 0x7f1000ff;
		public static final int control_widget_dc_motor_three = 0x7f100100;
		public static final int control_widget_dc_motor_two = 0x7f100101;
		public static final int control_widget_disc_lightness = 0x7f100102;
		public static final int control_widget_dpad = 0x7f100103;
		public static final int control_widget_encoder_motor = 0x7f100104;
		/**
		 * The encoder motors follow the same word order: one 0x7f100105, three 0x7f100106, two
		 * 0x7f100107. Motor two has a higher value than motor three.
		 */
		public static final int control_widget_encoder_motor_one = 0x7f100105;
		public static final int control_widget_encoder_motor_three = 0x7f100106;
		public static final int control_widget_encoder_motor_two = 0x7f100107;
		public static final int control_widget_escape = 0x7f100108;
		public static final int control_widget_flash = 0x7f100109;
		public static final int control_widget_follow_spot = 0x7f10010a;
		public static final int control_widget_go_back = 0x7f10010b;
		public static final int control_widget_go_forward = 0x7f10010c;
		public static final int control_widget_green = 0x7f10010d;
		public static final int control_widget_indicator = 0x7f10010e;
		public static final int control_widget_intervals = 0x7f10010f;
		public static final int control_widget_joystick = 0x7f100110;
		public static final int control_widget_joystick_x_value = 0x7f100111;
		public static final int control_widget_joystick_y_value = 0x7f100112;
		public static final int control_widget_keep_moving = 0x7f100113;
		public static final int control_widget_landing = 0x7f100114;
		public static final int control_widget_laser_color = 0x7f100115;
		public static final int control_widget_laser_switch = 0x7f100116;
		public static final int control_widget_led_color = 0x7f100117;
		public static final int control_widget_left = 0x7f100118;
		public static final int control_widget_lightness = 0x7f100119;
		public static final int control_widget_limit_switch_state = 0x7f10011a;
		public static final int control_widget_linefollower_sensor = 0x7f10011b;
		public static final int control_widget_linegraph = 0x7f10011c;
		public static final int control_widget_look_around = 0x7f10011d;
		public static final int control_widget_loudness = 0x7f10011e;
		public static final int control_widget_low_battery = 0x7f10011f;
		public static final int control_widget_low_sound = 0x7f100120;
		public static final int control_widget_lu_jing_kong_zhi = 0x7f100121;
		public static final int control_widget_marquee = 0x7f100122;
		/**
		 * control_widget_motor_speed (0x7f100124) sorts between motor_one (0x7f100123) and
		 * motor_three (0x7f100125), so the three numbered motor constants are not even
		 * consecutive. motor_two is 0x7f100126.
		 */
		public static final int control_widget_motor_one = 0x7f100123;
		public static final int control_widget_motor_speed = 0x7f100124;
		public static final int control_widget_motor_three = 0x7f100125;
		public static final int control_widget_motor_two = 0x7f100126;
		public static final int control_widget_music = 0x7f100127;
		public static final int control_widget_number_display = 0x7f100128;
		public static final int control_widget_pace = 0x7f100129;
		public static final int control_widget_pir_state = 0x7f10012a;
		public static final int control_widget_potentiometer = 0x7f10012b;
		public static final int control_widget_power = 0x7f10012c;
		public static final int control_widget_power_off = 0x7f10012d;
		public static final int control_widget_power_on = 0x7f10012e;
		public static final int control_widget_radar_warning = 0x7f10012f;
		public static final int control_widget_random = 0x7f100130;
		public static final int control_widget_red = 0x7f100131;
		public static final int control_widget_right = 0x7f100132;
		public static final int control_widget_servo = 0x7f100133;
		public static final int control_widget_seven_segment = 0x7f100134;
		public static final int control_widget_slider = 0x7f100135;
		public static final int control_widget_small_star = 0x7f100136;
		/**
		 * speak_msg_one (0x7f100137) and speak_msg_two (0x7f100138) are adjacent only because
		 * "one" sorts before "two". A third such name spelled "three" would sort between them.
		 */
		public static final int control_widget_speak_msg_one = 0x7f100137;
		public static final int control_widget_speak_msg_two = 0x7f100138;
		public static final int control_widget_speak_to_it = 0x7f100139;
		public static final int control_widget_speaker = 0x7f10013a;
		public static final int control_widget_speaker_powered_by = 0x7f10013b;
		public static final int control_widget_speed_bar = 0x7f10013c;
		public static final int control_widget_sprint = 0x7f10013d;
		public static final int control_widget_start_rotate = 0x7f10013e;
		public static final int control_widget_stepper_motor = 0x7f10013f;
		public static final int control_widget_stop = 0x7f100140;
		public static final int control_widget_suspend = 0x7f100141;
		public static final int control_widget_swing_amplitude = 0x7f100142;
		public static final int control_widget_switch = 0x7f100143;
		public static final int control_widget_switch_state = 0x7f100144;
		public static final int control_widget_takeoff = 0x7f100145;
		public static final int control_widget_temperature = 0x7f100146;
		public static final int control_widget_touch_sensitive_lamp = 0x7f100147;
		public static final int control_widget_turn_left = 0x7f100148;
		public static final int control_widget_turn_right = 0x7f100149;
		public static final int control_widget_two_tigers = 0x7f10014a;
		public static final int control_widget_ultrasonic = 0x7f10014b;
		public static final int control_widget_ultrasonic_ten_times = 0x7f10014c;
		public static final int control_widget_voice_activated_lamp = 0x7f10014d;
		public static final int control_widget_voice_activated_mode = 0x7f10014e;
		public static final int control_widget_welcome_mode = 0x7f10014f;
		public static final int control_widget_wind = 0x7f100150;
		public static final int control_widget_yao_yi_yao = 0x7f100151;
		public static final int control_widget_zhong_li_kong_zhi = 0x7f100152;
		public static final int copy = 0x7f100153;
		public static final int cp_airblock_car = 0x7f100154;
		public static final int cp_airblock_colour_gyro = 0x7f100155;
		public static final int cp_airblock_drone = 0x7f100156;
		public static final int cp_airblock_ship = 0x7f100157;
		public static final int cp_mbot = 0x7f100158;
		public static final int cp_mbot_cat_searchlight = 0x7f100159;
		public static final int cp_mbot_dancing_cat = 0x7f10015a;
		public static final int cp_mbot_follow_spot = 0x7f10015b;
		public static final int cp_mbot_hexapod = 0x7f10015c;
		public static final int cp_mbot_intelligent_lamp = 0x7f10015d;
		public static final int cp_mbot_look_around_cat = 0x7f10015e;
		public static final int cp_mbot_music = 0x7f10015f;
		public static final int cp_mbot_ni_hua_wo_pao = 0x7f100160;
		public static final int cp_mbot_playground = 0x7f100161;
		public static final int cp_mbot_ranger_color_bar = 0x7f100162;
		public static final int cp_mbot_ranger_laser_blade = 0x7f100163;
		public static final int cp_mbot_ranger_mars_explorer = 0x7f100164;
		public static final int cp_mbot_ranger_nervous_bird = 0x7f100165;
		public static final int cp_mbot_ranger_ni_hua_wo_pao = 0x7f100166;
		public static final int cp_mbot_ranger_racing_car = 0x7f100167;
		public static final int cp_mbot_scorpion = 0x7f100168;
		public static final int cp_mbot_you_qing_xu = 0x7f100169;
		public static final int cp_starter_robot_kit = 0x7f10016a;
		public static final int cp_title_air_mode = 0x7f10016b;
		public static final int cp_title_artist = 0x7f10016c;
		public static final int cp_title_avoid_obstacle = 0x7f10016d;
		public static final int cp_title_big_hand_monster_boxer = 0x7f10016e;
		public static final int cp_title_big_hand_monster_exercise = 0x7f10016f;
		public static final int cp_title_big_hand_monster_les_miserables = 0x7f100170;
		public static final int cp_title_carrier = 0x7f100171;
		public static final int cp_title_control = 0x7f100172;
		public static final int cp_title_draw_and_run = 0x7f100173;
		public static final int cp_title_drive = 0x7f100174;
		public static final int cp_title_follow_line = 0x7f100175;
		public static final int cp_title_golden_snake_dancing = 0x7f100176;
		public static final int cp_title_hello_codey = 0x7f100177;
		public static final int cp_title_land_mode = 0x7f100178;
		public static final int cp_title_musician = 0x7f100179;
		public static final int cp_title_voice_control = 0x7f10017a;
		public static final int cp_title_water_mode = 0x7f10017b;
		public static final int cp_title_writer = 0x7f10017c;
		public static final int cp_ultimate_ball_launcher = 0x7f10017d;
		public static final int cp_ultimate_robotic_arm_tank = 0x7f10017e;
		public static final int cp_ultimate_two_camera_dolly = 0x7f10017f;
		public static final int cp_ultimate_two_catapult_ram = 0x7f100180;
		public static final int cp_ultimate_two_detecting_robot = 0x7f100181;
		public static final int cp_ultimate_two_robotic_ant = 0x7f100182;
		public static final int cp_ultimate_two_robotic_arm_tank = 0x7f100183;
		public static final int cp_ultimate_two_robotic_bartender = 0x7f100184;
		public static final int cp_ultimate_two_rolling_tank = 0x7f100185;
		public static final int cp_ultimate_two_self_balancing_robot = 0x7f100186;
		public static final int cp_ultimate_two_threed_capture_a = 0x7f100187;
		public static final int cp_ultimate_two_threed_capture_b = 0x7f100188;
		public static final int detail_process = 0x7f10018b;
		public static final int device_confirm_device = 0x7f10018c;
		public static final int device_disconnect = 0x7f10018d;
		public static final int device_intro_airblock = 0x7f10018e;
		public static final int device_intro_codey = 0x7f10018f;
		public static final int device_intro_mbot = 0x7f100190;
		public static final int device_intro_ranger = 0x7f100191;
		public static final int device_intro_servo = 0x7f100192;
		public static final int device_intro_starter = 0x7f100193;
		public static final int device_intro_ultimate = 0x7f100194;
		public static final int device_select = 0x7f100195;
		public static final int disconnect = 0x7f100196;
		public static final int disconnect_controller_device_tip = 0x7f100197;
		/**
		 * A separate constant, 0x7f100198, like every other field. It differs from all the others,
		 * so comparing other constants against it never yields a match.
		 */
		public static final int empty_string = 0x7f100198;
		/**
		 * From exit_app_confirm at 0x7f10019a the next value, expand, is 0x7f1001bb, a jump of
		 * 0x21 (33) with no field in between.
		 */
		public static final int exit_app_confirm = 0x7f10019a;
		/**
		 * The expand_form_ and expand_play_ families list the same eight suffixes, from 0x7f1001bd
		 * to 0x7f1001c4 and from 0x7f1001c7 to 0x7f1001ce. The matching play constant is thus 10
		 * above its form constant, but expand_more_info and expand_play_introduce sit between the
		 * two runs, and no code here enforces that distance.
		 */
		public static final int expand = 0x7f1001bb;
		public static final int expand_form_introduce = 0x7f1001bc;
		public static final int expand_form_mbot_cat_searchlight = 0x7f1001bd;
		public static final int expand_form_mbot_dancing_cat = 0x7f1001be;
		public static final int expand_form_mbot_follow_spot = 0x7f1001bf;
		public static final int expand_form_mbot_hexapod = 0x7f1001c0;
		public static final int expand_form_mbot_intelligent_lamp = 0x7f1001c1;
		public static final int expand_form_mbot_look_around_cat = 0x7f1001c2;
		public static final int expand_form_mbot_ranger_laser_blade = 0x7f1001c3;
		public static final int expand_form_mbot_scoripion = 0x7f1001c4;
		public static final int expand_more_info = 0x7f1001c5;
		public static final int expand_play_introduce = 0x7f1001c6;
		public static final int expand_play_mbot_cat_searchlight = 0x7f1001c7;
		public static final int expand_play_mbot_dancing_cat = 0x7f1001c8;
		public static final int expand_play_mbot_follow_spot = 0x7f1001c9;
		public static final int expand_play_mbot_hexapod = 0x7f1001ca;
		public static final int expand_play_mbot_intelligent_lamp = 0x7f1001cb;
		public static final int expand_play_mbot_look_around_cat = 0x7f1001cc;
		public static final int expand_play_mbot_ranger_laser_blade = 0x7f1001cd;
		public static final int expand_play_mbot_scoripion = 0x7f1001ce;
		public static final int firmware_check_update = 0x7f1001d3;
		public static final int firmware_checking = 0x7f1001d4;
		public static final int firmware_current_version = 0x7f1001d5;
		public static final int firmware_do_not_far_away = 0x7f1001d6;
		public static final int firmware_is_uptodate = 0x7f1001d7;
		public static final int firmware_new_version = 0x7f1001d8;
		public static final int firmware_one_key_update = 0x7f1001d9;
		public static final int firmware_other_devices = 0x7f1001da;
		public static final int firmware_other_devices_include = 0x7f1001db;
		public static final int firmware_select_your_device = 0x7f1001dc;
		public static final int firmware_update_fial = 0x7f1001dd;
		public static final int firmware_update_help = 0x7f1001de;
		public static final int firmware_update_success = 0x7f1001df;
		public static final int firmware_update_tip = 0x7f1001e0;
		public static final int firmware_update_title = 0x7f1001e1;
		public static final int follow_line_intro = 0x7f1001e2;
		public static final int go_setting = 0x7f1001e5;
		public static final int group_url = 0x7f1001ea;
		public static final int guide_add_block = 0x7f1001eb;
		/**
		 * In each numbered guide description family from here down, the steps run consecutively
		 * from _1_ upward, and the unnumbered _description field comes right after the last step,
		 * since digits sort before the letter d. In this first family, step 6 is 0x7f1001f1 and
		 * the unnumbered field 0x7f1001f2. The families have six, five, seven, six, six, five and
		 * five steps, so no step count may be assumed.
		 */
		public static final int guide_airblock_circus_clown_1_description = 0x7f1001ec;
		public static final int guide_airblock_circus_clown_2_description = 0x7f1001ed;
		public static final int guide_airblock_circus_clown_3_description = 0x7f1001ee;
		public static final int guide_airblock_circus_clown_4_description = 0x7f1001ef;
		public static final int guide_airblock_circus_clown_5_description = 0x7f1001f0;
		public static final int guide_airblock_circus_clown_6_description = 0x7f1001f1;
		public static final int guide_airblock_circus_clown_description = 0x7f1001f2;
		public static final int guide_airblock_colorful_1_description = 0x7f1001f3;
		public static final int guide_airblock_colorful_2_description = 0x7f1001f4;
		public static final int guide_airblock_colorful_3_description = 0x7f1001f5;
		public static final int guide_airblock_colorful_4_description = 0x7f1001f6;
		public static final int guide_airblock_colorful_5_description = 0x7f1001f7;
		/**
		 * One number, 0x7f1001f9, is skipped between this family's unnumbered description at
		 * 0x7f1001f8 and the next family's first step at 0x7f1001fa. Consecutive families are
		 * therefore not back to back either.
		 */
		public static final int guide_airblock_colorful_description = 0x7f1001f8;
		public static final int guide_airblock_dancing_balls_1_description = 0x7f1001fa;
		public static final int guide_airblock_dancing_balls_2_description = 0x7f1001fb;
		public static final int guide_airblock_dancing_balls_3_description = 0x7f1001fc;
		public static final int guide_airblock_dancing_balls_4_description = 0x7f1001fd;
		public static final int guide_airblock_dancing_balls_5_description = 0x7f1001fe;
		public static final int guide_airblock_dancing_balls_6_description = 0x7f1001ff;
		public static final int guide_airblock_dancing_balls_7_description = 0x7f100200;
		public static final int guide_airblock_dancing_balls_description = 0x7f100201;
		public static final int guide_airblock_jetcar_1_description = 0x7f100202;
		public static final int guide_airblock_jetcar_2_description = 0x7f100203;
		public static final int guide_airblock_jetcar_3_description = 0x7f100204;
		public static final int guide_airblock_jetcar_4_description = 0x7f100205;
		public static final int guide_airblock_jetcar_5_description = 0x7f100206;
		public static final int guide_airblock_jetcar_6_description = 0x7f100207;
		public static final int guide_airblock_jetcar_description = 0x7f100208;
		public static final int guide_airblock_land_take_off = 0x7f10020a;
		public static final int guide_airblock_rotate_1_description = 0x7f10020b;
		public static final int guide_airblock_rotate_2_description = 0x7f10020c;
		public static final int guide_airblock_rotate_3_description = 0x7f10020d;
		public static final int guide_airblock_rotate_4_description = 0x7f10020e;
		public static final int guide_airblock_rotate_5_description = 0x7f10020f;
		public static final int guide_airblock_rotate_6_description = 0x7f100210;
		public static final int guide_airblock_rotate_description = 0x7f100211;
		public static final int guide_airblock_sushi_train_1_description = 0x7f100213;
		public static final int guide_airblock_sushi_train_2_description = 0x7f100214;
		public static final int guide_airblock_sushi_train_3_description = 0x7f100215;
		public static final int guide_airblock_sushi_train_4_description = 0x7f100216;
		public static final int guide_airblock_sushi_train_5_description = 0x7f100217;
		public static final int guide_airblock_sushi_train_description = 0x7f100218;
		public static final int guide_airblock_whirlwind_unicycle_1_description = 0x7f100219;
		public static final int guide_airblock_whirlwind_unicycle_2_description = 0x7f10021a;
		public static final int guide_airblock_whirlwind_unicycle_3_description = 0x7f10021b;
		public static final int guide_airblock_whirlwind_unicycle_4_description = 0x7f10021c;
		public static final int guide_airblock_whirlwind_unicycle_5_description = 0x7f10021d;
		public static final int guide_airblock_whirlwind_unicycle_description = 0x7f10021e;
		/**
		 * The general guide_ constants start here at 0x7f10021f, after the last numbered family
		 * ends at 0x7f10021e. They sort alphabetically from guide_all_in_here up to
		 * guide_write_your_program at 0x7f100243.
		 */
		public static final int guide_all_in_here = 0x7f10021f;
		public static final int guide_avoid = 0x7f100220;
		public static final int guide_bluetooth_connection = 0x7f100221;
		public static final int guide_circle = 0x7f100222;
		public static final int guide_connect_device = 0x7f100223;
		public static final int guide_descend = 0x7f100224;
		public static final int guide_drag_delete = 0x7f100225;
		public static final int guide_drag_widgets = 0x7f100226;
		public static final int guide_draw_and_run = 0x7f100227;
		public static final int guide_drift = 0x7f100228;
		public static final int guide_enjoy_control = 0x7f100229;
		public static final int guide_enter_programming_mode = 0x7f10022a;
		public static final int guide_go_backward = 0x7f10022b;
		public static final int guide_go_forward = 0x7f10022c;
		public static final int guide_landing = 0x7f10022d;
		public static final int guide_look_at_it_again = 0x7f10022e;
		public static final int guide_move_left = 0x7f10022f;
		public static final int guide_move_right = 0x7f100230;
		public static final int guide_my_project = 0x7f100231;
		public static final int guide_next_page = 0x7f100232;
		public static final int guide_plane_backward = 0x7f100233;
		public static final int guide_plane_forward = 0x7f100234;
		public static final int guide_plane_left = 0x7f100235;
		public static final int guide_plane_right = 0x7f100236;
		public static final int guide_rise = 0x7f100237;
		public static final int guide_roll = 0x7f100238;
		public static final int guide_select_device = 0x7f100239;
		public static final int guide_select_other_robots = 0x7f10023a;
		public static final int guide_settings = 0x7f10023b;
		public static final int guide_shake = 0x7f10023c;
		public static final int guide_smove = 0x7f10023d;
		public static final int guide_start_now = 0x7f10023e;
		public static final int guide_title = 0x7f10023f;
		public static final int guide_turn_left = 0x7f100240;
		public static final int guide_turn_right = 0x7f100241;
		public static final int guide_url_get_map = 0x7f100242;
		public static final int guide_write_your_program = 0x7f100243;
		public static final int hello_codey_play_tip = 0x7f100244;
		public static final int i_know = 0x7f100246;
		public static final int identify_fail_tip_str = 0x7f100248;
		public static final int input_wifi_password = 0x7f100249;
		public static final int laboratory_alarm_instruction = 0x7f10024b;
		public static final int laboratory_choose_action = 0x7f10024c;
		public static final int laboratory_delete_tip = 0x7f10024d;
		public static final int laboratory_first_create_tip = 0x7f10024e;
		/**
		 * The gradient left and right light constants are adjacent, at 0x7f10024f and 0x7f100250.
		 * The laboratory_setting_ family below likewise pairs rotation_left/rotation_right and
		 * turn_left/turn_right at consecutive values, with left always first because of spelling.
		 */
		public static final int laboratory_gradient_left_light = 0x7f10024f;
		public static final int laboratory_gradient_right_light = 0x7f100250;
		public static final int laboratory_project_name = 0x7f100251;
		public static final int laboratory_random_light_instruction = 0x7f100252;
		public static final int laboratory_setting_direction = 0x7f100253;
		public static final int laboratory_setting_duration = 0x7f100254;
		public static final int laboratory_setting_rotation_left = 0x7f100255;
		public static final int laboratory_setting_rotation_right = 0x7f100256;
		public static final int laboratory_setting_speed = 0x7f100257;
		public static final int laboratory_setting_turn_left = 0x7f100258;
		public static final int laboratory_setting_turn_right = 0x7f100259;
		/**
		 * The six laboratory_sound_ instruction constants run from 0x7f10025a to 0x7f10025f in the
		 * order alert, birthday, christmas, star, tiger, whistle. That order differs from the
		 * action_sound_ family near the top, where the capital C puts Christmas first.
		 */
		public static final int laboratory_sound_alert_instruction = 0x7f10025a;
		public static final int laboratory_sound_birthday_instruction = 0x7f10025b;
		public static final int laboratory_sound_christmas_instruction = 0x7f10025c;
		public static final int laboratory_sound_star_instruction = 0x7f10025d;
		public static final int laboratory_sound_tiger_instruction = 0x7f10025e;
		public static final int laboratory_sound_whistle_instruction = 0x7f10025f;
		public static final int laboratory_title = 0x7f100260;
		public static final int later = 0x7f100261;
		public static final int lead_add_new_face_board = 0x7f100262;
		public static final int lead_click = 0x7f100263;
		public static final int mBlock_package = 0x7f100264;
		public static final int main_app_name = 0x7f100265;
		public static final int main_ble_connected = 0x7f100266;
		public static final int main_ble_name = 0x7f100267;
		public static final int main_change_picture = 0x7f100268;
		public static final int main_confirm_delete = 0x7f100269;
		public static final int main_connect_device = 0x7f10026a;
		public static final int main_delete = 0x7f10026b;
		public static final int main_my_project = 0x7f10026c;
		public static final int main_official_project = 0x7f10026d;
		public static final int main_rename = 0x7f10026e;
		public static final int mblock_download_cn = 0x7f100283;
		public static final int mblock_download_en = 0x7f100284;
		public static final int mbot2_input_password = 0x7f100285;
		public static final int mbot2_input_wifi = 0x7f100286;
		public static final int mbot2_jump_code_msg = 0x7f100287;
		public static final int mbot2_wifi_guide_start = 0x7f100288;
		public static final int mbot2_wifi_select = 0x7f100289;
		public static final int mbot2_wifi_setting = 0x7f10028a;
		public static final int mbot2_wifi_setting_guide = 0x7f10028b;
		public static final int mbot2_wifi_setting_guide_tip = 0x7f10028c;
		public static final int mbot_board_name = 0x7f10028d;
		public static final int mbot_range_borad_name = 0x7f10028e;
		public static final int mbot_ranger_Draw_Path_title = 0x7f10028f;
		public static final int mbot_ranger_controller_title = 0x7f100290;
		public static final int mbot_ranger_music_title = 0x7f100291;
		public static final int mbot_ranger_voice_control_title = 0x7f100292;
		public static final int medu__download_cn = 0x7f100293;
		public static final int medu__download_en = 0x7f100294;
		public static final int medu_package = 0x7f100295;
		public static final int mega_speed_tip = 0x7f100296;
		public static final int mega_tab_balance = 0x7f100297;
		public static final int mega_tab_max_speed = 0x7f100298;
		public static final int menu_build = 0x7f100299;
		public static final int move_sprint = 0x7f10029a;
		public static final int my_production = 0x7f1002be;
		public static final int nav_device = 0x7f1002bf;
		public static final int nav_help = 0x7f1002c0;
		public static final int nav_settings = 0x7f1002c1;
		public static final int next_action = 0x7f1002c2;
		public static final int next_action_click_chest = 0x7f1002c3;
		public static final int next_action_dance = 0x7f1002c4;
		public static final int next_action_death = 0x7f1002c5;
		public static final int next_action_edit = 0x7f1002c6;
		public static final int next_action_get_down = 0x7f1002c7;
		public static final int next_action_leg_lifts = 0x7f1002c8;
		public static final int next_action_recording = 0x7f1002c9;
		public static final int next_action_ring = 0x7f1002ca;
		public static final int next_action_sit_down = 0x7f1002cb;
		public static final int next_action_sprint = 0x7f1002cc;
		public static final int next_action_swing = 0x7f1002cd;
		public static final int next_adjusting = 0x7f1002ce;
		public static final int next_adjusting_error = 0x7f1002cf;
		public static final int next_adjusting_finish = 0x7f1002d0;
		public static final int next_adjusting_tip = 0x7f1002d1;
		public static final int next_adjusting_tip_title = 0x7f1002d2;
		public static final int next_arm = 0x7f1002d3;
		public static final int next_arm_car = 0x7f1002d4;
		public static final int next_arm_car_introduce = 0x7f1002d5;
		public static final int next_arm_introduce = 0x7f1002d6;
		public static final int next_arm_setting_clamp_power = 0x7f1002d7;
		public static final int next_ball_car = 0x7f1002d8;
		public static final int next_ball_car_introduce = 0x7f1002d9;
		public static final int next_big_hand_monster = 0x7f1002da;
		public static final int next_big_hand_monster_introduce = 0x7f1002db;
		public static final int next_bionic_category = 0x7f1002dc;
		public static final int next_btn_later = 0x7f1002dd;
		public static final int next_btn_start = 0x7f1002de;
		public static final int next_build_success_tip = 0x7f1002df;
		public static final int next_button = 0x7f1002e0;
		public static final int next_caterpillar = 0x7f1002e1;
		public static final int next_caterpillar_introduce = 0x7f1002e2;
		public static final int next_control = 0x7f1002e3;
		public static final int next_control_slider = 0x7f1002e4;
		public static final int next_create_category = 0x7f1002e5;
		public static final int next_demonstrator = 0x7f1002e6;
		public static final int next_demonstrator_arm = 0x7f1002e7;
		public static final int next_demonstrator_introduce = 0x7f1002e8;
		public static final int next_demonstrator_upload_code_introduce = 0x7f1002e9;
		public static final int next_demontrator_guide_adjust = 0x7f1002ea;
		public static final int next_demontrator_guide_play = 0x7f1002eb;
		public static final int next_demontrator_guide_reboot = 0x7f1002ec;
		public static final int next_dog_introduce = 0x7f1002ed;
		public static final int next_dong_gan_car = 0x7f1002ee;
		public static final int next_dong_gan_car_introduce = 0x7f1002ef;
		public static final int next_fighter_introduce = 0x7f1002f0;
		public static final int next_finish = 0x7f1002f1;
		public static final int next_form_play_introduce = 0x7f1002f2;
		public static final int next_guide_action_recording = 0x7f1002f3;
		public static final int next_guide_click_bottom = 0x7f1002f4;
		public static final int next_guide_recording_next_frame = 0x7f1002f5;
		public static final int next_guide_reference_left_picture = 0x7f1002f6;
		public static final int next_launch_car = 0x7f1002f7;
		public static final int next_launch_car_introduce = 0x7f1002f8;
		public static final int next_launch_content = 0x7f1002f9;
		public static final int next_launch_title = 0x7f1002fa;
		public static final int next_machine_dog = 0x7f1002fb;
		public static final int next_machine_snake = 0x7f1002fc;
		public static final int next_mechanical_category = 0x7f1002fd;
		public static final int next_menu_adjustment = 0x7f1002fe;
		public static final int next_menu_start_build = 0x7f1002ff;
		public static final int next_menu_watch_video = 0x7f100300;
		public static final int next_next = 0x7f100301;
		public static final int next_program_category = 0x7f100302;
		public static final int next_recording_guide1 = 0x7f100303;
		public static final int next_recording_guide2 = 0x7f100304;
		public static final int next_recording_guide_firstframe = 0x7f100305;
		public static final int next_recording_success_tip = 0x7f100306;
		public static final int next_save_my_product = 0x7f100307;
		public static final int next_select_cover = 0x7f100308;
		public static final int next_servo_error = 0x7f100309;
		public static final int next_servo_error_tip = 0x7f10030a;
		public static final int next_snake_introduce = 0x7f10030b;
		public static final int next_start_action = 0x7f10030c;
		public static final int next_start_upload_code = 0x7f10030d;
		/**
		 * The three strength constants on this line and the next two rise high 0x7f10030e, low
		 * 0x7f10030f, medium 0x7f100310. Comparing them numerically would rank medium above high.
		 */
		public static final int next_strength_high = 0x7f10030e;
		public static final int next_strength_low = 0x7f10030f;
		public static final int next_strength_medium = 0x7f100310;
		public static final int next_strength_setting = 0x7f100311;
		public static final int next_upload_code = 0x7f100312;
		public static final int next_upload_code_fail_tip = 0x7f100313;
		public static final int next_upload_code_success_tip = 0x7f100314;
		public static final int next_upload_code_tip = 0x7f100315;
		public static final int next_video_try = 0x7f100316;
		public static final int next_wrestle_robot = 0x7f100317;
		public static final int next_writing_guide_button = 0x7f100318;
		public static final int next_writing_guide_content = 0x7f100319;
		public static final int no_agree = 0x7f10031a;
		public static final int no_network_tip = 0x7f10031b;
		public static final int not_support_5g_wifi = 0x7f10031c;
		public static final int on_board = 0x7f10031d;
		public static final int open_location = 0x7f10031e;
		public static final int open_location_service_tip = 0x7f10031f;
		public static final int open_wifi_tip = 0x7f100320;
		/**
		 * The permi_ constants and the permission_ constants further down are separate families
		 * with different values, for example permi_audio_tip 0x7f100328 and permission_audio_tip
		 * 0x7f100332. Code must use whichever field it actually means.
		 */
		public static final int permi_allow = 0x7f100326;
		public static final int permi_audio = 0x7f100327;
		public static final int permi_audio_tip = 0x7f100328;
		public static final int permi_bluetooth = 0x7f100329;
		public static final int permi_bluetooth_tip = 0x7f10032a;
		public static final int permi_go_setting = 0x7f10032b;
		public static final int permi_location = 0x7f10032c;
		public static final int permi_location_tip = 0x7f10032d;
		public static final int permi_phone = 0x7f10032e;
		public static final int permi_phone_tip = 0x7f10032f;
		public static final int permi_storage = 0x7f100330;
		public static final int permi_storage_tip = 0x7f100331;
		public static final int permission_audio_tip = 0x7f100332;
		public static final int permission_bluetooth_tip = 0x7f100333;
		public static final int permission_camera_storage_tip = 0x7f100334;
		public static final int permission_location_tip = 0x7f100335;
		public static final int permission_storage_tip = 0x7f100336;
		public static final int please_select_browser = 0x7f100337;
		public static final int please_select_your_device = 0x7f100338;
		public static final int privacy_policy = 0x7f100339;
		public static final int private_setting = 0x7f10033a;
		public static final int project_Airblock = 0x7f10033b;
		public static final int project_MeAuriga = 0x7f10033c;
		public static final int project_MeOrion = 0x7f10033d;
		public static final int project_MegaPi = 0x7f10033e;
		public static final int project_Neuron = 0x7f10033f;
		public static final int project_Next = 0x7f100340;
		/**
		 * project_Rename, with an upper-case R, is a different field from control_rename
		 * (0x7f1000ea) and main_rename (0x7f10026e). Java is case-sensitive, so project_rename
		 * does not exist in this holder.
		 */
		public static final int project_Rename = 0x7f100341;
		public static final int project_StarterUltimate = 0x7f100342;
		public static final int project_Ultimate2 = 0x7f100343;
		public static final int project_codey_rokey = 0x7f100344;
		/**
		 * The lower-case project_ names start here, after every upper-case one, because upper-case
		 * letters sort first. project_connect_other_devices (0x7f100345) thus follows
		 * project_codey_rokey (0x7f100344), even though the capitalised project_ names come
		 * alphabetically later in an ignore-case sort.
		 */
		public static final int project_connect_other_devices = 0x7f100345;
		public static final int project_delete = 0x7f100346;
		public static final int project_firm_unrecognize = 0x7f100347;
		public static final int project_firm_unrecognize_detail = 0x7f100348;
		public static final int project_mBot = 0x7f10034a;
		public static final int project_mBot2 = 0x7f10034b;
		public static final int project_mBotRanger = 0x7f10034c;
		public static final int project_mBot_mega = 0x7f10034d;
		public static final int project_mCore = 0x7f10034e;
		public static final int project_mismatch = 0x7f10034f;
		public static final int project_model = 0x7f100350;
		public static final int project_name = 0x7f100351;
		public static final int project_new = 0x7f100352;
		public static final int project_new_name = 0x7f100353;
		public static final int project_not_behave_correctly = 0x7f100354;
		public static final int project_octopus = 0x7f100355;
		public static final int project_smart_servo = 0x7f100356;
		public static final int project_unidentified = 0x7f100357;
		public static final int project_untitled = 0x7f100358;
		public static final int project_xLight = 0x7f100359;
		public static final int protocol_dialog_content = 0x7f10035a;
		public static final int protocol_dialog_detail = 0x7f10035b;
		public static final int protocol_dialog_title = 0x7f10035c;
		public static final int protocol_privacy_policy = 0x7f10035d;
		public static final int protocol_user_protocol = 0x7f10035e;
		public static final int recovery_firmware = 0x7f10035f;
		/**
		 * save_cancel (0x7f100360) and save_confirm (0x7f100361) are adjacent, but they are
		 * unrelated in value to common_confirm (0x7f1000bf) and control_confirm (0x7f1000d1).
		 */
		public static final int save_cancel = 0x7f100360;
		public static final int save_confirm = 0x7f100361;
		public static final int save_current_modify = 0x7f100362;
		public static final int save_my_control_panel = 0x7f100363;
		public static final int save_new_control_panel = 0x7f100364;
		public static final int select_picture = 0x7f100366;
		public static final int select_play_type = 0x7f100367;
		public static final int select_widget = 0x7f100368;
		public static final int servo_controller = 0x7f100369;
		public static final int setting_about_app = 0x7f10036a;
		public static final int setting_app_update = 0x7f10036b;
		public static final int setting_checking = 0x7f10036c;
		public static final int setting_community = 0x7f10036d;
		public static final int setting_firmware = 0x7f10036e;
		public static final int setting_is_uptodate = 0x7f10036f;
		public static final int setting_new_version = 0x7f100370;
		public static final int setting_qa = 0x7f100371;
		public static final int setting_safety_instructions = 0x7f100372;
		public static final int setting_title = 0x7f100373;
		public static final int setting_tutorial = 0x7f100374;
		public static final int setting_tutorial_auriga = 0x7f100375;
		public static final int setting_tutorial_crystal = 0x7f100376;
		public static final int setting_tutorial_main = 0x7f100377;
		public static final int setting_tutorial_mcore = 0x7f100378;
		public static final int setting_tutorial_megapi = 0x7f100379;
		public static final int setting_tutorial_octopus = 0x7f10037a;
		public static final int setting_tutorial_orion = 0x7f10037b;
		public static final int setting_update_content = 0x7f10037c;
		public static final int setting_version = 0x7f10037d;
		public static final int smart_servo_board_name = 0x7f10037e;
		public static final int speaker_ask_robot = 0x7f10037f;
		public static final int speaker_control_backward = 0x7f100380;
		public static final int speaker_control_dance = 0x7f100381;
		public static final int speaker_control_forward = 0x7f100382;
		public static final int speaker_control_left = 0x7f100383;
		public static final int speaker_control_right = 0x7f100384;
		public static final int speaker_control_stop = 0x7f100385;
		public static final int speaker_fail_content = 0x7f100386;
		public static final int speaker_fail_title = 0x7f100387;
		public static final int speaker_guide = 0x7f100388;
		public static final int speaker_intro_content = 0x7f100389;
		public static final int speaker_intro_title = 0x7f10038a;
		public static final int speaker_listening = 0x7f10038b;
		public static final int speaker_no_internet = 0x7f10038c;
		public static final int speaker_no_permission = 0x7f10038d;
		public static final int speaker_processing = 0x7f10038e;
		/**
		 * speed_fast (0x7f10038f), speed_medium (0x7f100390) and speed_slow (0x7f100391) rise in
		 * alphabetical order, which here happens to run from fast to slow. The icon_speed_
		 * constants in Drawable2 share the same three suffixes but live at 0x7f080204 to
		 * 0x7f080206.
		 */
		public static final int speed_fast = 0x7f10038f;
		public static final int speed_medium = 0x7f100390;
		public static final int speed_slow = 0x7f100391;
		public static final int start_build = 0x7f100392;
		/**
		 * The tut_ constants run from 0x7f100394 to 0x7f10039e, and tutorial_deserialize_key
		 * follows at 0x7f10039f. The two prefixes sort next to each other but are separate names.
		 * 0x7f100393 is skipped just before this family.
		 */
		public static final int tut_add_new_fun = 0x7f100394;
		public static final int tut_create_panel = 0x7f100395;
		public static final int tut_drag_module = 0x7f100396;
		public static final int tut_edit = 0x7f100397;
		public static final int tut_edit_code = 0x7f100398;
		public static final int tut_enter_design_mode = 0x7f100399;
		public static final int tut_got_it = 0x7f10039a;
		public static final int tut_more_robots = 0x7f10039b;
		public static final int tut_set_port = 0x7f10039c;
		public static final int tut_start_play = 0x7f10039d;
		public static final int tut_switch_mode = 0x7f10039e;
		public static final int tutorial_deserialize_key = 0x7f10039f;
		public static final int ultimate2_board_name = 0x7f1003a0;
		public static final int ultimate_board_name = 0x7f1003a1;
		public static final int update_how_to_do = 0x7f1003a2;
		public static final int user_protocol = 0x7f1003a3;
		public static final int video_helper = 0x7f1003a4;
		public static final int xlight_copper_lamp = 0x7f1003a5;
		public static final int xlight_lamp_holder = 0x7f1003a6;
		public static final int xlight_lamp_with = 0x7f1003a7;
		public static final int xlight_light_mode = 0x7f1003a8;
		public static final int xlight_program_change = 0x7f1003a9;
		public static final int xlight_skill_chaoxi = 0x7f1003aa;
		public static final int xlight_skill_color = 0x7f1003ab;
		public static final int xlight_skill_dongcaihong = 0x7f1003ac;
		public static final int xlight_skill_dyn_caiseshandian = 0x7f1003ad;
		public static final int xlight_skill_dyn_dognganquancai = 0x7f1003ae;
		public static final int xlight_skill_dyn_jujideng = 0x7f1003af;
		public static final int xlight_skill_dyn_kuosandeng = 0x7f1003b0;
		public static final int xlight_skill_dyn_star = 0x7f1003b1;
		public static final int xlight_skill_dyn_tanshedeng = 0x7f1003b2;
		public static final int xlight_skill_dyn_zhuagnjideng = 0x7f1003b3;
		public static final int xlight_skill_dyn_zouma = 0x7f1003b4;
		public static final int xlight_skill_game_bahe = 0x7f1003b5;
		public static final int xlight_skill_game_baohuyishengjin = 0x7f1003b6;
		public static final int xlight_skill_game_buzhuoguanglizi = 0x7f1003b7;
		public static final int xlight_skill_game_liuxingdazuozhan = 0x7f1003b8;
		public static final int xlight_skill_game_pinghenghuakuai = 0x7f1003b9;
		public static final int xlight_skill_group_color = 0x7f1003ba;
		public static final int xlight_skill_group_fenwei = 0x7f1003bb;
		public static final int xlight_skill_group_game = 0x7f1003bc;
		public static final int xlight_skill_group_mofa = 0x7f1003bd;
		public static final int xlight_skill_group_music = 0x7f1003be;
		public static final int xlight_skill_jianbian = 0x7f1003bf;
		public static final int xlight_skill_jingcaihong = 0x7f1003c0;
		public static final int xlight_skill_magic_liuxingmofa = 0x7f1003c1;
		public static final int xlight_skill_magic_shengbomofa = 0x7f1003c2;
		public static final int xlight_skill_magic_xingchenmofa = 0x7f1003c3;
		public static final int xlight_skill_star = 0x7f1003c4;
		public static final int xlight_skill_suiji = 0x7f1003c5;
		public static final int xlight_skill_unknown = 0x7f1003c6;
		public static final int xlight_skill_yinhuochong = 0x7f1003c7;
		public static final int xlight_skill_zouma = 0x7f1003c8;

		/**
		 * Private and empty, so StringRes2 cannot be instantiated. As with the other nine holders,
		 * its 816 constants are reached only through the class name or static imports.
		 */
		private StringRes2() {
		}
	}
}
