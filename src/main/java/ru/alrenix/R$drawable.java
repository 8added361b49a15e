package ru.alrenix;

/**
 * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Every field here shares package 0x7f and type 0x07, so this class covers one
 * resource type. Entry indexes run from 0x0000 to 0x00d5 with no gaps or repeats, which gives 214
 * entries, one per field. Two fields must never share a value, or a lookup through one name would
 * resolve to the other's drawable.
 */
public final class R$drawable {
    /**
     * Fields are listed in plain string order of their names, and the entry indexes follow that
     * order. That is why a10 (0x0001) comes before a2 (0x0002). Adding or renaming a field in the
     * middle shifts every later index by one.
     */
    public static final int a1 = 0x7f070000;
    /**
     * a10 follows a1 because the ordering compares characters, not numeric suffixes. '1' then '0'
     * sorts before '2'.
     */
    public static final int a10 = 0x7f070001;
    public static final int a2 = 0x7f070002;
    public static final int a3 = 0x7f070003;
    public static final int a4 = 0x7f070004;
    public static final int a5 = 0x7f070005;
    public static final int a6 = 0x7f070006;
    public static final int a7 = 0x7f070007;
    public static final int a8 = 0x7f070008;
    public static final int a9 = 0x7f070009;
    /**
     * Entries from here through abc_textfield_search_material carry the abc_ prefix and sit in one
     * contiguous block of indexes, 0x000a to 0x0054.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07000a;
    public static final int abc_action_bar_item_background_material = 0x7f07000b;
    public static final int abc_btn_borderless_material = 0x7f07000c;
    public static final int abc_btn_check_material = 0x7f07000d;
    /**
     * Numbered suffixes such as _000 and _015 are separate entries with their own indexes, not
     * variants of one ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000f;
    public static final int abc_btn_colored_material = 0x7f070010;
    public static final int abc_btn_default_mtrl_shape = 0x7f070011;
    public static final int abc_btn_radio_material = 0x7f070012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f070015;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f070016;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070017;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070018;
    public static final int abc_cab_background_internal_bg = 0x7f070019;
    public static final int abc_cab_background_top_material = 0x7f07001a;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07001b;
    public static final int abc_control_background_material = 0x7f07001c;
    public static final int abc_dialog_material_background_dark = 0x7f07001d;
    public static final int abc_dialog_material_background_light = 0x7f07001e;
    public static final int abc_edit_text_material = 0x7f07001f;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070024;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f070026;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070027;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070028;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070029;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f07002a;
    public static final int abc_ic_star_black_16dp = 0x7f07002b;
    public static final int abc_ic_star_black_36dp = 0x7f07002c;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002d;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002e;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f07002f;
    public static final int abc_item_background_holo_dark = 0x7f070030;
    public static final int abc_item_background_holo_light = 0x7f070031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070032;
    public static final int abc_list_focused_holo = 0x7f070033;
    public static final int abc_list_longpressed_holo = 0x7f070034;
    public static final int abc_list_pressed_holo_dark = 0x7f070035;
    public static final int abc_list_pressed_holo_light = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f07003a;
    public static final int abc_list_selector_holo_dark = 0x7f07003b;
    public static final int abc_list_selector_holo_light = 0x7f07003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003e;
    public static final int abc_ratingbar_full_material = 0x7f07003f;
    public static final int abc_ratingbar_indicator_material = 0x7f070040;
    public static final int abc_ratingbar_small_material = 0x7f070041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070046;
    public static final int abc_seekbar_thumb_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070053;
    public static final int abc_textfield_search_material = 0x7f070054;
    /**
     * App-level names start here at index 0x0055, directly after the last abc_ entry at 0x0054.
     */
    public static final int app_off = 0x7f070055;
    public static final int app_off_title = 0x7f070056;
    public static final int app_on = 0x7f070057;
    public static final int app_on_title = 0x7f070058;
    public static final int async = 0x7f070059;
    public static final int ava_default = 0x7f07005a;
    public static final int base = 0x7f07005b;
    public static final int bg_widget = 0x7f07005c;
    public static final int bp_material_button_background = 0x7f07005d;
    public static final int bp_material_button_selected = 0x7f07005e;
    public static final int bp_material_key_background = 0x7f07005f;
    public static final int button_background_dark = 0x7f070060;
    public static final int button_background_light = 0x7f070061;
    public static final int design_fab_background = 0x7f070062;
    public static final int design_snackbar_background = 0x7f070063;
    /**
     * Dark and light pairs such as dialog_full_holo_dark and dialog_full_holo_light are distinct
     * IDs, one index apart because of name order. Code that picks one by theme must reference each
     * field explicitly; the values are not derivable from each other by a fixed offset across all
     * pairs.
     */
    public static final int dialog_full_holo_dark = 0x7f070064;
    public static final int dialog_full_holo_light = 0x7f070065;
    /**
     * do_pause, do_pause_dark and do_pause_light are three independent entries (0x66, 0x67, 0x68),
     * not a base ID plus offsets.
     */
    public static final int do_pause = 0x7f070066;
    public static final int do_pause_dark = 0x7f070067;
    public static final int do_pause_light = 0x7f070068;
    public static final int do_play = 0x7f070069;
    public static final int do_play_dark = 0x7f07006a;
    public static final int do_play_light = 0x7f07006b;
    public static final int do_record = 0x7f07006c;
    public static final int do_record_end = 0x7f07006d;
    public static final int done_background_color = 0x7f07006e;
    public static final int done_background_color_dark = 0x7f07006f;
    public static final int dote_unread = 0x7f070070;
    public static final int dots = 0x7f070071;
    public static final int edit_text_holo_light = 0x7f070072;
    public static final int fav_off = 0x7f070073;
    public static final int fav_on = 0x7f070074;
    public static final int gray_circle = 0x7f070075;
    public static final int ic_add_white = 0x7f070076;
    public static final int ic_backspace_dark = 0x7f070077;
    public static final int ic_backspace_disabled_dark = 0x7f070078;
    public static final int ic_backspace_disabled_light = 0x7f070079;
    public static final int ic_backspace_light = 0x7f07007a;
    public static final int ic_backspace_normal_dark = 0x7f07007b;
    public static final int ic_backspace_normal_light = 0x7f07007c;
    public static final int ic_bl_dark = 0x7f07007d;
    public static final int ic_bl_light = 0x7f07007e;
    public static final int ic_call = 0x7f07007f;
    public static final int ic_check_dark = 0x7f070080;
    public static final int ic_check_dark_disabled = 0x7f070081;
    public static final int ic_check_light = 0x7f070082;
    public static final int ic_check_light_disabled = 0x7f070083;
    public static final int ic_check_normal_dark = 0x7f070084;
    public static final int ic_check_normal_light = 0x7f070085;
    public static final int ic_checkmark = 0x7f070086;
    public static final int ic_clear_search_holo_light = 0x7f070087;
    public static final int ic_content_remove = 0x7f070088;
    public static final int ic_filters_off_dark = 0x7f070089;
    public static final int ic_filters_off_light = 0x7f07008a;
    public static final int ic_filters_on_dark = 0x7f07008b;
    public static final int ic_filters_on_light = 0x7f07008c;
    public static final int ic_filters_settings_dark = 0x7f07008d;
    public static final int ic_filters_settings_light = 0x7f07008e;
    public static final int ic_launcher = 0x7f07008f;
    public static final int ic_question = 0x7f070090;
    public static final int ic_record_doing = 0x7f070091;
    public static final int ic_record_doing_che = 0x7f070092;
    public static final int ic_record_done = 0x7f070093;
    public static final int ic_record_error = 0x7f070094;
    public static final int ic_record_failed = 0x7f070095;
    public static final int ic_record_success = 0x7f070096;
    public static final int ic_recurrence_bubble_disabled = 0x7f070097;
    public static final int ic_recurrence_bubble_fill = 0x7f070098;
    public static final int ic_recurrence_bubble_outline = 0x7f070099;
    public static final int ic_recurrence_bubble_outline_disabled = 0x7f07009a;
    public static final int ic_search_holo_light = 0x7f07009b;
    public static final int ic_skip_call = 0x7f07009c;
    public static final int ic_sync_done = 0x7f07009d;
    public static final int ic_sync_error = 0x7f07009e;
    public static final int ic_toolbar_checked_dark = 0x7f07009f;
    public static final int ic_toolbar_checked_light = 0x7f0700a0;
    public static final int ic_toolbar_comment_dark = 0x7f0700a1;
    public static final int ic_toolbar_comment_light = 0x7f0700a2;
    public static final int ic_toolbar_fav_allready_dark = 0x7f0700a3;
    public static final int ic_toolbar_fav_allready_light = 0x7f0700a4;
    public static final int ic_toolbar_fav_need_dark = 0x7f0700a5;
    public static final int ic_toolbar_fav_need_light = 0x7f0700a6;
    public static final int ic_toolbar_remove_dark = 0x7f0700a7;
    public static final int ic_toolbar_remove_light = 0x7f0700a8;
    public static final int ic_toolbar_search_dark = 0x7f0700a9;
    public static final int ic_toolbar_search_light = 0x7f0700aa;
    public static final int ic_wl_dark = 0x7f0700ab;
    public static final int ic_wl_light = 0x7f0700ac;
    public static final int item_background_holo_light = 0x7f0700ad;
    public static final int key_background_dark = 0x7f0700ae;
    public static final int key_background_light = 0x7f0700af;
    public static final int list_focused_holo = 0x7f0700b0;
    public static final int list_longpressed_holo_light = 0x7f0700b1;
    public static final int list_pressed_holo_light = 0x7f0700b2;
    public static final int list_selector_background_transition_holo_light = 0x7f0700b3;
    public static final int list_selector_disabled_holo_light = 0x7f0700b4;
    /**
     * The spelling maket_checkbox is the field name as used; references elsewhere must match it
     * exactly.
     */
    public static final int maket_checkbox = 0x7f0700b5;
    public static final int md_btn_selected = 0x7f0700b6;
    public static final int md_btn_selected_dark = 0x7f0700b7;
    public static final int md_btn_selector = 0x7f0700b8;
    public static final int md_btn_selector_dark = 0x7f0700b9;
    public static final int md_btn_selector_ripple = 0x7f0700ba;
    public static final int md_btn_selector_ripple_dark = 0x7f0700bb;
    public static final int md_btn_shape = 0x7f0700bc;
    public static final int md_item_selected = 0x7f0700bd;
    public static final int md_item_selected_dark = 0x7f0700be;
    public static final int md_selector = 0x7f0700bf;
    public static final int md_selector_dark = 0x7f0700c0;
    public static final int md_transparent = 0x7f0700c1;
    public static final int mdtp_material_button_selected = 0x7f0700c2;
    public static final int notification_template_icon_bg = 0x7f0700c3;
    public static final int play_action = 0x7f0700c4;
    public static final int play_close = 0x7f0700c5;
    public static final int play_close_dark = 0x7f0700c6;
    public static final int play_close_light = 0x7f0700c7;
    public static final int preference_list_divider_material = 0x7f0700c8;
    public static final int record_play = 0x7f0700c9;
    public static final int recurrence_bubble_fill = 0x7f0700ca;
    public static final int spinner_background_holo_light = 0x7f0700cb;
    public static final int spinner_default_holo_light = 0x7f0700cc;
    public static final int spinner_disabled_holo_light = 0x7f0700cd;
    public static final int spinner_focused_holo_light = 0x7f0700ce;
    public static final int spinner_pressed_holo_light = 0x7f0700cf;
    public static final int stat_backup_deleted = 0x7f0700d0;
    public static final int textfield_activated_holo_light = 0x7f0700d1;
    public static final int textfield_default_holo_light = 0x7f0700d2;
    public static final int textfield_disabled_focused_holo_light = 0x7f0700d3;
    public static final int textfield_disabled_holo_light = 0x7f0700d4;
    /**
     * This is the highest entry index in the class. 0x00d5 is 213, the zero-based position of the
     * 214th field. Any new drawable that sorts after this name would take 0x0000d6.
     */
    public static final int textfield_focused_holo_light = 0x7f0700d5;
}
