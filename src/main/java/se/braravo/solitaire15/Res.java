/*
 * Holds nothing but compile-time int constants, grouped by resource type into nested classes with
 * no methods or state. Each value is a per-class base plus an entry number, so within a class a
 * constant's neighbours by value are its neighbours in name order, not its neighbours in the
 * listing. To find the entry of a value, subtract the base of its class: 2131034112 for colors,
 * 2131099648 for dimens, 2131230720 for ids, 2131361792 for layouts, 2131492864 for strings and
 * 2131558400 for styles. Example: Strings.version_version is 2131493105, and 2131493105 -
 * 2131492864 = 241, entry 0xF1.
 */
package se.braravo.solitaire15;

/**
 * Resource identifiers of the application, grouped by resource type.
 */
public final class Res {
	/**
	 * Every value in Res is a 32-bit resource id laid out as 0xPPTTEEEE: package byte
	 * 0x7F, a type byte that is the same for all constants of one nested class, and a 16-bit entry
	 * number. For colors the type byte is 0x05. ThemeBorder is 2131034112 = 0x7F050000 (entry 0)
	 * and white is 2131034224 = 0x7F050070 (entry 112). The 113 constants here cover entries
	 * 0x0000 to 0x0070 with none skipped. Within each nested class, the entry numbers rise in the
	 * ASCII order of the names, uppercase before '_' before lowercase. A new name that keeps that
	 * order shifts the value of every later constant in its class. All fields are compile-time
	 * constants, so javac copies the numbers into each class that reads them. After any value here
	 * changes, every reader must be recompiled, or it keeps using the old number.
	 */
	public static final class Colors {
		/**
		 * The four constants in this first group are not a separate range. Their entries fill
		 * holes in the list below. ThemeBorder takes entry 0 because its uppercase 'T' sorts
		 * before every lowercase name.
		 */
		public static final int ThemeBorder               = 2131034112;
		/**
		 * menu_item_color is 2131034194, entry 0x52. It sits between menu_button_color (0x51) and
		 * menuitem (0x53), since '_' (0x5F) sorts before 'i' (0x69).
		 */
		public static final int menu_item_color           = 2131034194;
		/**
		 * menuitem_deactivated is entry 0x54. It falls between menuitem (0x53) and
		 * menuitem_highlight (0x55) because 'd' sorts before 'h'.
		 */
		public static final int menuitem_deactivated      = 2131034196;
		/**
		 * version_ok_color is 2131034223, entry 0x6F. It falls between tooltip_background_light
		 * (0x6E) and white (0x70).
		 */
		public static final int version_ok_color          = 2131034223;

		/**
		 * From here the list runs in numeric order, one entry per line, starting at entry 1. A
		 * missing number in this run is always one of the four constants above.
		 */
		public static final int abc_background_cache_hint_selector_material_dark = 2131034113;
		/**
		 * Entry 0x02. A _light name usually follows its _dark twin directly, because 'd' sorts
		 * before 'l'. Longer dark names can come between them, as with
		 * common_google_signin_btn_text_dark (0x29) and common_google_signin_btn_text_light
		 * (0x2E).
		 */
		public static final int abc_background_cache_hint_selector_material_light = 2131034114;
		/**
		 * Entry 0x03. abc_btn_colored_text_material follows at 0x04, since "colored_b" sorts
		 * before "colored_t".
		 */
		public static final int abc_btn_colored_borderless_text_material = 2131034115;
		public static final int abc_btn_colored_text_material = 2131034116;
		/**
		 * Entry 0x05. "abc_c" sorts after "abc_b", so this follows the two abc_btn names.
		 */
		public static final int abc_color_highlight_material = 2131034117;
		public static final int abc_hint_foreground_material_dark = 2131034118;
		public static final int abc_hint_foreground_material_light = 2131034119;
		/**
		 * Entry 0x08. It comes after the abc_hint pair at 0x06 and 0x07, since 'h' sorts before
		 * 'i'.
		 */
		public static final int abc_input_method_navigation_guard = 2131034120;
		/**
		 * Entry 0x09. The disable_only pair precedes abc_primary_text_material_dark (0x0B),
		 * because "disable" sorts before "material".
		 */
		public static final int abc_primary_text_disable_only_material_dark = 2131034121;
		public static final int abc_primary_text_disable_only_material_light = 2131034122;
		public static final int abc_primary_text_material_dark = 2131034123;
		public static final int abc_primary_text_material_light = 2131034124;
		/**
		 * Entry 0x0D. A name that is a prefix of another sorts first, so abc_search_url_text comes
		 * before its _normal, _pressed and _selected forms at 0x0E to 0x10.
		 */
		public static final int abc_search_url_text = 2131034125;
		public static final int abc_search_url_text_normal = 2131034126;
		public static final int abc_search_url_text_pressed = 2131034127;
		public static final int abc_search_url_text_selected = 2131034128;
		/**
		 * Entry 0x11. abc_secondary_text_material_light takes 0x12, and abc_tint_btn_checkable
		 * follows at 0x13.
		 */
		public static final int abc_secondary_text_material_dark = 2131034129;
		public static final int abc_secondary_text_material_light = 2131034130;
		public static final int abc_tint_btn_checkable = 2131034131;
		public static final int abc_tint_default = 2131034132;
		public static final int abc_tint_edittext = 2131034133;
		public static final int abc_tint_seek_thumb = 2131034134;
		public static final int abc_tint_spinner = 2131034135;
		/**
		 * Entry 0x18, the last abc_ color. An abc_ name added anywhere before it would move this
		 * and every later color up by one.
		 */
		public static final int abc_tint_switch_track = 2131034136;
		/**
		 * Entry 0x19. "acc" sorts after every "abc" name, because 'c' follows 'b' at the second
		 * letter.
		 */
		public static final int accent_material_dark = 2131034137;
		public static final int accent_material_light = 2131034138;
		/**
		 * Entry 0x1B. Only the first two letters decide its place: "ad" follows "ac", so the
		 * capital 'C' further on plays no part.
		 */
		public static final int adColor = 2131034139;
		/**
		 * Entry 0x1C. "background_f" sorts before "background_m", so the floating pair takes 0x1C
		 * and 0x1D and the plain background pair takes 0x1E and 0x1F.
		 */
		public static final int background_floating_material_dark = 2131034140;
		public static final int background_floating_material_light = 2131034141;
		public static final int background_material_dark = 2131034142;
		public static final int background_material_light = 2131034143;
		/**
		 * Entry 0x20. "ba" comes before "bl", which comes before "br", so black sits between the
		 * background names and the bright_foreground names that start at 0x21.
		 */
		public static final int black = 2131034144;
		public static final int bright_foreground_disabled_material_dark = 2131034145;
		public static final int bright_foreground_disabled_material_light = 2131034146;
		public static final int bright_foreground_inverse_material_dark = 2131034147;
		public static final int bright_foreground_inverse_material_light = 2131034148;
		public static final int bright_foreground_material_dark = 2131034149;
		public static final int bright_foreground_material_light = 2131034150;
		/**
		 * Entry 0x27, with button_material_light at 0x28. "bu" sorts after "br", so this pair
		 * closes the b names.
		 */
		public static final int button_material_dark = 2131034151;
		public static final int button_material_light = 2131034152;
		/**
		 * Entry 0x29. The four suffixed dark variants at 0x2A to 0x2D come before
		 * common_google_signin_btn_text_light (0x2E). The shorter name sorts first, and "dark_"
		 * still sorts before "light".
		 */
		public static final int common_google_signin_btn_text_dark = 2131034153;
		public static final int common_google_signin_btn_text_dark_default = 2131034154;
		public static final int common_google_signin_btn_text_dark_disabled = 2131034155;
		public static final int common_google_signin_btn_text_dark_focused = 2131034156;
		public static final int common_google_signin_btn_text_dark_pressed = 2131034157;
		public static final int common_google_signin_btn_text_light = 2131034158;
		public static final int common_google_signin_btn_text_light_default = 2131034159;
		public static final int common_google_signin_btn_text_light_disabled = 2131034160;
		public static final int common_google_signin_btn_text_light_focused = 2131034161;
		public static final int common_google_signin_btn_text_light_pressed = 2131034162;
		/**
		 * Entry 0x33. "btn_ti" sorts after "btn_te", so the tint name follows all ten text names.
		 */
		public static final int common_google_signin_btn_tint = 2131034163;
		/**
		 * Entry 0x34. "di" sorts after "co", so dialog_button_color starts the d names, ahead of
		 * the dim_foreground group at 0x35.
		 */
		public static final int dialog_button_color = 2131034164;
		public static final int dim_foreground_disabled_material_dark = 2131034165;
		public static final int dim_foreground_disabled_material_light = 2131034166;
		public static final int dim_foreground_material_dark = 2131034167;
		public static final int dim_foreground_material_light = 2131034168;
		/**
		 * Entry 0x39, the only e name. foreground_material_dark follows at 0x3A.
		 */
		public static final int error_color_material = 2131034169;
		public static final int foreground_material_dark = 2131034170;
		public static final int foreground_material_light = 2131034171;
		/**
		 * highlightedMenuButtonText is entry 0x3C and highlighted_text_material_dark is 0x3D. 'M'
		 * (0x4D) sorts before '_' (0x5F), so the camel-case name comes first even though it looks
		 * longer.
		 */
		public static final int highlightedMenuButtonText = 2131034172;
		public static final int highlighted_text_material_dark = 2131034173;
		public static final int highlighted_text_material_light = 2131034174;
		/**
		 * Entry 0x3F. "highl" sorts before "highs", so the highscore colors follow every
		 * highlighted name.
		 */
		public static final int highscore_highlight = 2131034175;
		/**
		 * Entry 0x40, with highscore_listViewOdd at 0x41, because 'E' sorts before 'O'.
		 * highscore_regular then takes 0x42, since the 'r' sorts after the 'l' of listView.
		 */
		public static final int highscore_listViewEven = 2131034176;
		public static final int highscore_listViewOdd = 2131034177;
		public static final int highscore_regular = 2131034178;
		/**
		 * Entry 0x43. lightgray follows at 0x44, and the material_ names start at 0x45.
		 */
		public static final int infolink = 2131034179;
		public static final int lightgray = 2131034180;
		public static final int material_blue_grey_800 = 2131034181;
		public static final int material_blue_grey_900 = 2131034182;
		public static final int material_blue_grey_950 = 2131034183;
		public static final int material_deep_teal_200 = 2131034184;
		public static final int material_deep_teal_500 = 2131034185;
		/**
		 * Entry 0x4A. The grey names sort as text, not as numbers, as the next lines show.
		 */
		public static final int material_grey_100 = 2131034186;
		public static final int material_grey_300 = 2131034187;
		/**
		 * Entry 0x4C. Compared character by character, "50" falls after "300" and before "600",
		 * because '5' lies between '3' and '6'. So material_grey_50 sits between material_grey_300
		 * (0x4B) and material_grey_600 (0x4D).
		 */
		public static final int material_grey_50 = 2131034188;
		public static final int material_grey_600 = 2131034189;
		public static final int material_grey_800 = 2131034190;
		public static final int material_grey_850 = 2131034191;
		/**
		 * Entry 0x50, the last material_ name. menu_button_color follows at 0x51, because "mat"
		 * sorts before "men".
		 */
		public static final int material_grey_900 = 2131034192;
		public static final int menu_button_color = 2131034193;
		public static final int menuitem = 2131034195;
		public static final int menuitem_highlight = 2131034197;
		/**
		 * Entry 0x56. The three notification_ colors take 0x56 to 0x58, after the menuitem names
		 * end at 0x55.
		 */
		public static final int notification_action_color_filter = 2131034198;
		public static final int notification_icon_bg_color = 2131034199;
		public static final int notification_material_background_media_default_color = 2131034200;
		/**
		 * Entry 0x59. Among the primary_ names, "dark" sorts before "material" and both sort
		 * before "text". That gives primary_dark at 0x59 and 0x5A, primary_material at 0x5B and
		 * 0x5C, and primary_text from 0x5D.
		 */
		public static final int primary_dark_material_dark = 2131034201;
		public static final int primary_dark_material_light = 2131034202;
		public static final int primary_material_dark = 2131034203;
		public static final int primary_material_light = 2131034204;
		/**
		 * Entry 0x5D. "default" sorts before "disabled", so the default pair takes 0x5D and 0x5E
		 * and the disabled pair takes 0x5F and 0x60.
		 */
		public static final int primary_text_default_material_dark = 2131034205;
		public static final int primary_text_default_material_light = 2131034206;
		public static final int primary_text_disabled_material_dark = 2131034207;
		public static final int primary_text_disabled_material_light = 2131034208;
		/**
		 * Entry 0x61, the only r pair; ripple_material_light is 0x62.
		 */
		public static final int ripple_material_dark = 2131034209;
		public static final int ripple_material_light = 2131034210;
		/**
		 * Entry 0x63. The secondary_text names repeat the default-then-disabled order of
		 * primary_text, at 0x63 to 0x66.
		 */
		public static final int secondary_text_default_material_dark = 2131034211;
		public static final int secondary_text_default_material_light = 2131034212;
		public static final int secondary_text_disabled_material_dark = 2131034213;
		public static final int secondary_text_disabled_material_light = 2131034214;
		/**
		 * Entry 0x67. The switch_thumb_ names sort by their next word (disabled, then material,
		 * then normal), two entries each, from 0x67 to 0x6C.
		 */
		public static final int switch_thumb_disabled_material_dark = 2131034215;
		public static final int switch_thumb_disabled_material_light = 2131034216;
		public static final int switch_thumb_material_dark = 2131034217;
		public static final int switch_thumb_material_light = 2131034218;
		public static final int switch_thumb_normal_material_dark = 2131034219;
		public static final int switch_thumb_normal_material_light = 2131034220;
		/**
		 * Entry 0x6D. "to" sorts after "sw", so the tooltip pair follows the switch_thumb names.
		 */
		public static final int tooltip_background_dark = 2131034221;
		public static final int tooltip_background_light = 2131034222;
		/**
		 * The highest color. A new name sorting after "white" would take 0x71 and leave every
		 * value here unchanged, while one sorting before it would move white up.
		 */
		public static final int white = 2131034224;
	}

	/**
	 * Dimens use type byte 0x06. MenuItemStyleTextSize is 2131099648 = 0x7F060000, and
	 * tooltip_y_offset_touch is 2131099762 = 0x7F060072. The 115 constants cover entries 0x0000 to
	 * 0x0072 with none skipped.
	 */
	public static final class Dimens {
		/**
		 * hintOffsetSize is 2131099734, entry 0x56. It follows highlight_alpha_material_light
		 * (0x55) and precedes hint_alpha_material_dark (0x57). "highlight" sorts before "hint",
		 * and the 'O' of Offset sorts before '_'.
		 */
		public static final int hintOffsetSize = 2131099734;
		/**
		 * The two uppercase-initial dimens take entries 0x00 and 0x01. That pushes the first abc_
		 * dimen to 2131099650 (0x7F060002).
		 */
		public static final int MenuItemStyleTextSize = 2131099648;
		/**
		 * Entry 0x01. 'R' sorts after 'M', so ResignTitleSize follows MenuItemStyleTextSize.
		 */
		public static final int ResignTitleSize = 2131099649;

		/**
		 * The abc_ dimens run from entry 0x02 upward, one per line. The only hole in this list, at
		 * 0x56, is filled by hintOffsetSize above.
		 */
		public static final int abc_action_bar_content_inset_material = 2131099650;
		/**
		 * Entry 0x03. "inset_m" sorts before "inset_w", so the _material form takes 0x02 and this
		 * one takes 0x03.
		 */
		public static final int abc_action_bar_content_inset_with_nav = 2131099651;
		/**
		 * Entry 0x04. The abc_action_bar names are ordered by the word after abc_action_bar_:
		 * content, then default, then elevation.
		 */
		public static final int abc_action_bar_default_height_material = 2131099652;
		public static final int abc_action_bar_default_padding_end_material = 2131099653;
		public static final int abc_action_bar_default_padding_start_material = 2131099654;
		/**
		 * Entry 0x07. It comes after the three default_ names at 0x04 to 0x06, since 'd' sorts
		 * before 'e'.
		 */
		public static final int abc_action_bar_elevation_material = 2131099655;
		public static final int abc_action_bar_icon_vertical_padding_material = 2131099656;
		public static final int abc_action_bar_overflow_padding_end_material = 2131099657;
		public static final int abc_action_bar_overflow_padding_start_material = 2131099658;
		/**
		 * Entry 0x0B. abc_action_bar_stacked_max_height follows at 0x0C, because 'p' sorts before
		 * 's'.
		 */
		public static final int abc_action_bar_progress_bar_size = 2131099659;
		public static final int abc_action_bar_stacked_max_height = 2131099660;
		public static final int abc_action_bar_stacked_tab_max_width = 2131099661;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099662;
		public static final int abc_action_bar_subtitle_top_margin_material = 2131099663;
		/**
		 * Entry 0x10. "action_bar" sorts before "action_button" ('a' before 'u'), so all
		 * abc_action_bar dimens end at 0x0F.
		 */
		public static final int abc_action_button_min_height_material = 2131099664;
		public static final int abc_action_button_min_width_material = 2131099665;
		public static final int abc_action_button_min_width_overflow_material = 2131099666;
		/**
		 * Entry 0x13, the only abc_alert name. It sits between
		 * abc_action_button_min_width_overflow_material (0x12) and the abc_button names from 0x14.
		 */
		public static final int abc_alert_dialog_button_bar_height = 2131099667;
		public static final int abc_button_inset_horizontal_material = 2131099668;
		public static final int abc_button_inset_vertical_material = 2131099669;
		public static final int abc_button_padding_horizontal_material = 2131099670;
		public static final int abc_button_padding_vertical_material = 2131099671;
		/**
		 * Entry 0x18. "cas" sorts before "con", so this precedes abc_config_prefDialogWidth (0x19)
		 * and the abc_control names from 0x1A.
		 */
		public static final int abc_cascading_menus_min_smallest_width = 2131099672;
		public static final int abc_config_prefDialogWidth = 2131099673;
		public static final int abc_control_corner_material = 2131099674;
		public static final int abc_control_inset_material = 2131099675;
		public static final int abc_control_padding_material = 2131099676;
		/**
		 * Entry 0x1D. Within the fixed group, height comes before width and major before minor,
		 * giving 0x1D to 0x20.
		 */
		public static final int abc_dialog_fixed_height_major = 2131099677;
		public static final int abc_dialog_fixed_height_minor = 2131099678;
		public static final int abc_dialog_fixed_width_major = 2131099679;
		public static final int abc_dialog_fixed_width_minor = 2131099680;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099681;
		public static final int abc_dialog_list_padding_top_no_title = 2131099682;
		/**
		 * Entry 0x23. In the dialog_ names the next word decides: fixed (0x1D), list (0x21), min
		 * (0x23), padding (0x25), title (0x27).
		 */
		public static final int abc_dialog_min_width_major = 2131099683;
		public static final int abc_dialog_min_width_minor = 2131099684;
		public static final int abc_dialog_padding_material = 2131099685;
		public static final int abc_dialog_padding_top_material = 2131099686;
		public static final int abc_dialog_title_divider_material = 2131099687;
		/**
		 * Entry 0x28. "dis" sorts after "dia", so the disabled pair follows the last dialog name
		 * at 0x27.
		 */
		public static final int abc_disabled_alpha_material_dark = 2131099688;
		public static final int abc_disabled_alpha_material_light = 2131099689;
		public static final int abc_dropdownitem_icon_width = 2131099690;
		public static final int abc_dropdownitem_text_padding_left = 2131099691;
		public static final int abc_dropdownitem_text_padding_right = 2131099692;
		/**
		 * Entry 0x2D. The abc_edit_text insets sort bottom, horizontal, top, at 0x2D to 0x2F.
		 */
		public static final int abc_edit_text_inset_bottom_material = 2131099693;
		public static final int abc_edit_text_inset_horizontal_material = 2131099694;
		public static final int abc_edit_text_inset_top_material = 2131099695;
		/**
		 * Entry 0x30, the only abc_f dimen, after the abc_edit_text names.
		 */
		public static final int abc_floating_window_z = 2131099696;
		public static final int abc_list_item_padding_horizontal_material = 2131099697;
		/**
		 * Entry 0x32. It comes after abc_list_item_padding_horizontal_material (0x31), since 'l'
		 * sorts before 'p', and before abc_progress_bar_height_material (0x33), since "pan" sorts
		 * before "pro".
		 */
		public static final int abc_panel_menu_list_width = 2131099698;
		public static final int abc_progress_bar_height_material = 2131099699;
		/**
		 * Entry 0x34. The third letter orders the next abc_se names: search (0x34, 0x35), then
		 * seekbar (0x36, 0x37), then select (0x38).
		 */
		public static final int abc_search_view_preferred_height = 2131099700;
		public static final int abc_search_view_preferred_width = 2131099701;
		public static final int abc_seekbar_track_background_height_material = 2131099702;
		public static final int abc_seekbar_track_progress_height_material = 2131099703;
		public static final int abc_select_dialog_padding_start_material = 2131099704;
		/**
		 * Entry 0x39. abc_switch_padding sorts after abc_select because 'w' follows 'e', and
		 * before every abc_text_size name.
		 */
		public static final int abc_switch_padding = 2131099705;
		/**
		 * Entry 0x3A. The abc_text_size names sort by their next word, so body_1 and body_2 (0x3A,
		 * 0x3B) come before button (0x3C).
		 */
		public static final int abc_text_size_body_1_material = 2131099706;
		public static final int abc_text_size_body_2_material = 2131099707;
		public static final int abc_text_size_button_material = 2131099708;
		public static final int abc_text_size_caption_material = 2131099709;
		/**
		 * Entry 0x3E. The four display names take 0x3E to 0x41 in digit order. A display_10 would
		 * sort between display_1 and display_2.
		 */
		public static final int abc_text_size_display_1_material = 2131099710;
		public static final int abc_text_size_display_2_material = 2131099711;
		public static final int abc_text_size_display_3_material = 2131099712;
		public static final int abc_text_size_display_4_material = 2131099713;
		public static final int abc_text_size_headline_material = 2131099714;
		/**
		 * Entry 0x43. After headline at 0x42 come large, medium, menu_header and menu_material at
		 * 0x43 to 0x46, since "med" sorts before "men".
		 */
		public static final int abc_text_size_large_material = 2131099715;
		public static final int abc_text_size_medium_material = 2131099716;
		public static final int abc_text_size_menu_header_material = 2131099717;
		public static final int abc_text_size_menu_material = 2131099718;
		public static final int abc_text_size_small_material = 2131099719;
		public static final int abc_text_size_subhead_material = 2131099720;
		/**
		 * Entry 0x49. "subh" sorts before "subt", so subhead (0x48) precedes this one.
		 */
		public static final int abc_text_size_subtitle_material_toolbar = 2131099721;
		/**
		 * Entry 0x4A. This shorter name sorts before its _toolbar form at 0x4B, the last abc_
		 * dimen.
		 */
		public static final int abc_text_size_title_material = 2131099722;
		public static final int abc_text_size_title_material_toolbar = 2131099723;
		/**
		 * Entry 0x4C. 'c' sorts after 'a', so the compat_ names follow every abc_ name, taking
		 * 0x4C to 0x50.
		 */
		public static final int compat_button_inset_horizontal_material = 2131099724;
		public static final int compat_button_inset_vertical_material = 2131099725;
		public static final int compat_button_padding_horizontal_material = 2131099726;
		public static final int compat_button_padding_vertical_material = 2131099727;
		public static final int compat_control_corner_material = 2131099728;
		/**
		 * Entry 0x51. abc_disabled_alpha_material_dark at 0x28 shares the rest of this name, but
		 * the prefix makes the two separate entries with different values.
		 */
		public static final int disabled_alpha_material_dark = 2131099729;
		public static final int disabled_alpha_material_light = 2131099730;
		/**
		 * Entry 0x53. The highlight_alpha names run colored, dark, light at 0x53 to 0x55.
		 */
		public static final int highlight_alpha_material_colored = 2131099731;
		public static final int highlight_alpha_material_dark = 2131099732;
		public static final int highlight_alpha_material_light = 2131099733;
		public static final int hint_alpha_material_dark = 2131099735;
		public static final int hint_alpha_material_light = 2131099736;
		/**
		 * Entry 0x59. "pressed" sorts after "alpha", so the pressed pair takes 0x59 and 0x5A,
		 * after hint_alpha at 0x57 and 0x58.
		 */
		public static final int hint_pressed_alpha_material_dark = 2131099737;
		public static final int hint_pressed_alpha_material_light = 2131099738;
		/**
		 * Entry 0x5B, the first of fifteen notification_ dimens that run without a gap to 0x69.
		 */
		public static final int notification_action_icon_size = 2131099739;
		public static final int notification_action_text_size = 2131099740;
		public static final int notification_big_circle_margin = 2131099741;
		public static final int notification_content_margin_start = 2131099742;
		/**
		 * Entry 0x5F. The large_icon pair sorts height before width, at 0x5F and 0x60.
		 */
		public static final int notification_large_icon_height = 2131099743;
		public static final int notification_large_icon_width = 2131099744;
		public static final int notification_main_column_padding_top = 2131099745;
		public static final int notification_media_narrow_margin = 2131099746;
		/**
		 * Entry 0x63. "right_i" sorts before "right_s", so this precedes
		 * notification_right_side_padding_top at 0x64.
		 */
		public static final int notification_right_icon_size = 2131099747;
		public static final int notification_right_side_padding_top = 2131099748;
		public static final int notification_small_icon_background_padding = 2131099749;
		public static final int notification_small_icon_size_as_large = 2131099750;
		/**
		 * Entry 0x67. notification_top_pad follows at 0x68, and the longer
		 * notification_top_pad_large_text at 0x69.
		 */
		public static final int notification_subtext_size = 2131099751;
		public static final int notification_top_pad = 2131099752;
		public static final int notification_top_pad_large_text = 2131099753;
		/**
		 * Entry 0x6A. 'p' falls between 'n' and 't', so this single name separates the
		 * notification_ group from the tooltip_ group.
		 */
		public static final int productList_productText = 2131099754;
		public static final int tooltip_corner_radius = 2131099755;
		public static final int tooltip_horizontal_padding = 2131099756;
		public static final int tooltip_margin = 2131099757;
		/**
		 * Entry 0x6E. The precise_anchor pair orders extra_offset before threshold, at 0x6E and
		 * 0x6F.
		 */
		public static final int tooltip_precise_anchor_extra_offset = 2131099758;
		public static final int tooltip_precise_anchor_threshold = 2131099759;
		public static final int tooltip_vertical_padding = 2131099760;
		/**
		 * Entry 0x71. "non_touch" sorts before "touch", so this precedes tooltip_y_offset_touch.
		 */
		public static final int tooltip_y_offset_non_touch = 2131099761;
		public static final int tooltip_y_offset_touch = 2131099762;
	}

	/**
	 * Ids use type byte 0x08, and unlike colors and dimens their entry numbers are not contiguous.
	 * action0 is 2131230726 = 0x7F080006, and no constant here takes 0x0000 to 0x0005. Other
	 * numbers are also skipped, for example 0x001A between activity_chooser_view_content (0x19)
	 * and add (0x1B). So the number of constants is smaller than the span up to wrap_content at
	 * 2131231010 = 0x7F080122.
	 */
	public static final class Ids {
		/**
		 * As with the other classes, this first group interleaves with the list below.
		 * enterHighscore_signInBar is entry 0x44, right after end_padder (0x43), because "end"
		 * sorts before "ent". The three enterHighscore ids are then followed by eula_AcceptButton
		 * at 0x47.
		 */
		public static final int enterHighscore_signInBar = 2131230788;
		/**
		 * Entry 0x45. "signInBar" sorts before "signInButton" because 'a' precedes 'u'. Both come
		 * before signOutBar (0x46) because 'I' precedes 'O'.
		 */
		public static final int enterHighscore_signInButton = 2131230789;
		public static final int enterHighscore_signOutBar = 2131230790;
		/**
		 * fragmentParent is entry 0x4F, after forever (0x4E), since 'o' sorts before 'r'.
		 */
		public static final int fragmentParent = 2131230799;
		/**
		 * gameView is entry 0x51. Entry 0x50 between fragmentParent and gameView is not declared
		 * here.
		 */
		public static final int gameView = 2131230801;
		/**
		 * Entry 0x52. The highscore buttons sort Back (0x52), Ok (0x53) and Reset (0x54) by their
		 * capitals.
		 */
		public static final int highscoreBackButton = 2131230802;
		public static final int highscoreOkButton = 2131230803;
		public static final int highscoreResetButton = 2131230804;
		/**
		 * The highscore ids in this group are interleaved with highscoreSignInFrame (0x55) and
		 * highscoreTextView3 (0x59) from the list below. Neither group alone runs contiguously;
		 * only both together give 0x52 to 0x5A.
		 */
		public static final int highscoreTable = 2131230806;
		/**
		 * Entry 0x57, with highscoreTextView2 at 0x58. Both follow highscoreTable (0x56), because
		 * "Ta" sorts before "Te".
		 */
		public static final int highscoreTextView1 = 2131230807;
		public static final int highscoreTextView2 = 2131230808;
		/**
		 * highscoreTitle is entry 0x5A and highscore_openAchievements is 0x5D. The camel-case
		 * names come first because uppercase letters sort before '_'. Entries 0x5B and 0x5C are
		 * not declared here.
		 */
		public static final int highscoreTitle = 2131230810;
		public static final int highscore_openAchievements = 2131230813;
		/**
		 * Entry 0x5E. In the highscore_ names after it, uppercase sorts before '_'. So
		 * highscore_signInButton (0x5F) and highscore_signOutButton (0x60) precede
		 * highscore_sign_in_bar (0x61) and highscore_sign_out_bar (0x62).
		 */
		public static final int highscore_openLeaderboards = 2131230814;
		public static final int highscore_signInButton = 2131230815;
		public static final int highscore_signOutButton = 2131230816;
		public static final int highscore_sign_in_bar = 2131230817;
		public static final int highscore_sign_out_bar = 2131230818;
		/**
		 * mainAbandonButton is entry 0xA0, directly before mainContentArea (0xA1) in the list
		 * below, with mainMenuButton after it at 0xA2.
		 */
		public static final int mainAbandonButton = 2131230880;
		public static final int mainMenuButton = 2131230882;
		/**
		 * Ids and strings share many names but never share values, because the type byte differs.
		 * menu_highscore here is 0x7F0800A5, while Strings.menu_highscore is 2131493039 =
		 * 0x7F0C00AF. A constant from one nested class cannot stand in for its namesake in
		 * another.
		 */
		public static final int menu_highscore = 2131230885;
		/**
		 * Entry 0xA6. The menu_ ids run highscore, instructions, new_game, quit, resume_game,
		 * settings, statistics at 0xA5 to 0xAB, one entry per name in letter order.
		 */
		public static final int menu_instructions = 2131230886;
		public static final int menu_new_game = 2131230887;
		public static final int menu_quit = 2131230888;
		public static final int menu_resume_game = 2131230889;
		public static final int menu_settings = 2131230890;
		public static final int menu_statistics = 2131230891;
		/**
		 * resignNo here is 0x7F0800D3, and Strings.resignNo is 0x7F0C00BB. The matching
		 * name links nothing numerically.
		 */
		public static final int resignNo = 2131230931;
		/**
		 * Entry 0xD4, one after resignNo, since 'N' sorts before 'Y'.
		 */
		public static final int resignYes = 2131230932;
		/**
		 * settingsBackButton is entry 0xEA and comes before settings_allowZoom (0xEB), because 'B'
		 * sorts before '_'.
		 */
		public static final int settingsBackButton = 2131230954;
		public static final int settings_allowZoom = 2131230955;
		/**
		 * Entry 0xEC. The settings_ ids run allowZoom, cardBackside, cardSpeed, cardTable and
		 * playSounds at 0xEB to 0xEF; the three card names sort by their capitals B, S and T.
		 */
		public static final int settings_cardBackside = 2131230956;
		public static final int settings_cardSpeed = 2131230957;
		public static final int settings_cardTable = 2131230958;
		public static final int settings_playSounds = 2131230959;

		/**
		 * action0 is the lowest value among the ids. The list runs in numeric order, but its holes
		 * are filled partly by the group above and partly left undeclared.
		 */
		public static final int action0 = 2131230726;
		/**
		 * Entry 0x07, right after action0 at 0x06, since '0' sorts before '_'.
		 */
		public static final int action_bar = 2131230727;
		public static final int action_bar_activity_content = 2131230728;
		public static final int action_bar_container = 2131230729;
		public static final int action_bar_root = 2131230730;
		public static final int action_bar_spinner = 2131230731;
		public static final int action_bar_subtitle = 2131230732;
		/**
		 * Entry 0x0D. Every action_bar_ name comes before action_container (0x0E), because
		 * "action_b" and "action_c" already differ at 'b'.
		 */
		public static final int action_bar_title = 2131230733;
		public static final int action_container = 2131230734;
		public static final int action_context_bar = 2131230735;
		public static final int action_divider = 2131230736;
		public static final int action_image = 2131230737;
		public static final int action_menu_divider = 2131230738;
		public static final int action_menu_presenter = 2131230739;
		/**
		 * Entry 0x14. action_mode_bar_stub (0x15) and action_mode_close_button (0x16) follow, the
		 * shorter bar name first.
		 */
		public static final int action_mode_bar = 2131230740;
		public static final int action_mode_bar_stub = 2131230741;
		public static final int action_mode_close_button = 2131230742;
		/**
		 * Entry 0x17, the last action_ name. actions (0x18) follows it, because '_' sorts before
		 * 's'.
		 */
		public static final int action_text = 2131230743;
		public static final int actions = 2131230744;
		public static final int activity_chooser_view_content = 2131230745;
		public static final int add = 2131230747;
		/**
		 * Entry 0x1F. The entries 0x1C to 0x1E between add and adjust_height are not declared, so
		 * the values jump from 2131230747 to 2131230751.
		 */
		public static final int adjust_height = 2131230751;
		public static final int adjust_width = 2131230752;
		/**
		 * Entry 0x21. async follows at 0x23, over the undeclared 0x22, since "al" sorts before
		 * "as".
		 */
		public static final int alertTitle = 2131230753;
		public static final int async = 2131230755;
		/**
		 * Entry 0x24. blocking follows at 0x26, over the undeclared 0x25.
		 */
		public static final int auto = 2131230756;
		public static final int blocking = 2131230758;
		public static final int buttonPanel = 2131230760;
		public static final int buttonView = 2131230761;
		public static final int cancel_action = 2131230762;
		public static final int centerLayout = 2131230763;
		public static final int changeLog_Buttons = 2131230764;
		public static final int changeLog_OkButton = 2131230765;
		public static final int changeLog_Panel = 2131230766;
		public static final int changeLog_Title = 2131230767;
		public static final int changeLog_Version = 2131230768;
		public static final int changeLog_releaseItem = 2131230769;
		public static final int checkbox = 2131230770;
		public static final int chronometer = 2131230771;
		public static final int consent_InfoButton = 2131230773;
		public static final int consent_Message = 2131230774;
		public static final int consent_OkButton = 2131230775;
		public static final int consent_Title = 2131230776;
		public static final int contentPanel = 2131230777;
		public static final int custom = 2131230778;
		public static final int customMenu = 2131230779;
		public static final int customPanel = 2131230780;
		public static final int dark = 2131230781;
		public static final int decor_content_parent = 2131230782;
		public static final int default_activity_button = 2131230783;
		public static final int edit_query = 2131230785;
		public static final int end_padder = 2131230787;
		public static final int eula_AcceptButton = 2131230791;
		public static final int eula_Buttons = 2131230792;
		public static final int eula_Message = 2131230793;
		public static final int eula_RejectButton = 2131230794;
		public static final int eula_Title = 2131230795;
		public static final int expand_activities_button = 2131230796;
		public static final int expanded_menu = 2131230797;
		public static final int forever = 2131230798;
		public static final int highscoreSignInFrame = 2131230805;
		public static final int highscoreTextView3 = 2131230809;
		public static final int home = 2131230819;
		public static final int icon = 2131230821;
		public static final int icon_group = 2131230822;
		public static final int icon_only = 2131230823;
		public static final int iconbar = 2131230824;
		public static final int image = 2131230826;
		public static final int imageView1 = 2131230827;
		public static final int info = 2131230828;
		public static final int info_appEmail = 2131230829;
		public static final int info_appSupport = 2131230830;
		public static final int info_companyProducts = 2131230831;
		public static final int info_companyWeb = 2131230832;
		public static final int info_rateLink = 2131230833;
		public static final int info_versionChangeLog = 2131230834;
		public static final int info_versionLink = 2131230835;
		public static final int info_versionText = 2131230836;
		public static final int instructionsBackButton = 2131230837;
		public static final int instructionsContent = 2131230838;
		public static final int instructionsInfoButton = 2131230839;
		public static final int instructions_buttonFacebook = 2131230842;
		public static final int instructions_buttonGooglePlus = 2131230843;
		public static final int instructions_buttonYouTube = 2131230844;
		/**
		 * Ids.instructions_heading_1 is 2131230845 = 0x7F08007D, and
		 * Strings.instructions_heading_1 is 2131493005 = 0x7F0C008D. The nine headings are
		 * consecutive in both classes, so heading n is 2131230844 + n here for n from 1 to 9.
		 */
		public static final int instructions_heading_1 = 2131230845;
		public static final int instructions_heading_2 = 2131230846;
		public static final int instructions_heading_3 = 2131230847;
		public static final int instructions_heading_4 = 2131230848;
		public static final int instructions_heading_5 = 2131230849;
		public static final int instructions_heading_6 = 2131230850;
		public static final int instructions_heading_7 = 2131230851;
		public static final int instructions_heading_8 = 2131230852;
		public static final int instructions_heading_9 = 2131230853;
		/**
		 * The paragraph ids carry letter suffixes (1a to 1d, 3a to 3c, 6a and 6b). The string
		 * class also declares the unsuffixed instructions_paragraph_1, _3 and _6, which have no id
		 * of the same name.
		 */
		public static final int instructions_paragraph_1a = 2131230854;
		public static final int instructions_paragraph_1b = 2131230855;
		public static final int instructions_paragraph_1c = 2131230856;
		public static final int instructions_paragraph_1d = 2131230857;
		public static final int instructions_paragraph_2 = 2131230858;
		public static final int instructions_paragraph_3a = 2131230859;
		public static final int instructions_paragraph_3b = 2131230860;
		public static final int instructions_paragraph_3c = 2131230861;
		public static final int instructions_paragraph_4 = 2131230862;
		public static final int instructions_paragraph_5 = 2131230863;
		public static final int instructions_paragraph_6a = 2131230864;
		public static final int instructions_paragraph_6b = 2131230865;
		public static final int instructions_paragraph_7 = 2131230866;
		public static final int instructions_paragraph_8 = 2131230867;
		public static final int instructions_paragraph_9 = 2131230868;
		public static final int instructions_summary = 2131230869;
		public static final int italic = 2131230870;
		public static final int light = 2131230871;
		public static final int line1 = 2131230872;
		public static final int line3 = 2131230873;
		public static final int listMode = 2131230874;
		public static final int list_item = 2131230875;
		public static final int loadingImage = 2131230876;
		public static final int loadingView = 2131230877;
		public static final int logoImage = 2131230878;
		public static final int logoView = 2131230879;
		public static final int mainContentArea = 2131230881;
		public static final int media_actions = 2131230884;
		public static final int message = 2131230892;
		public static final int multiply = 2131230894;
		public static final int none = 2131230896;
		public static final int normal = 2131230897;
		public static final int notification_background = 2131230898;
		public static final int notification_main_column = 2131230899;
		public static final int notification_main_column_container = 2131230900;
		public static final int parentPanel = 2131230901;
		public static final int productList_continueButton = 2131230902;
		/**
		 * productList_image1 to productList_image9 take consecutive entries 0xBB to 0xC3, so image
		 * n is 2131230902 + n. productList_title1 to title9 likewise run 2131230916 to 2131230924,
		 * after productList_title at 2131230915.
		 */
		public static final int productList_image1 = 2131230903;
		public static final int productList_image2 = 2131230904;
		public static final int productList_image3 = 2131230905;
		public static final int productList_image4 = 2131230906;
		public static final int productList_image5 = 2131230907;
		public static final int productList_image6 = 2131230908;
		public static final int productList_image7 = 2131230909;
		public static final int productList_image8 = 2131230910;
		public static final int productList_image9 = 2131230911;
		public static final int productList_table0 = 2131230912;
		public static final int productList_table1 = 2131230913;
		public static final int productList_table2 = 2131230914;
		public static final int productList_title = 2131230915;
		public static final int productList_title1 = 2131230916;
		public static final int productList_title2 = 2131230917;
		public static final int productList_title3 = 2131230918;
		public static final int productList_title4 = 2131230919;
		public static final int productList_title5 = 2131230920;
		public static final int productList_title6 = 2131230921;
		public static final int productList_title7 = 2131230922;
		public static final int productList_title8 = 2131230923;
		public static final int productList_title9 = 2131230924;
		public static final int productList_topMargin1 = 2131230925;
		public static final int productList_topMargin2 = 2131230926;
		public static final int progressBar1 = 2131230927;
		public static final int progress_circular = 2131230928;
		public static final int progress_horizontal = 2131230929;
		public static final int radio = 2131230930;
		public static final int resign_Buttons = 2131230933;
		public static final int resign_Text = 2131230934;
		public static final int resign_Title = 2131230935;
		public static final int right_icon = 2131230936;
		public static final int right_side = 2131230937;
		public static final int screen = 2131230938;
		public static final int scrollIndicatorDown = 2131230939;
		public static final int scrollIndicatorUp = 2131230940;
		public static final int scrollView = 2131230941;
		public static final int search_badge = 2131230943;
		public static final int search_bar = 2131230944;
		public static final int search_button = 2131230945;
		public static final int search_close_btn = 2131230946;
		public static final int search_edit_frame = 2131230947;
		public static final int search_go_btn = 2131230948;
		public static final int search_mag_icon = 2131230949;
		public static final int search_plate = 2131230950;
		public static final int search_src_text = 2131230951;
		public static final int search_voice_btn = 2131230952;
		public static final int select_dialog_listview = 2131230953;
		public static final int shortcut = 2131230960;
		public static final int spacer = 2131230964;
		public static final int split_action_bar = 2131230965;
		public static final int src_atop = 2131230966;
		public static final int src_in = 2131230967;
		public static final int src_over = 2131230968;
		public static final int standard = 2131230969;
		public static final int statistics_averageCompletionTime = 2131230970;
		public static final int statistics_bestCompletionTime = 2131230971;
		public static final int statistics_bestScore = 2131230972;
		public static final int statistics_bestWinStreak = 2131230973;
		public static final int statistics_currentWinStreak = 2131230974;
		public static final int statistics_okButton = 2131230975;
		public static final int statistics_resetButton = 2131230976;
		public static final int statistics_title = 2131230977;
		public static final int statistics_totalGames = 2131230978;
		public static final int statistics_totalLosses = 2131230979;
		public static final int statistics_totalWins = 2131230980;
		public static final int status_bar_latest_event_content = 2131230981;
		public static final int submenuarrow = 2131230982;
		public static final int submit_area = 2131230983;
		public static final int tabMode = 2131230984;
		public static final int text = 2131230985;
		public static final int text2 = 2131230986;
		public static final int textSpacerNoButtons = 2131230987;
		public static final int textSpacerNoTitle = 2131230988;
		public static final int textView0 = 2131230989;
		public static final int textView1 = 2131230990;
		public static final int textView11 = 2131230991;
		public static final int textView12 = 2131230992;
		public static final int textView13 = 2131230993;
		public static final int textView16 = 2131230994;
		public static final int textView17 = 2131230995;
		public static final int textView2 = 2131230996;
		public static final int time = 2131230997;
		public static final int title = 2131230998;
		public static final int titleDividerNoCustom = 2131230999;
		public static final int title_template = 2131231000;
		public static final int topLayout = 2131231002;
		public static final int topMenu = 2131231003;
		public static final int topPanel = 2131231004;
		public static final int uniform = 2131231005;
		public static final int up = 2131231006;
		public static final int wide = 2131231008;
		public static final int wrap_content = 2131231010;
	}

	/**
	 * Layouts use type byte 0x0A. abc_action_bar_title_item is 2131361792 = 0x7F0A0000, and
	 * tooltip is 2131361853 = 0x7F0A003D. The 61 constants span 62 entries; the one not declared
	 * here is 0x20.
	 */
	public static final class Layouts {
		/**
		 * enter_highscore_layout is entry 0x1E, right after consent_layout (0x1D) in the list
		 * below. eula_layout follows at 0x1F. Entry 0x20 is skipped before highscore_layout at
		 * 0x21.
		 */
		public static final int enter_highscore_layout = 2131361822;
		public static final int highscore_layout = 2131361825;
		/**
		 * main is 0x7F0A0024. It sits between instructions_layout (0x23) and menu_layout (0x25).
		 */
		public static final int main = 2131361828;
		public static final int menu_layout = 2131361829;
		/**
		 * resign_layout is entry 0x36. It follows product_listing (0x35) and precedes
		 * select_dialog_item_material (0x37).
		 */
		public static final int resign_layout = 2131361846;
		/**
		 * settings_layout is entry 0x3A and statistics_layout is 0x3B, so the two are adjacent
		 * even though they are listed far apart.
		 */
		public static final int settings_layout = 2131361850;

		/**
		 * The list runs in numeric order from entry 0x00. Its holes between consent_layout and
		 * notification_action, and between product_listing and statistics_layout, are filled by
		 * the group above.
		 */
		public static final int abc_action_bar_title_item = 2131361792;
		public static final int abc_action_bar_up_container = 2131361793;
		public static final int abc_action_bar_view_list_nav_layout = 2131361794;
		public static final int abc_action_menu_item_layout = 2131361795;
		public static final int abc_action_menu_layout = 2131361796;
		public static final int abc_action_mode_bar = 2131361797;
		public static final int abc_action_mode_close_item_material = 2131361798;
		public static final int abc_activity_chooser_view = 2131361799;
		public static final int abc_activity_chooser_view_list_item = 2131361800;
		public static final int abc_alert_dialog_button_bar_material = 2131361801;
		public static final int abc_alert_dialog_material = 2131361802;
		public static final int abc_alert_dialog_title_material = 2131361803;
		public static final int abc_dialog_title_material = 2131361804;
		public static final int abc_expanded_menu_layout = 2131361805;
		public static final int abc_list_menu_item_checkbox = 2131361806;
		public static final int abc_list_menu_item_icon = 2131361807;
		public static final int abc_list_menu_item_layout = 2131361808;
		public static final int abc_list_menu_item_radio = 2131361809;
		public static final int abc_popup_menu_header_item_layout = 2131361810;
		public static final int abc_popup_menu_item_layout = 2131361811;
		public static final int abc_screen_content_include = 2131361812;
		public static final int abc_screen_simple = 2131361813;
		public static final int abc_screen_simple_overlay_action_mode = 2131361814;
		public static final int abc_screen_toolbar = 2131361815;
		public static final int abc_search_dropdown_item_icons_2line = 2131361816;
		public static final int abc_search_view = 2131361817;
		public static final int abc_select_dialog_material = 2131361818;
		public static final int changelog_layout = 2131361819;
		public static final int changelog_release_item_layout = 2131361820;
		public static final int consent_layout = 2131361821;
		public static final int eula_layout = 2131361823;
		public static final int info_layout = 2131361826;
		public static final int instructions_layout = 2131361827;
		public static final int notification_action = 2131361830;
		public static final int notification_action_tombstone = 2131361831;
		public static final int notification_media_action = 2131361832;
		public static final int notification_media_cancel_action = 2131361833;
		public static final int notification_template_big_media = 2131361834;
		public static final int notification_template_big_media_custom = 2131361835;
		public static final int notification_template_big_media_narrow = 2131361836;
		public static final int notification_template_big_media_narrow_custom = 2131361837;
		public static final int notification_template_custom_big = 2131361838;
		public static final int notification_template_icon_group = 2131361839;
		public static final int notification_template_lines_media = 2131361840;
		public static final int notification_template_media = 2131361841;
		public static final int notification_template_media_custom = 2131361842;
		public static final int notification_template_part_chronometer = 2131361843;
		public static final int notification_template_part_time = 2131361844;
		public static final int product_listing = 2131361845;
		public static final int select_dialog_item_material = 2131361847;
		public static final int select_dialog_multichoice_material = 2131361848;
		public static final int select_dialog_singlechoice_material = 2131361849;
		public static final int statistics_layout = 2131361851;
		public static final int support_simple_spinner_dropdown_item = 2131361852;
		public static final int tooltip = 2131361853;
	}

	/**
	 * Strings use type byte 0x0C. abandonButton_text is 2131492864 = 0x7F0C0000, and
	 * you_are_signed_in is 2131493106 = 0x7F0C00F2. The 240 constants span 243 entries; 0x74, 0x78
	 * and 0xAD are not declared here.
	 */
	public static final class Strings {
		/**
		 * Unlike the other classes, strings have no separate first group. All 240 names are in
		 * this one list, which is in numeric order except for the three names cardConnections,
		 * cardSpeedHint and cardsRemoved.
		 */
		public static final int abandonButton_text = 2131492864;
		public static final int abc_action_bar_home_description = 2131492865;
		public static final int abc_action_bar_home_description_format = 2131492866;
		public static final int abc_action_bar_home_subtitle_description_format = 2131492867;
		public static final int abc_action_bar_up_description = 2131492868;
		public static final int abc_action_menu_overflow_description = 2131492869;
		public static final int abc_action_mode_done = 2131492870;
		public static final int abc_activity_chooser_view_see_all = 2131492871;
		public static final int abc_activitychooserview_choose_application = 2131492872;
		public static final int abc_capital_off = 2131492873;
		public static final int abc_capital_on = 2131492874;
		public static final int abc_font_family_body_1_material = 2131492875;
		public static final int abc_font_family_body_2_material = 2131492876;
		public static final int abc_font_family_button_material = 2131492877;
		public static final int abc_font_family_caption_material = 2131492878;
		public static final int abc_font_family_display_1_material = 2131492879;
		public static final int abc_font_family_display_2_material = 2131492880;
		public static final int abc_font_family_display_3_material = 2131492881;
		public static final int abc_font_family_display_4_material = 2131492882;
		public static final int abc_font_family_headline_material = 2131492883;
		public static final int abc_font_family_menu_material = 2131492884;
		public static final int abc_font_family_subhead_material = 2131492885;
		public static final int abc_font_family_title_material = 2131492886;
		public static final int abc_search_hint = 2131492887;
		public static final int abc_searchview_description_clear = 2131492888;
		public static final int abc_searchview_description_query = 2131492889;
		public static final int abc_searchview_description_search = 2131492890;
		public static final int abc_searchview_description_submit = 2131492891;
		public static final int abc_searchview_description_voice = 2131492892;
		public static final int abc_shareactionprovider_share_with = 2131492893;
		public static final int abc_shareactionprovider_share_with_application = 2131492894;
		public static final int abc_toolbar_collapse_description = 2131492895;
		public static final int achievement_champion = 2131492896;
		public static final int achievement_experienced_player = 2131492897;
		public static final int achievement_persistent_player = 2131492898;
		public static final int achievement_tireless_player = 2131492899;
		public static final int achievement_veteran = 2131492900;
		public static final int achievement_winner = 2131492901;
		public static final int app_id = 2131492902;
		public static final int app_name = 2131492903;
		public static final int back_button = 2131492904;
		/**
		 * The card_backside names run from 0x2B to 0x33 and the card_table names from 0x34 to
		 * 0x3B, both in name order. In each group the camel-case parts do not change the order,
		 * since every name shares the same prefix up to the first differing lowercase letter.
		 */
		public static final int card_backside_blue = 2131492907;
		public static final int card_backside_bluePattern = 2131492908;
		public static final int card_backside_darkBlue = 2131492909;
		public static final int card_backside_dice = 2131492910;
		public static final int card_backside_plant = 2131492911;
		public static final int card_backside_purple = 2131492912;
		public static final int card_backside_red = 2131492913;
		public static final int card_backside_redPattern = 2131492914;
		public static final int card_backside_smiley = 2131492915;
		public static final int card_table_birchTree = 2131492916;
		public static final int card_table_brownTree = 2131492917;
		public static final int card_table_darkTree = 2131492918;
		public static final int card_table_gradientBlue = 2131492919;
		public static final int card_table_gradientGreen = 2131492920;
		public static final int card_table_klondike1 = 2131492921;
		public static final int card_table_lightTree = 2131492922;
		public static final int card_table_oakTree = 2131492923;
		/**
		 * Listed after card_table_oakTree, but numbered before card_backside_blue. 2131492905 is
		 * entry 0x29 and card_backside_blue is 0x2B, because uppercase 'C' (0x43) and 'S' (0x53)
		 * sort before '_' (0x5F). The numbers follow the name order, not the order of the lines,
		 * so reading neighbours in this listing does not give neighbouring values.
		 */
		public static final int cardConnections = 2131492905;
		public static final int cardSpeedHint = 2131492906;
		/**
		 * cardsRemoved is 2131492924, entry 0x3C. It comes right after card_table_oakTree (0x3B)
		 * because 's' (0x73) sorts after '_' (0x5F); "cards" therefore lands behind every "card_"
		 * name.
		 */
		public static final int cardsRemoved = 2131492924;
		public static final int changeLogOk = 2131492925;
		public static final int changeLogTitle = 2131492926;
		public static final int codenordq = 2131492927;
		public static final int common_google_play_services_enable_button = 2131492928;
		public static final int common_google_play_services_enable_text = 2131492929;
		public static final int common_google_play_services_enable_title = 2131492930;
		public static final int common_google_play_services_install_button = 2131492931;
		public static final int common_google_play_services_install_text = 2131492932;
		public static final int common_google_play_services_install_title = 2131492933;
		public static final int common_google_play_services_notification_channel_name = 2131492934;
		public static final int common_google_play_services_notification_ticker = 2131492935;
		public static final int common_google_play_services_unknown_issue = 2131492936;
		public static final int common_google_play_services_unsupported_text = 2131492937;
		public static final int common_google_play_services_update_button = 2131492938;
		public static final int common_google_play_services_update_text = 2131492939;
		public static final int common_google_play_services_update_title = 2131492940;
		public static final int common_google_play_services_updating_text = 2131492941;
		public static final int common_google_play_services_wear_update_text = 2131492942;
		public static final int common_open_on_phone = 2131492943;
		public static final int common_signin_button_text = 2131492944;
		public static final int common_signin_button_text_long = 2131492945;
		public static final int company_name = 2131492946;
		public static final int consent_link_link = 2131492947;
		public static final int consent_link_text = 2131492948;
		public static final int consent_message = 2131492949;
		public static final int consent_ok_button = 2131492950;
		public static final int consent_title = 2131492951;
		public static final int copyright = 2131492952;
		public static final int dateHeading = 2131492953;
		public static final int enterhighscore_title = 2131492954;
		public static final int enterscore_scoring1 = 2131492955;
		public static final int enterscore_scoring2 = 2131492956;
		public static final int errorMessage_appMisconfigured = 2131492957;
		public static final int eulaAccept = 2131492958;
		public static final int eulaDecline = 2131492959;
		public static final int eulaTitle = 2131492960;
		public static final int gameOver_success0 = 2131492961;
		public static final int gameOver_success1 = 2131492962;
		public static final int gameOver_success2 = 2131492963;
		public static final int gameOver_success3 = 2131492964;
		public static final int gameOver_success4 = 2131492965;
		public static final int gameOver_success5 = 2131492966;
		public static final int gameOver_unsuccess0 = 2131492967;
		public static final int gameOver_unsuccess1 = 2131492968;
		public static final int gameOver_unsuccess2 = 2131492969;
		public static final int gameOver_unsuccess3 = 2131492970;
		public static final int gameOver_unsuccess4 = 2131492971;
		public static final int gameOver_unsuccess5 = 2131492972;
		public static final int gameServiceErrorMessage_appMisconfigured = 2131492973;
		public static final int gameServiceErrorMessage_licenceFailed = 2131492974;
		public static final int gameServiceErrorMessage_networkFailure = 2131492975;
		public static final int gameServiceErrorMessage_networkLost = 2131492976;
		public static final int gameServiceErrorMessage_serviceDisconnected = 2131492977;
		public static final int gameServiceErrorMessage_signInFailed = 2131492978;
		public static final int gameServiceErrorMessage_unknown = 2131492979;
		/**
		 * highscore_achievements is entry 0x75. It follows gameServiceErrorMessage_unknown (0x73)
		 * across the undeclared entry 0x74.
		 */
		public static final int highscore_achievements = 2131492981;
		public static final int highscore_backButton = 2131492982;
		public static final int highscore_enterNameButton = 2131492983;
		/**
		 * highscore_looserTitle1 is entry 0x79. It follows highscore_enterNameButton (0x77) across
		 * the undeclared entry 0x78.
		 */
		public static final int highscore_looserTitle1 = 2131492985;
		public static final int highscore_resetButton = 2131492986;
		public static final int highscore_resetNo = 2131492987;
		public static final int highscore_resetQuestion = 2131492988;
		public static final int highscore_resetYes = 2131492989;
		public static final int highscore_scoreRecordedLocally = 2131492990;
		public static final int highscore_title = 2131492991;
		public static final int highscore_winnerTitle1 = 2131492992;
		public static final int highscore_you_are_signed_in = 2131492993;
		public static final int info_appEmail = 2131492994;
		public static final int info_appSupport = 2131492995;
		public static final int info_companyProducts = 2131492996;
		public static final int info_companyProfile = 2131492997;
		public static final int info_companyWeb = 2131492998;
		public static final int info_okButton = 2131492999;
		public static final int info_rateLink = 2131493000;
		public static final int info_showChangeLog = 2131493001;
		public static final int info_title = 2131493002;
		public static final int info_versionLink = 2131493003;
		public static final int info_versionText = 2131493004;
		public static final int instructions_heading_1 = 2131493005;
		public static final int instructions_heading_2 = 2131493006;
		public static final int instructions_heading_3 = 2131493007;
		public static final int instructions_heading_4 = 2131493008;
		public static final int instructions_heading_5 = 2131493009;
		public static final int instructions_heading_6 = 2131493010;
		public static final int instructions_heading_7 = 2131493011;
		public static final int instructions_heading_8 = 2131493012;
		public static final int instructions_heading_9 = 2131493013;
		/**
		 * instructions_paragraph_1 is entry 0x96. Its lettered variants 1a to 1d follow at 0x97 to
		 * 0x9A, because the shorter name sorts first.
		 */
		public static final int instructions_paragraph_1 = 2131493014;
		public static final int instructions_paragraph_1a = 2131493015;
		public static final int instructions_paragraph_1b = 2131493016;
		public static final int instructions_paragraph_1c = 2131493017;
		public static final int instructions_paragraph_1d = 2131493018;
		public static final int instructions_paragraph_2 = 2131493019;
		public static final int instructions_paragraph_3 = 2131493020;
		public static final int instructions_paragraph_3a = 2131493021;
		public static final int instructions_paragraph_3b = 2131493022;
		public static final int instructions_paragraph_3c = 2131493023;
		public static final int instructions_paragraph_4 = 2131493024;
		public static final int instructions_paragraph_5 = 2131493025;
		public static final int instructions_paragraph_6 = 2131493026;
		public static final int instructions_paragraph_6a = 2131493027;
		public static final int instructions_paragraph_6b = 2131493028;
		public static final int instructions_paragraph_7 = 2131493029;
		public static final int instructions_paragraph_8 = 2131493030;
		public static final int instructions_paragraph_9 = 2131493031;
		public static final int instructions_summary = 2131493032;
		public static final int instructions_title = 2131493033;
		public static final int leaderboard_highscore = 2131493034;
		public static final int loading = 2131493035;
		public static final int locked = 2131493036;
		/**
		 * menuButton_text is entry 0xAE. It follows locked (0xAC) across the undeclared entry
		 * 0xAD.
		 */
		public static final int menuButton_text = 2131493038;
		public static final int menu_highscore = 2131493039;
		public static final int menu_instructions = 2131493040;
		public static final int menu_new_game = 2131493041;
		public static final int menu_quit = 2131493042;
		public static final int menu_resume = 2131493043;
		public static final int menu_settings = 2131493044;
		public static final int menu_statistics = 2131493045;
		public static final int menu_title = 2131493046;
		public static final int points = 2131493047;
		public static final int product_listing_continue = 2131493048;
		public static final int product_listing_title1 = 2131493049;
		public static final int product_listing_title2 = 2131493050;
		public static final int resignNo = 2131493051;
		public static final int resignText = 2131493052;
		public static final int resignTitle = 2131493053;
		public static final int resignYes = 2131493054;
		/**
		 * s1 to s7 take consecutive entries 0xBF to 0xC5, so s(n) = 2131493054 + n for n from 1 to
		 * 7. Any name that sorts between "s1" and "s7" would break that step.
		 */
		public static final int s1 = 2131493055;
		public static final int s2 = 2131493056;
		public static final int s3 = 2131493057;
		public static final int s4 = 2131493058;
		public static final int s5 = 2131493059;
		public static final int s6 = 2131493060;
		public static final int s7 = 2131493061;
		public static final int search_menu_title = 2131493062;
		public static final int settings_allowAllCardsOnEmptyTableau = 2131493063;
		public static final int settings_allowMoveFromFoundation = 2131493064;
		public static final int settings_allowSplitTableau = 2131493065;
		public static final int settings_allowZoom = 2131493066;
		public static final int settings_appearanceSettings = 2131493067;
		public static final int settings_backButton = 2131493068;
		public static final int settings_cardBackside = 2131493069;
		public static final int settings_cardSpeed = 2131493070;
		public static final int settings_cardTable = 2131493071;
		public static final int settings_cardVisibility = 2131493072;
		public static final int settings_controlsSettings = 2131493073;
		public static final int settings_gameRules = 2131493074;
		public static final int settings_gameSettings = 2131493075;
		public static final int settings_numCardsToTurn = 2131493076;
		public static final int settings_playSounds = 2131493077;
		public static final int settings_playWithHiddenCards = 2131493078;
		public static final int settings_title = 2131493079;
		public static final int settings_turnOne = 2131493080;
		public static final int settings_turnThree = 2131493081;
		public static final int settings_turnThreeThenOne = 2131493082;
		public static final int sign_in_to_upload_this_score = 2131493083;
		public static final int sign_in_why = 2131493084;
		public static final int sign_out = 2131493085;
		public static final int statistics_averageCompletionTime = 2131493086;
		public static final int statistics_bestCompletionTime = 2131493087;
		public static final int statistics_bestScore = 2131493088;
		public static final int statistics_bestWinStreak = 2131493089;
		public static final int statistics_currentWinStreak = 2131493090;
		public static final int statistics_okButton = 2131493091;
		public static final int statistics_resetButton = 2131493092;
		public static final int statistics_resetNo = 2131493093;
		public static final int statistics_resetQuestion = 2131493094;
		public static final int statistics_resetYes = 2131493095;
		public static final int statistics_title = 2131493096;
		public static final int statistics_totalGames = 2131493097;
		public static final int statistics_totalLosses = 2131493098;
		public static final int statistics_totalWins = 2131493099;
		public static final int status_bar_notification_info_overflow = 2131493100;
		public static final int tapToStart = 2131493101;
		public static final int versionHeading = 2131493102;
		public static final int version_changeLogOk = 2131493103;
		public static final int version_recentChanges = 2131493104;
		public static final int version_version = 2131493105;
		public static final int you_are_signed_in = 2131493106;
	}

	/**
	 * Styles use type byte 0x0D. AlertDialog_AppCompat is 2131558400 = 0x7F0D0000, and
	 * custom_fs_gray_no_title is 2131558784 = 0x7F0D0180, the largest value in Res. The
	 * 385 constants cover entries 0x0000 to 0x0180 with none skipped. With 0x7F in the top byte
	 * the sign bit stays clear, so every value here is positive and below Integer.MAX_VALUE
	 * (2147483647).
	 */
	public static final class Styles {
		/**
		 * This block is not in numeric order. Sorted by value it runs ChangesDialogTheme 0xA3,
		 * ConsentDialogTheme 0xA4, CustomWindowTitle 0xA5, CustomWindowTitleBackground 0xA6,
		 * CustomWindowTitleGray 0xA7, CustomWindowTitleText 0xA8, CustomWindowTitleTextGray 0xA9,
		 * CustomWindowTitleText_fs 0xAA, CustomWindowTitle_fs 0xAB, DialogButtonStyle 0xAC,
		 * Dialog_RoundedCorners_NoTitle 0xAD, EulaDialogTheme 0xAE and MenuItemStyle 0xAF. The _fs
		 * variants come after the Gray and Text variants because '_' sorts after every uppercase
		 * letter.
		 */
		public static final int CustomWindowTitle              = 2131558565;
		public static final int CustomWindowTitle_fs           = 2131558571;
		public static final int CustomWindowTitleGray          = 2131558567;
		public static final int CustomWindowTitleText          = 2131558568;
		public static final int CustomWindowTitleText_fs       = 2131558570;
		public static final int CustomWindowTitleTextGray      = 2131558569;
		public static final int EulaDialogTheme                = 2131558574;
		public static final int ConsentDialogTheme             = 2131558564;
		public static final int ChangesDialogTheme             = 2131558563;
		/**
		 * Entry 0xBE belongs here, between Platform_Widget_AppCompat_Spinner (0xBD) and the first
		 * RtlOverlay name (0xBF). Moving the line does not change the number, but a new name
		 * sorting between those two would.
		 */
		public static final int ProductListTheme               = 2131558590;
		public static final int CustomWindowTitleBackground    = 2131558566;
		/**
		 * Entry 0xB3 belongs here. It sits between Platform_ThemeOverlay_AppCompat (0xB2) and
		 * Platform_ThemeOverlay_AppCompat_Light (0xB4), because 'D' sorts before 'L'. The Platform
		 * group below therefore shows a gap that this line fills.
		 */
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131558579;
		public static final int MenuItemStyle                 = 2131558575;
		public static final int DialogButtonStyle       = 2131558572;

		/**
		 * Names that begin with a lowercase letter sort after every uppercase-initial name, so
		 * these lowercase names take the last entries of the style range. custom_dialog is
		 * 2131558779 (0x7F0D017B), right after Widget_Compat_NotificationActionText at 0x17A.
		 * Dialog_RoundedCorners_NoTitle is listed in this group but is 0x7F0D00AD, among the
		 * uppercase names.
		 */
		public static final int custom_dialog                          = 2131558779;
		public static final int custom_dialog_gray                     = 2131558780;
		public static final int custom_dialog_gray_no_title            = 2131558781;
		public static final int Dialog_RoundedCorners_NoTitle          = 2131558573;
		public static final int custom_fs                              = 2131558782;
		public static final int custom_fs_gray                         = 2131558783;
		public static final int custom_fs_gray_no_title                = 2131558784;

		/**
		 * AlertDialog_AppCompat is entry 0 because "Al" sorts before every other style name. From
		 * here the entries rise by one per line up to Widget_Compat_NotificationActionText at
		 * 0x17A. The exceptions are the lines moved into the two groups above, which fill the
		 * holes this list leaves.
		 */
		public static final int AlertDialog_AppCompat				   = 2131558400;
		public static final int AlertDialog_AppCompat_Light            = 2131558401;
		public static final int Animation_AppCompat_Dialog             = 2131558402;
		public static final int Animation_AppCompat_DropDownUp         = 2131558403;
		public static final int Animation_AppCompat_Tooltip            = 2131558404;
		public static final int Base_AlertDialog_AppCompat             = 2131558405;
		public static final int Base_AlertDialog_AppCompat_Light       = 2131558406;
		public static final int Base_Animation_AppCompat_Dialog        = 2131558407;
		public static final int Base_Animation_AppCompat_DropDownUp    = 2131558408;
		public static final int Base_Animation_AppCompat_Tooltip       = 2131558409;
		public static final int Base_DialogWindowTitle_AppCompat       = 2131558410;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 2131558411;
		public static final int Base_TextAppearance_AppCompat          = 2131558412;
		public static final int Base_TextAppearance_AppCompat_Body1    = 2131558413;
		public static final int Base_TextAppearance_AppCompat_Body2    = 2131558414;
		public static final int Base_TextAppearance_AppCompat_Button   = 2131558415;
		public static final int Base_TextAppearance_AppCompat_Caption  = 2131558416;
		public static final int Base_TextAppearance_AppCompat_Display1 = 2131558417;
		public static final int Base_TextAppearance_AppCompat_Display2 = 2131558418;
		public static final int Base_TextAppearance_AppCompat_Display3 = 2131558419;
		public static final int Base_TextAppearance_AppCompat_Display4 = 2131558420;
		public static final int Base_TextAppearance_AppCompat_Headline = 2131558421;
		public static final int Base_TextAppearance_AppCompat_Inverse  = 2131558422;
		public static final int Base_TextAppearance_AppCompat_Large    = 2131558423;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131558424;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131558425;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131558426;
		public static final int Base_TextAppearance_AppCompat_Medium   = 2131558427;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131558428;
		public static final int Base_TextAppearance_AppCompat_Menu     = 2131558429;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 2131558430;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131558431;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131558432;
		public static final int Base_TextAppearance_AppCompat_Small    = 2131558433;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131558434;
		public static final int Base_TextAppearance_AppCompat_Subhead   = 2131558435;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131558436;
		public static final int Base_TextAppearance_AppCompat_Title     = 2131558437;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131558438;
		public static final int Base_TextAppearance_AppCompat_Tooltip   = 2131558439;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131558440;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131558441;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131558442;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131558443;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131558444;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131558445;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131558446;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131558447;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131558448;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131558449;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131558450;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131558451;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131558452;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131558453;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131558454;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131558455;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131558456;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131558457;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131558458;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131558459;
		public static final int Base_Theme_AppCompat                   = 2131558460;
		public static final int Base_Theme_AppCompat_CompactMenu       = 2131558461;
		public static final int Base_Theme_AppCompat_Dialog            = 2131558462;
		public static final int Base_Theme_AppCompat_Dialog_Alert       = 2131558463;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize   = 2131558464;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth    = 2131558465;
		public static final int Base_Theme_AppCompat_DialogWhenLarge    = 2131558466;
		public static final int Base_Theme_AppCompat_Light              = 2131558467;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131558468;
		public static final int Base_Theme_AppCompat_Light_Dialog       = 2131558469;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131558470;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131558471;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131558472;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131558473;
		public static final int Base_ThemeOverlay_AppCompat            = 2131558474;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar  = 2131558475;
		public static final int Base_ThemeOverlay_AppCompat_Dark       = 2131558476;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131558477;
		public static final int Base_ThemeOverlay_AppCompat_Dialog      = 2131558478;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131558479;
		public static final int Base_ThemeOverlay_AppCompat_Light       = 2131558480;
		public static final int Base_V11_Theme_AppCompat_Dialog         = 2131558481;
		public static final int Base_V11_Theme_AppCompat_Light_Dialog   = 2131558482;
		public static final int Base_V11_ThemeOverlay_AppCompat_Dialog  = 2131558483;
		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131558484;
		public static final int Base_V12_Widget_AppCompat_EditText      = 2131558485;
		public static final int Base_V21_Theme_AppCompat                = 2131558486;
		public static final int Base_V21_Theme_AppCompat_Dialog         = 2131558487;
		public static final int Base_V21_Theme_AppCompat_Light          = 2131558488;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog   = 2131558489;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog  = 2131558490;
		public static final int Base_V22_Theme_AppCompat                = 2131558491;
		public static final int Base_V22_Theme_AppCompat_Light          = 2131558492;
		public static final int Base_V23_Theme_AppCompat                = 2131558493;
		public static final int Base_V23_Theme_AppCompat_Light          = 2131558494;
		public static final int Base_V26_Theme_AppCompat                = 2131558495;
		public static final int Base_V26_Theme_AppCompat_Light          = 2131558496;
		public static final int Base_V26_Widget_AppCompat_Toolbar       = 2131558497;
		public static final int Base_V7_Theme_AppCompat                 = 2131558498;
		public static final int Base_V7_Theme_AppCompat_Dialog          = 2131558499;
		public static final int Base_V7_Theme_AppCompat_Light           = 2131558500;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog    = 2131558501;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog   = 2131558502;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131558503;
		public static final int Base_V7_Widget_AppCompat_EditText       = 2131558504;
		public static final int Base_V7_Widget_AppCompat_Toolbar        = 2131558505;
		public static final int Base_Widget_AppCompat_ActionBar         = 2131558506;
		public static final int Base_Widget_AppCompat_ActionBar_Solid   = 2131558507;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar  = 2131558508;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131558509;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131558510;
		public static final int Base_Widget_AppCompat_ActionButton       = 2131558511;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131558512;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131558513;
		public static final int Base_Widget_AppCompat_ActionMode        = 2131558514;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 2131558515;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131558516;
		public static final int Base_Widget_AppCompat_Button             = 2131558517;
		public static final int Base_Widget_AppCompat_Button_Borderless  = 2131558518;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131558519;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131558520;
		public static final int Base_Widget_AppCompat_Button_Colored    = 2131558521;
		public static final int Base_Widget_AppCompat_Button_Small      = 2131558522;
		public static final int Base_Widget_AppCompat_ButtonBar         = 2131558523;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131558524;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131558525;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131558526;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131558527;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131558528;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131558529;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131558530;
		public static final int Base_Widget_AppCompat_EditText           = 2131558531;
		public static final int Base_Widget_AppCompat_ImageButton        = 2131558532;
		public static final int Base_Widget_AppCompat_Light_ActionBar    = 2131558533;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131558534;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131558535;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131558536;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131558537;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131558538;
		public static final int Base_Widget_AppCompat_Light_PopupMenu    = 2131558539;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131558540;
		public static final int Base_Widget_AppCompat_ListMenuView     = 2131558541;
		public static final int Base_Widget_AppCompat_ListPopupWindow  = 2131558542;
		public static final int Base_Widget_AppCompat_ListView          = 2131558543;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 2131558544;
		public static final int Base_Widget_AppCompat_ListView_Menu    = 2131558545;
		public static final int Base_Widget_AppCompat_PopupMenu         = 2131558546;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131558547;
		public static final int Base_Widget_AppCompat_PopupWindow       = 2131558548;
		public static final int Base_Widget_AppCompat_ProgressBar        = 2131558549;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131558550;
		public static final int Base_Widget_AppCompat_RatingBar          = 2131558551;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131558552;
		public static final int Base_Widget_AppCompat_RatingBar_Small    = 2131558553;
		public static final int Base_Widget_AppCompat_SearchView        = 2131558554;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131558555;
		public static final int Base_Widget_AppCompat_SeekBar             = 2131558556;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete    = 2131558557;
		public static final int Base_Widget_AppCompat_Spinner             = 2131558558;
		public static final int Base_Widget_AppCompat_Spinner_Underlined  = 2131558559;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131558560;
		public static final int Base_Widget_AppCompat_Toolbar             = 2131558561;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131558562;
		public static final int Platform_AppCompat                       = 2131558576;
		public static final int Platform_AppCompat_Light                 = 2131558577;
		public static final int Platform_ThemeOverlay_AppCompat          = 2131558578;
		public static final int Platform_ThemeOverlay_AppCompat_Light    = 2131558580;
		public static final int Platform_V11_AppCompat                   = 2131558581;
		public static final int Platform_V11_AppCompat_Light             = 2131558582;
		public static final int Platform_V14_AppCompat                   = 2131558583;
		public static final int Platform_V14_AppCompat_Light             = 2131558584;
		public static final int Platform_V21_AppCompat                   = 2131558585;
		public static final int Platform_V21_AppCompat_Light             = 2131558586;
		public static final int Platform_V25_AppCompat                   = 2131558587;
		public static final int Platform_V25_AppCompat_Light             = 2131558588;
		public static final int Platform_Widget_AppCompat_Spinner        = 2131558589;
		public static final int RtlOverlay_DialogWindowTitle_AppCompat    = 2131558591;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131558592;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131558593;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131558594;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131558595;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131558596;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131558597;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131558598;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131558599;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131558600;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131558601;
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131558602;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131558603;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131558604;
		public static final int TextAppearance_AppCompat                 = 2131558605;
		public static final int TextAppearance_AppCompat_Body1           = 2131558606;
		public static final int TextAppearance_AppCompat_Body2           = 2131558607;
		public static final int TextAppearance_AppCompat_Button          = 2131558608;
		public static final int TextAppearance_AppCompat_Caption         = 2131558609;
		public static final int TextAppearance_AppCompat_Display1        = 2131558610;
		public static final int TextAppearance_AppCompat_Display2        = 2131558611;
		public static final int TextAppearance_AppCompat_Display3        = 2131558612;
		public static final int TextAppearance_AppCompat_Display4        = 2131558613;
		public static final int TextAppearance_AppCompat_Headline        = 2131558614;
		public static final int TextAppearance_AppCompat_Inverse         = 2131558615;
		public static final int TextAppearance_AppCompat_Large           = 2131558616;
		public static final int TextAppearance_AppCompat_Large_Inverse   = 2131558617;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131558618;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131558619;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131558620;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131558621;
		public static final int TextAppearance_AppCompat_Medium          = 2131558622;
		public static final int TextAppearance_AppCompat_Medium_Inverse  = 2131558623;
		public static final int TextAppearance_AppCompat_Menu            = 2131558624;
		public static final int TextAppearance_AppCompat_Notification    = 2131558625;
		public static final int TextAppearance_AppCompat_Notification_Info = 2131558626;
		public static final int TextAppearance_AppCompat_Notification_Info_Media = 2131558627;
		public static final int TextAppearance_AppCompat_Notification_Line2 = 2131558628;
		public static final int TextAppearance_AppCompat_Notification_Line2_Media = 2131558629;
		public static final int TextAppearance_AppCompat_Notification_Media = 2131558630;
		public static final int TextAppearance_AppCompat_Notification_Time = 2131558631;
		public static final int TextAppearance_AppCompat_Notification_Time_Media = 2131558632;
		public static final int TextAppearance_AppCompat_Notification_Title = 2131558633;
		public static final int TextAppearance_AppCompat_Notification_Title_Media = 2131558634;
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131558635;
		public static final int TextAppearance_AppCompat_SearchResult_Title = 2131558636;
		public static final int TextAppearance_AppCompat_Small           = 2131558637;
		public static final int TextAppearance_AppCompat_Small_Inverse   = 2131558638;
		public static final int TextAppearance_AppCompat_Subhead         = 2131558639;
		public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131558640;
		public static final int TextAppearance_AppCompat_Title           = 2131558641;
		public static final int TextAppearance_AppCompat_Title_Inverse   = 2131558642;
		public static final int TextAppearance_AppCompat_Tooltip         = 2131558643;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131558644;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131558645;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131558646;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131558647;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131558648;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131558649;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131558650;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131558651;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131558652;
		public static final int TextAppearance_AppCompat_Widget_Button   = 2131558653;
		public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131558654;
		public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131558655;
		public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131558656;
		public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131558657;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131558658;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131558659;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131558660;
		public static final int TextAppearance_AppCompat_Widget_Switch   = 2131558661;
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131558662;
		public static final int TextAppearance_Compat_Notification       = 2131558663;
		public static final int TextAppearance_Compat_Notification_Info  = 2131558664;
		public static final int TextAppearance_Compat_Notification_Info_Media = 2131558665;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131558666;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558667;
		public static final int TextAppearance_Compat_Notification_Media = 2131558668;
		public static final int TextAppearance_Compat_Notification_Time = 2131558669;
		public static final int TextAppearance_Compat_Notification_Time_Media = 2131558670;
		public static final int TextAppearance_Compat_Notification_Title = 2131558671;
		public static final int TextAppearance_Compat_Notification_Title_Media = 2131558672;
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131558673;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131558674;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131558675;
		public static final int Theme_AppCompat                         = 2131558676;
		public static final int Theme_AppCompat_CompactMenu             = 2131558677;
		public static final int Theme_AppCompat_DayNight                = 2131558678;
		public static final int Theme_AppCompat_DayNight_DarkActionBar   = 2131558679;
		public static final int Theme_AppCompat_DayNight_Dialog          = 2131558680;
		public static final int Theme_AppCompat_DayNight_Dialog_Alert    = 2131558681;
		public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131558682;
		public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131558683;
		public static final int Theme_AppCompat_DayNight_NoActionBar     = 2131558684;
		public static final int Theme_AppCompat_Dialog                   = 2131558685;
		public static final int Theme_AppCompat_Dialog_Alert             = 2131558686;
		public static final int Theme_AppCompat_Dialog_MinWidth          = 2131558687;
		public static final int Theme_AppCompat_DialogWhenLarge          = 2131558688;
		public static final int Theme_AppCompat_Light                    = 2131558689;
		public static final int Theme_AppCompat_Light_DarkActionBar      = 2131558690;
		public static final int Theme_AppCompat_Light_Dialog             = 2131558691;
		public static final int Theme_AppCompat_Light_Dialog_Alert       = 2131558692;
		public static final int Theme_AppCompat_Light_Dialog_MinWidth    = 2131558693;
		public static final int Theme_AppCompat_Light_DialogWhenLarge    = 2131558694;
		public static final int Theme_AppCompat_Light_NoActionBar        = 2131558695;
		public static final int Theme_AppCompat_NoActionBar              = 2131558696;
		/**
		 * Theme_IAPTheme is entry 0x129. It follows Theme_AppCompat_NoActionBar (0x128) and
		 * precedes ThemeOverlay_AppCompat (0x12A), because "Theme_" sorts before "ThemeO" ('_'
		 * 0x5F before 'O' 0x4F is false, so the order comes from "Theme_A…" then "Theme_I…" and
		 * only then "ThemeO…" once the '_' names end).
		 */
		public static final int Theme_IAPTheme                           = 2131558697;
		public static final int ThemeOverlay_AppCompat                   = 2131558698;
		public static final int ThemeOverlay_AppCompat_ActionBar         = 2131558699;
		public static final int ThemeOverlay_AppCompat_Dark              = 2131558700;
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar    = 2131558701;
		public static final int ThemeOverlay_AppCompat_Dialog            = 2131558702;
		public static final int ThemeOverlay_AppCompat_Dialog_Alert      = 2131558703;
		public static final int ThemeOverlay_AppCompat_Light             = 2131558704;
		public static final int Widget_AppCompat_ActionBar               = 2131558705;
		public static final int Widget_AppCompat_ActionBar_Solid         = 2131558706;
		public static final int Widget_AppCompat_ActionBar_TabBar        = 2131558707;
		public static final int Widget_AppCompat_ActionBar_TabText       = 2131558708;
		public static final int Widget_AppCompat_ActionBar_TabView       = 2131558709;
		public static final int Widget_AppCompat_ActionButton            = 2131558710;
		public static final int Widget_AppCompat_ActionButton_CloseMode  = 2131558711;
		public static final int Widget_AppCompat_ActionButton_Overflow   = 2131558712;
		public static final int Widget_AppCompat_ActionMode              = 2131558713;
		public static final int Widget_AppCompat_ActivityChooserView     = 2131558714;
		public static final int Widget_AppCompat_AutoCompleteTextView    = 2131558715;
		public static final int Widget_AppCompat_Button                  = 2131558716;
		public static final int Widget_AppCompat_Button_Borderless       = 2131558717;
		public static final int Widget_AppCompat_Button_Borderless_Colored = 2131558718;
		public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131558719;
		public static final int Widget_AppCompat_Button_Colored         = 2131558720;
		public static final int Widget_AppCompat_Button_Small           = 2131558721;
		public static final int Widget_AppCompat_ButtonBar              = 2131558722;
		public static final int Widget_AppCompat_ButtonBar_AlertDialog  = 2131558723;
		public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131558724;
		public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131558725;
		public static final int Widget_AppCompat_CompoundButton_Switch   = 2131558726;
		public static final int Widget_AppCompat_DrawerArrowToggle        = 2131558727;
		public static final int Widget_AppCompat_DropDownItem_Spinner    = 2131558728;
		public static final int Widget_AppCompat_EditText                = 2131558729;
		public static final int Widget_AppCompat_ImageButton             = 2131558730;
		public static final int Widget_AppCompat_Light_ActionBar         = 2131558731;
		public static final int Widget_AppCompat_Light_ActionBar_Solid   = 2131558732;
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131558733;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar  = 2131558734;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131558735;
		public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131558736;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131558737;
		public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131558738;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131558739;
		public static final int Widget_AppCompat_Light_ActionButton       = 2131558740;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131558741;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131558742;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131558743;
		public static final int Widget_AppCompat_Light_ActivityChooserView = 2131558744;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131558745;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131558746;
		public static final int Widget_AppCompat_Light_ListPopupWindow   = 2131558747;
		public static final int Widget_AppCompat_Light_ListView_DropDown  = 2131558748;
		public static final int Widget_AppCompat_Light_PopupMenu         = 2131558749;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131558750;
		public static final int Widget_AppCompat_Light_SearchView        = 2131558751;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131558752;
		public static final int Widget_AppCompat_ListMenuView            = 2131558753;
		public static final int Widget_AppCompat_ListPopupWindow         = 2131558754;
		public static final int Widget_AppCompat_ListView                = 2131558755;
		public static final int Widget_AppCompat_ListView_DropDown       = 2131558756;
		public static final int Widget_AppCompat_ListView_Menu           = 2131558757;
		public static final int Widget_AppCompat_PopupMenu               = 2131558758;
		public static final int Widget_AppCompat_PopupMenu_Overflow      = 2131558759;
		public static final int Widget_AppCompat_PopupWindow             = 2131558760;
		public static final int Widget_AppCompat_ProgressBar             = 2131558761;
		public static final int Widget_AppCompat_ProgressBar_Horizontal  = 2131558762;
		public static final int Widget_AppCompat_RatingBar               = 2131558763;
		public static final int Widget_AppCompat_RatingBar_Indicator    = 2131558764;
		public static final int Widget_AppCompat_RatingBar_Small        = 2131558765;
		public static final int Widget_AppCompat_SearchView             = 2131558766;
		public static final int Widget_AppCompat_SearchView_ActionBar   = 2131558767;
		public static final int Widget_AppCompat_SeekBar                = 2131558768;
		public static final int Widget_AppCompat_SeekBar_Discrete       = 2131558769;
		public static final int Widget_AppCompat_Spinner                = 2131558770;
		public static final int Widget_AppCompat_Spinner_DropDown         = 2131558771;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131558772;
		public static final int Widget_AppCompat_Spinner_Underlined       = 2131558773;
		public static final int Widget_AppCompat_TextView_SpinnerItem     = 2131558774;
		public static final int Widget_AppCompat_Toolbar                  = 2131558775;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131558776;
		public static final int Widget_Compat_NotificationActionContainer = 2131558777;
		public static final int Widget_Compat_NotificationActionText     = 2131558778;
	}
}
