package ru.alrenix;

public final class R {
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark=0x7f050000;
        public static final int abc_background_cache_hint_selector_material_light=0x7f050001;
        public static final int abc_color_highlight_material=0x7f050002;
        public static final int abc_input_method_navigation_guard=0x7f050003;
        public static final int abc_primary_text_disable_only_material_dark=0x7f050004;
        public static final int abc_primary_text_disable_only_material_light=0x7f050005;
        public static final int abc_primary_text_material_dark=0x7f050006;
        public static final int abc_primary_text_material_light=0x7f050007;
        public static final int abc_search_url_text=0x7f050008;
        public static final int abc_search_url_text_normal=0x7f050009;
        public static final int abc_search_url_text_pressed=0x7f05000a;
        public static final int abc_search_url_text_selected=0x7f05000b;
        public static final int abc_secondary_text_material_dark=0x7f05000c;
        public static final int abc_secondary_text_material_light=0x7f05000d;
        public static final int accent_material_dark=0x7f05000e;
        public static final int accent_material_light=0x7f05000f;
        /**
 *     AM/PM text color list
         */
        public static final int ampm_text_color=0x7f050010;
        /**
 *       Material design styles
         */
        public static final int background_floating_material_dark=0x7f050011;
        public static final int background_floating_material_light=0x7f050012;
        public static final int background_material_dark=0x7f050013;
        public static final int background_material_light=0x7f050014;
        /**
 *     Blood
         */
        public static final int blood_cancel=0x7f050015;
        public static final int blood_dark=0x7f050016;
        public static final int blood_darker=0x7f050017;
        public static final int blood_light=0x7f050018;
        public static final int blood_primary=0x7f050019;
        /**
 *     Blossom
         */
        public static final int blossom_cancel=0x7f05001a;
        public static final int blossom_dark=0x7f05001b;
        public static final int blossom_darker=0x7f05001c;
        public static final int blossom_light=0x7f05001d;
        public static final int blossom_primary=0x7f05001e;
        public static final int bpBlue=0x7f05001f;
        public static final int bpBlue_focused=0x7f050020;
        public static final int bpDark_gray=0x7f050021;
        public static final int bpDarker_blue=0x7f050022;
        public static final int bpDarker_red=0x7f050023;
        public static final int bpLight_gray=0x7f050024;
        public static final int bpLine_background=0x7f050025;
        public static final int bpLine_dark=0x7f050026;
        public static final int bpRed=0x7f050027;
        public static final int bpRed_focused=0x7f050028;
        public static final int bpTransparent=0x7f050029;
        public static final int bpTransparent_black=0x7f05002a;
        public static final int bpWhite=0x7f05002b;
        public static final int bpblack=0x7f05002c;
        public static final int bright_foreground_disabled_material_dark=0x7f05002d;
        public static final int bright_foreground_disabled_material_light=0x7f05002e;
        public static final int bright_foreground_inverse_material_dark=0x7f05002f;
        public static final int bright_foreground_inverse_material_light=0x7f050030;
        public static final int bright_foreground_material_dark=0x7f050031;
        public static final int bright_foreground_material_light=0x7f050032;
        public static final int button_material_dark=0x7f050033;
        public static final int button_material_light=0x7f050034;
        /**
 *     The header for the selected date picker
         */
        public static final int calendar_header=0x7f050035;
        /**
 *     The text color to used to show the given date
         */
        public static final int calendar_selected_date_text=0x7f050036;
        /**
 *     Candy
         */
        public static final int candy_cancel=0x7f050037;
        public static final int candy_dark=0x7f050038;
        public static final int candy_darker=0x7f050039;
        public static final int candy_light=0x7f05003a;
        public static final int candy_primary=0x7f05003b;
        public static final int cardview_dark_background=0x7f05003c;
        public static final int cardview_light_background=0x7f05003d;
        public static final int cardview_shadow_end_color=0x7f05003e;
        public static final int cardview_shadow_start_color=0x7f05003f;
        /**
 *       Color list
         */
        public static final int circle_background=0x7f050040;
        public static final int color_3gp=0x7f050041;
        public static final int color_aac=0x7f050042;
        /**
 *       Button text for CardRecord
         */
        public static final int color_all_text_card_record=0x7f050043;
        public static final int color_amr=0x7f050044;
        /**
 *       Background for CardRecord
         */
        public static final int color_card_record=0x7f050045;
        /**
 *       Selectors colors
         */
        public static final int color_common_dark_theme=0x7f050046;
        public static final int color_common_light_theme=0x7f050047;
        public static final int color_def_primary=0x7f050048;
        public static final int color_mp3=0x7f050049;
        public static final int color_mp4=0x7f05004a;
        public static final int color_ogg=0x7f05004b;
        /**
 *       Title for Toolbars
         */
        public static final int color_title_global=0x7f05004c;
        public static final int color_widget_text=0x7f05004d;
        public static final int dark_cancel=0x7f05004e;
        public static final int dark_dark=0x7f05004f;
        public static final int dark_darker=0x7f050050;
        public static final int dark_light=0x7f050051;
        public static final int dark_primary=0x7f050052;
        /**
 *     The background of the header
         */
        public static final int date_picker_selector=0x7f050053;
        /**
 *     The color for the disabled days in the year list
         */
        public static final int date_picker_text_disabled=0x7f050054;
        /**
 *     The color for the days in the year list
         */
        public static final int date_picker_text_normal=0x7f050055;
        /**
 *     The background for the pager with day, month and year listviews
         */
        public static final int date_picker_view_animator=0x7f050056;
        /**
 *     The year label in the year list
         */
        public static final int date_picker_year_selector=0x7f050057;
        /**
 *     Deep
         */
        public static final int deep_cancel=0x7f050058;
        public static final int deep_dark=0x7f050059;
        public static final int deep_darker=0x7f05005a;
        public static final int deep_light=0x7f05005b;
        public static final int deep_primary=0x7f05005c;
        public static final int default_button_background_dark=0x7f05005d;
        public static final int default_button_background_light=0x7f05005e;
        public static final int default_button_background_pressed_dark=0x7f05005f;
        public static final int default_button_background_pressed_light=0x7f050060;
        public static final int default_divider_color_dark=0x7f050061;
        public static final int default_divider_color_light=0x7f050062;
        public static final int default_keyboard_indicator_color_dark=0x7f050063;
        public static final int default_keyboard_indicator_color_light=0x7f050064;
        public static final int default_text_color_holo_dark=0x7f050065;
        public static final int default_text_color_holo_dark_disabled=0x7f050066;
        public static final int default_text_color_holo_light=0x7f050067;
        public static final int default_text_color_holo_light_disabled=0x7f050068;
        public static final int design_fab_shadow_end_color=0x7f050069;
        public static final int design_fab_shadow_mid_color=0x7f05006a;
        public static final int design_fab_shadow_start_color=0x7f05006b;
        public static final int design_fab_stroke_end_inner_color=0x7f05006c;
        public static final int design_fab_stroke_end_outer_color=0x7f05006d;
        public static final int design_fab_stroke_top_inner_color=0x7f05006e;
        public static final int design_fab_stroke_top_outer_color=0x7f05006f;
        public static final int design_snackbar_background_color=0x7f050070;
        public static final int design_textinput_error_color_dark=0x7f050071;
        public static final int design_textinput_error_color_light=0x7f050072;
        public static final int dialog_text_color_holo_dark=0x7f050073;
        public static final int dialog_text_color_holo_light=0x7f050074;
        public static final int dim_foreground_disabled_material_dark=0x7f050075;
        public static final int dim_foreground_disabled_material_light=0x7f050076;
        public static final int dim_foreground_material_dark=0x7f050077;
        public static final int dim_foreground_material_light=0x7f050078;
        public static final int done_disabled_dark=0x7f050079;
        public static final int done_text_color=0x7f05007a;
        public static final int done_text_color_dark=0x7f05007b;
        public static final int done_text_color_dark_disabled=0x7f05007c;
        public static final int done_text_color_dark_normal=0x7f05007d;
        public static final int done_text_color_disabled=0x7f05007e;
        public static final int done_text_color_normal=0x7f05007f;
        public static final int foreground_material_dark=0x7f050080;
        public static final int foreground_material_light=0x7f050081;
        /**
 *     Grape
         */
        public static final int grape_cancel=0x7f050082;
        public static final int grape_dark=0x7f050083;
        public static final int grape_darker=0x7f050084;
        public static final int grape_light=0x7f050085;
        public static final int grape_primary=0x7f050086;
        /**
 *     Grass
         */
        public static final int grass_cancel=0x7f050087;
        public static final int grass_dark=0x7f050088;
        public static final int grass_darker=0x7f050089;
        public static final int grass_light=0x7f05008a;
        public static final int grass_primary=0x7f05008b;
        public static final int highlighted_text_material_dark=0x7f05008c;
        public static final int highlighted_text_material_light=0x7f05008d;
        public static final int hint_foreground_material_dark=0x7f05008e;
        public static final int hint_foreground_material_light=0x7f05008f;
        public static final int material_blue_grey_800=0x7f050090;
        public static final int material_blue_grey_900=0x7f050091;
        public static final int material_blue_grey_950=0x7f050092;
        /**
 *    deep teal
         */
        public static final int material_deep_teal_200=0x7f050093;
        public static final int material_deep_teal_500=0x7f050094;
        /**
 *    grey
         */
        public static final int material_grey_100=0x7f050095;
        public static final int material_grey_300=0x7f050096;
        public static final int material_grey_50=0x7f050097;
        public static final int material_grey_600=0x7f050098;
        public static final int material_grey_800=0x7f050099;
        public static final int material_grey_850=0x7f05009a;
        public static final int material_grey_900=0x7f05009b;
        public static final int md_btn_selected=0x7f05009c;
        public static final int md_btn_selected_dark=0x7f05009d;
        public static final int md_divider_black=0x7f05009e;
        public static final int md_divider_white=0x7f05009f;
        public static final int md_edittext_error=0x7f0500a0;
        public static final int md_material_blue_600=0x7f0500a1;
        public static final int md_material_blue_800=0x7f0500a2;
        public static final int neutral_pressed=0x7f0500a3;
        /**
 *     Text color for the small numbers
         */
        public static final int numbers_text_color=0x7f0500a4;
        public static final int orange_cancel=0x7f0500a5;
        public static final int orange_dark=0x7f0500a6;
        public static final int orange_darker=0x7f0500a7;
        public static final int orange_light=0x7f0500a8;
        public static final int orange_primary=0x7f0500a9;
        public static final int preference_fallback_accent_color=0x7f0500aa;
        public static final int primary_dark_material_dark=0x7f0500ab;
        public static final int primary_dark_material_light=0x7f0500ac;
        public static final int primary_material_dark=0x7f0500ad;
        public static final int primary_material_light=0x7f0500ae;
        public static final int primary_text_default_material_dark=0x7f0500af;
        public static final int primary_text_default_material_light=0x7f0500b0;
        public static final int primary_text_disabled_material_dark=0x7f0500b1;
        public static final int primary_text_disabled_material_light=0x7f0500b2;
        /**
 *     Text color for the repeating rule bubbles
         */
        public static final int recurrence_bubble_text_color=0x7f0500b3;
        /**
 *     Text color for all the Repeating Rule items which are not bubbles
         */
        public static final int recurrence_bubble_text_normal=0x7f0500b4;
        /**
 *     Repeating rule picker
         */
        public static final int recurrence_picker_background=0x7f0500b5;
        public static final int recurrence_spinner_text_color=0x7f0500b6;
        public static final int ripple_material_dark=0x7f0500b7;
        public static final int ripple_material_light=0x7f0500b8;
        /**
 *     Sand
         */
        public static final int sand_cancel=0x7f0500b9;
        public static final int sand_dark=0x7f0500ba;
        public static final int sand_darker=0x7f0500bb;
        public static final int sand_light=0x7f0500bc;
        public static final int sand_primary=0x7f0500bd;
        /**
 *     Sea
         */
        public static final int sea_cancel=0x7f0500be;
        public static final int sea_dark=0x7f0500bf;
        public static final int sea_darker=0x7f0500c0;
        public static final int sea_light=0x7f0500c1;
        public static final int sea_primary=0x7f0500c2;
        public static final int secondary_text_default_material_dark=0x7f0500c3;
        public static final int secondary_text_default_material_light=0x7f0500c4;
        public static final int secondary_text_disabled_material_dark=0x7f0500c5;
        public static final int secondary_text_disabled_material_light=0x7f0500c6;
        /**
 *     Sky
         */
        public static final int sky_cancel=0x7f0500c7;
        public static final int sky_dark=0x7f0500c8;
        public static final int sky_darker=0x7f0500c9;
        public static final int sky_light=0x7f0500ca;
        public static final int sky_primary=0x7f0500cb;
        /**
 *     Snow
         */
        public static final int snow_cancel=0x7f0500cc;
        public static final int snow_dark=0x7f0500cd;
        public static final int snow_darker=0x7f0500ce;
        public static final int snow_light=0x7f0500cf;
        public static final int snow_primary=0x7f0500d0;
        public static final int switch_thumb_disabled_material_dark=0x7f0500d1;
        public static final int switch_thumb_disabled_material_light=0x7f0500d2;
        public static final int switch_thumb_material_dark=0x7f0500d3;
        public static final int switch_thumb_material_light=0x7f0500d4;
        public static final int switch_thumb_normal_material_dark=0x7f0500d5;
        public static final int switch_thumb_normal_material_light=0x7f0500d6;
    }

    /**
     * Each constant is a view id in the form 0xPPTTEEEE. PP is 0x7f, the package id the Android
     * resource tools give an app's own resources. TT is 0x08, the type slot for ids in this table.
     * EEEE is the entry index. For example, about_delete = 0x7f080002 is entry 2 of type 0x08 in
     * package 0x7f. These numbers only mean something together with the resource table built at the
     * same time. Editing one by hand makes findViewById and layout lookups resolve to the wrong view
     * or to none.
     */
    public static final class id {
    /**
     * The fields are static final int literals, so javac copies the value into every class that
     * reads them. If an id is renumbered, every class that reads it must be rebuilt. Otherwise old
     * callers keep the stale number.
     */
    public static final int about_add_favorite = 0x7f080000;
    public static final int about_del_favorite = 0x7f080001;
    public static final int about_delete = 0x7f080002;
    public static final int about_do_comment = 0x7f080003;
    public static final int action0 = 0x7f080004;
    public static final int actionRecord = 0x7f080005;
    public static final int action_bar = 0x7f080006;
    public static final int action_bar_activity_content = 0x7f080007;
    public static final int action_bar_container = 0x7f080008;
    public static final int action_bar_root = 0x7f080009;
    public static final int action_bar_spinner = 0x7f08000a;
    public static final int action_bar_subtitle = 0x7f08000b;
    public static final int action_bar_title = 0x7f08000c;
    public static final int action_context_bar = 0x7f08000d;
    public static final int action_divider = 0x7f08000e;
    public static final int action_menu_divider = 0x7f08000f;
    public static final int action_menu_presenter = 0x7f080010;
    public static final int action_mode_bar = 0x7f080011;
    public static final int action_mode_bar_stub = 0x7f080012;
    public static final int action_mode_close_button = 0x7f080013;
    public static final int activity_chooser_view_content = 0x7f080014;
    /**
     * Short generic names like this one, and gravity-like names such as center or fill further
     * down, are ordinary id entries in the same 0x08 range. They share the numbering with the
     * app's own view ids, so each name maps to exactly one value.
     */
    public static final int add = 0x7f080015;
    public static final int alertTitle = 0x7f080016;
    public static final int allSeekRecord = 0x7f080017;
    /**
     * Names such as always, never and ifRoom sit in this table as plain ids. Their values follow
     * the same entry sequence as every other id, so nothing here ties a value to a menu or layout
     * flag.
     */
    public static final int always = 0x7f080018;
    public static final int ampm_hitspace = 0x7f080019;
    public static final int ampm_label = 0x7f08001a;
    public static final int animator = 0x7f08001b;
    public static final int app_info_textview = 0x7f08001c;
    public static final int ava_cs = 0x7f08001d;
    public static final int beginning = 0x7f08001e;
    public static final int bottom = 0x7f08001f;
    public static final int bottomRecord = 0x7f080020;
    public static final int buttonDefaultNegative = 0x7f080021;
    public static final int buttonDefaultNeutral = 0x7f080022;
    public static final int buttonDefaultPositive = 0x7f080023;
    public static final int buttonPanel = 0x7f080024;
    public static final int buttonViewFile = 0x7f080025;
    public static final int buttonViewFilterPhone = 0x7f080026;
    public static final int bw_off = 0x7f080027;
    public static final int bw_on = 0x7f080028;
    public static final int cancel_action = 0x7f080029;
    public static final int cancel_button = 0x7f08002a;
    public static final int card_call_cs = 0x7f08002b;
    public static final int card_call_record = 0x7f08002c;
    public static final int card_wb = 0x7f08002d;
    public static final int center = 0x7f08002e;
    public static final int center_horizontal = 0x7f08002f;
    public static final int center_vertical = 0x7f080030;
    public static final int center_view = 0x7f080031;
    public static final int checkbox = 0x7f080032;
    public static final int chronometer = 0x7f080033;
    public static final int circular = 0x7f080034;
    public static final int clear_search = 0x7f080035;
    public static final int clip_horizontal = 0x7f080036;
    public static final int clip_vertical = 0x7f080037;
    public static final int collapseActionView = 0x7f080038;
    public static final int colorA = 0x7f080039;
    public static final int colorALabel = 0x7f08003a;
    public static final int colorAValue = 0x7f08003b;
    public static final int colorB = 0x7f08003c;
    public static final int colorBLabel = 0x7f08003d;
    public static final int colorBValue = 0x7f08003e;
    public static final int colorChooserCustomFrame = 0x7f08003f;
    public static final int colorG = 0x7f080040;
    public static final int colorGLabel = 0x7f080041;
    public static final int colorGValue = 0x7f080042;
    public static final int colorIndicator = 0x7f080043;
    public static final int colorR = 0x7f080044;
    public static final int colorRLabel = 0x7f080045;
    public static final int colorRValue = 0x7f080046;
    public static final int content = 0x7f080047;
    public static final int contentListView = 0x7f080048;
    public static final int contentListViewFrame = 0x7f080049;
    public static final int contentPanel = 0x7f08004a;
    public static final int contentScrollView = 0x7f08004b;
    public static final int content_frame = 0x7f08004c;
    public static final int content_frame_fr = 0x7f08004d;
    public static final int control = 0x7f08004e;
    public static final int csCallDo = 0x7f08004f;
    public static final int csComment = 0x7f080050;
    public static final int csDur = 0x7f080051;
    public static final int csDuration = 0x7f080052;
    public static final int csName = 0x7f080053;
    public static final int csPhone = 0x7f080054;
    public static final int csTime = 0x7f080055;
    public static final int csType = 0x7f080056;
    public static final int custom = 0x7f080057;
    public static final int customPanel = 0x7f080058;
    public static final int customViewFrame = 0x7f080059;
    public static final int date = 0x7f08005a;
    public static final int date_keyboard = 0x7f08005b;
    public static final int date_month_int = 0x7f08005c;
    public static final int date_picker = 0x7f08005d;
    public static final int date_picker_day = 0x7f08005e;
    public static final int date_picker_header = 0x7f08005f;
    public static final int date_picker_month = 0x7f080060;
    public static final int date_picker_month_and_day = 0x7f080061;
    public static final int date_picker_year = 0x7f080062;
    public static final int date_text = 0x7f080063;
    public static final int day_picker_selected_date_layout = 0x7f080064;
    public static final int decimal = 0x7f080065;
    public static final int decimal_separator = 0x7f080066;
    public static final int decor_content_parent = 0x7f080067;
    public static final int default_activity_button = 0x7f080068;
    public static final int delete = 0x7f080069;
    public static final int design_bottom_sheet = 0x7f08006a;
    public static final int design_menu_item_action_area = 0x7f08006b;
    public static final int design_menu_item_action_area_stub = 0x7f08006c;
    public static final int design_menu_item_text = 0x7f08006d;
    public static final int design_navigation_view = 0x7f08006e;
    public static final int disableHome = 0x7f08006f;
    public static final int divider = 0x7f080070;
    public static final int done_button = 0x7f080071;
    public static final int edit_query = 0x7f080072;
    public static final int empty_item = 0x7f080073;
    public static final int end = 0x7f080074;
    public static final int endCount = 0x7f080075;
    public static final int endDate = 0x7f080076;
    public static final int endGroup = 0x7f080077;
    public static final int endSpinner = 0x7f080078;
    public static final int end_padder = 0x7f080079;
    public static final int enterAlways = 0x7f08007a;
    public static final int enterAlwaysCollapsed = 0x7f08007b;
    public static final int error = 0x7f08007c;
    public static final int exitUntilCollapsed = 0x7f08007d;
    public static final int expand_activities_button = 0x7f08007e;
    public static final int expanded_menu = 0x7f08007f;
    public static final int expiration_picker = 0x7f080080;
    public static final int expiration_seperator = 0x7f080081;
    public static final int fill = 0x7f080082;
    public static final int fill_horizontal = 0x7f080083;
    public static final int fill_vertical = 0x7f080084;
    public static final int first = 0x7f080085;
    public static final int fixed = 0x7f080086;
    public static final int fourth = 0x7f080087;
    public static final int freqSpinner = 0x7f080088;
    public static final int grid = 0x7f080089;
    public static final int header = 0x7f08008a;
    public static final int hexInput = 0x7f08008b;
    public static final int hms_picker = 0x7f08008c;
    public static final int hms_text = 0x7f08008d;
    public static final int home = 0x7f08008e;
    public static final int homeAsUp = 0x7f08008f;
    public static final int horizontal = 0x7f080090;
    public static final int horizontal_scroll_view = 0x7f080091;
    public static final int hour_space = 0x7f080092;
    public static final int hours = 0x7f080093;
    public static final int hours_label = 0x7f080094;
    public static final int hours_ones = 0x7f080095;
    public static final int hours_seperator = 0x7f080096;
    public static final int hours_tens = 0x7f080097;
    public static final int hscroll = 0x7f080098;
    public static final int i_stat_count = 0x7f080099;
    public static final int i_stat_dur = 0x7f08009a;
    public static final int i_stat_fs = 0x7f08009b;
    public static final int icon = 0x7f08009c;
    public static final int icon_frame = 0x7f08009d;
    public static final int ifRoom = 0x7f08009e;
    public static final int image = 0x7f08009f;
    public static final int imageCloseRecord = 0x7f0800a0;
    public static final int imageCommon = 0x7f0800a1;
    public static final int imageFav = 0x7f0800a2;
    public static final int imageSync = 0x7f0800a3;
    public static final int img_state_app = 0x7f0800a4;
    public static final int info = 0x7f0800a5;
    public static final int interval = 0x7f0800a6;
    public static final int intervalGroup = 0x7f0800a7;
    public static final int intervalPostText = 0x7f0800a8;
    public static final int intervalPreText = 0x7f0800a9;
    public static final int item_touch_helper_previous_elevation = 0x7f0800aa;
    public static final int key_left = 0x7f0800ab;
    public static final int key_middle = 0x7f0800ac;
    public static final int key_right = 0x7f0800ad;
    public static final int keyboard_indicator = 0x7f0800ae;
    public static final int keyboard_pager = 0x7f0800af;
    /**
     * Names are used exactly as written; the class does no lookup by name. Callers must refer to
     * the field itself, and renaming a field breaks every caller that uses it.
     */
    public static final int konchica_leto = 0x7f0800b0;
    public static final int l3 = 0x7f0800b1;
    public static final int l_card_call_record = 0x7f0800b2;
    public static final int l_card_cs = 0x7f0800b3;
    public static final int l_card_wb = 0x7f0800b4;
    public static final int la3 = 0x7f0800b5;
    public static final int label = 0x7f0800b6;
    public static final int left = 0x7f0800b7;
    public static final int li1 = 0x7f0800b8;
    public static final int li10 = 0x7f0800b9;
    public static final int li2 = 0x7f0800ba;
    public static final int li3 = 0x7f0800bb;
    public static final int li4 = 0x7f0800bc;
    public static final int li5 = 0x7f0800bd;
    public static final int li6 = 0x7f0800be;
    public static final int li7 = 0x7f0800bf;
    public static final int li71 = 0x7f0800c0;
    public static final int li8 = 0x7f0800c1;
    public static final int line1 = 0x7f0800c2;
    public static final int line3 = 0x7f0800c3;
    public static final int list = 0x7f0800c4;
    public static final int listMode = 0x7f0800c5;
    public static final int list_container = 0x7f0800c6;
    public static final int list_item = 0x7f0800c7;
    public static final int list_quene = 0x7f0800c8;
    public static final int list_records = 0x7f0800c9;
    public static final int list_wb = 0x7f0800ca;
    public static final int location = 0x7f0800cb;
    public static final int lp_call_do = 0x7f0800cc;
    public static final int lp_common = 0x7f0800cd;
    public static final int lp_flag_new = 0x7f0800ce;
    public static final int lp_w = 0x7f0800cf;
    public static final int lp_we = 0x7f0800d0;
    public static final int lpm = 0x7f0800d1;
    public static final int lpsec_bottom = 0x7f0800d2;
    public static final int lpsec_top = 0x7f0800d3;
    public static final int lpsec_top_cs = 0x7f0800d4;
    public static final int lpsec_top_right = 0x7f0800d5;
    public static final int lpsec_top_right_data = 0x7f0800d6;
    public static final int main_collapsing = 0x7f0800d7;
    /**
     * The entry indexes do not always follow name order. materialup_appbar holds 0x7f0800d9, which
     * sits between material_tabs (d8) and materialup_app_container (da), even though its field
     * appears after materialup_app_player (db). Code must not assume that a sorted name list gives
     * ascending ids, or that neighbouring fields differ by one.
     */
    public static final int material_tabs = 0x7f0800d8;
    public static final int materialup_app_container = 0x7f0800da;
    public static final int materialup_app_player = 0x7f0800db;
    /**
     * This value is out of sequence with the lines around it; see the note above. Any table or
     * switch keyed on these ids has to use the constants rather than a computed offset.
     */
    public static final int materialup_appbar = 0x7f0800d9;
    public static final int materialup_coordinatorlayout = 0x7f0800dc;
    public static final int materialup_desc_type = 0x7f0800dd;
    public static final int materialup_fb = 0x7f0800de;
    public static final int materialup_title_container = 0x7f0800df;
    public static final int materialup_toolbar = 0x7f0800e0;
    public static final int materialup_viewpager = 0x7f0800e1;
    public static final int media_actions = 0x7f0800e2;
    /**
     * menu_1 to menu_4 are consecutive (e3 to e6), but only as the table lists them here. Stepping
     * from one id to the next by arithmetic relies on that layout staying the same across builds.
     */
    public static final int menu_1 = 0x7f0800e3;
    public static final int menu_2 = 0x7f0800e4;
    public static final int menu_3 = 0x7f0800e5;
    public static final int menu_4 = 0x7f0800e6;
    public static final int menu_comment_multi = 0x7f0800e7;
    public static final int menu_delete = 0x7f0800e8;
    public static final int menu_deselect_all = 0x7f0800e9;
    public static final int menu_exit = 0x7f0800ea;
    public static final int menu_exit_full = 0x7f0800eb;
    public static final int menu_favorite_off = 0x7f0800ec;
    public static final int menu_favorite_on = 0x7f0800ed;
    public static final int menu_search = 0x7f0800ee;
    public static final int menu_select_all = 0x7f0800ef;
    public static final int menu_send_multi = 0x7f0800f0;
    public static final int menu_sync_all_do = 0x7f0800f1;
    public static final int menu_sync_multi = 0x7f0800f2;
    public static final int middle = 0x7f0800f3;
    public static final int minMax = 0x7f0800f4;
    public static final int mini = 0x7f0800f5;
    public static final int minus_label = 0x7f0800f6;
    public static final int minutes = 0x7f0800f7;
    public static final int minutes_label = 0x7f0800f8;
    public static final int minutes_ones = 0x7f0800f9;
    public static final int minutes_space = 0x7f0800fa;
    public static final int minutes_tens = 0x7f0800fb;
    public static final int ml1 = 0x7f0800fc;
    public static final int ml2 = 0x7f0800fd;
    public static final int month = 0x7f0800fe;
    public static final int monthGroup = 0x7f0800ff;
    public static final int month_text_view = 0x7f080100;
    public static final int multiply = 0x7f080101;
    public static final int navigation_header_container = 0x7f080102;
    public static final int never = 0x7f080103;
    public static final int none = 0x7f080104;
    public static final int normal = 0x7f080105;
    public static final int number = 0x7f080106;
    public static final int number_picker = 0x7f080107;
    public static final int number_text = 0x7f080108;
    public static final int number_view_container = 0x7f080109;
    public static final int numbers_key = 0x7f08010a;
    public static final int ok_cancel_buttons_layout = 0x7f08010b;
    public static final int options = 0x7f08010c;
    public static final int orderCurrentRecord = 0x7f08010d;
    public static final int orderRecord = 0x7f08010e;
    public static final int parallax = 0x7f08010f;
    public static final int parentPanel = 0x7f080110;
    public static final int password_linear_layout = 0x7f080111;
    public static final int password_setup = 0x7f080112;
    public static final int password_setup_new = 0x7f080113;
    public static final int password_textview = 0x7f080114;
    public static final int password_textview_new = 0x7f080115;
    public static final int pin = 0x7f080116;
    public static final int playRecordInfo = 0x7f080117;
    public static final int popup_call_abonent = 0x7f080118;
    public static final int popup_comment_record = 0x7f080119;
    public static final int popup_comment_select = 0x7f08011a;
    public static final int popup_description = 0x7f08011b;
    public static final int popup_do_delete = 0x7f08011c;
    public static final int popup_do_play = 0x7f08011d;
    public static final int popup_end_play = 0x7f08011e;
    public static final int popup_in_favorite = 0x7f08011f;
    public static final int popup_out_favorite = 0x7f080120;
    public static final int popup_send_record = 0x7f080121;
    public static final int popup_sync_delete = 0x7f080122;
    public static final int popup_sync_do = 0x7f080123;
    public static final int popup_sync_record = 0x7f080124;
    public static final int popup_wb_change = 0x7f080125;
    public static final int popup_wb_comment = 0x7f080126;
    public static final int popup_wb_delete = 0x7f080127;
    public static final int popup_wb_select = 0x7f080128;
    public static final int popup_wb_send_to_black = 0x7f080129;
    public static final int popup_wb_send_to_white = 0x7f08012a;
    public static final int postEndCount = 0x7f08012b;
    public static final int press_play_btn = 0x7f08012c;
    public static final int progressBar = 0x7f08012d;
    public static final int progressBarRecord = 0x7f08012e;
    public static final int progressBarWait = 0x7f08012f;
    public static final int progress_circular = 0x7f080130;
    public static final int progress_horizontal = 0x7f080131;
    public static final int radio = 0x7f080132;
    public static final int repeatMonthlyByNthDayOfMonth = 0x7f080133;
    public static final int repeatMonthlyByNthDayOfTheWeek = 0x7f080134;
    public static final int repeat_switch = 0x7f080135;
    public static final int right = 0x7f080136;
    public static final int rl_card_call_record = 0x7f080137;
    public static final int rl_card_call_record_sec = 0x7f080138;
    public static final int rl_card_cs_sec = 0x7f080139;
    public static final int rl_card_wb = 0x7f08013a;
    public static final int rl_card_wb_top = 0x7f08013b;
    public static final int rl_cs = 0x7f08013c;
    public static final int root = 0x7f08013d;
    public static final int screen = 0x7f08013e;
    public static final int scroll = 0x7f08013f;
    public static final int scrollIndicatorDown = 0x7f080140;
    public static final int scrollIndicatorUp = 0x7f080141;
    public static final int scrollView = 0x7f080142;
    public static final int scrollable = 0x7f080143;
    public static final int searchBox = 0x7f080144;
    public static final int search_badge = 0x7f080145;
    public static final int search_bar = 0x7f080146;
    public static final int search_button = 0x7f080147;
    public static final int search_close_btn = 0x7f080148;
    public static final int search_edit_frame = 0x7f080149;
    public static final int search_go_btn = 0x7f08014a;
    public static final int search_mag_icon = 0x7f08014b;
    public static final int search_plate = 0x7f08014c;
    public static final int search_src_text = 0x7f08014d;
    public static final int search_voice_btn = 0x7f08014e;
    public static final int second = 0x7f08014f;
    public static final int seconds_label = 0x7f080150;
    public static final int seconds_ones = 0x7f080151;
    public static final int seconds_tens = 0x7f080152;
    public static final int seekStatusRecord = 0x7f080153;
    public static final int select_dialog_listview = 0x7f080154;
    public static final int separator = 0x7f080155;
    public static final int settings_filters = 0x7f080156;
    public static final int shortcut = 0x7f080157;
    public static final int showCustom = 0x7f080158;
    public static final int showHome = 0x7f080159;
    public static final int showTitle = 0x7f08015a;
    public static final int snackbar_action = 0x7f08015b;
    public static final int snackbar_text = 0x7f08015c;
    public static final int snap = 0x7f08015d;
    public static final int spacer = 0x7f08015e;
    public static final int spinner_item = 0x7f08015f;
    public static final int split_action_bar = 0x7f080160;
    public static final int src_atop = 0x7f080161;
    public static final int src_in = 0x7f080162;
    public static final int src_over = 0x7f080163;
    public static final int start = 0x7f080164;
    public static final int state_filter_text = 0x7f080165;
    public static final int state_title_desc = 0x7f080166;
    public static final int state_title_text = 0x7f080167;
    public static final int status_bar_latest_event_content = 0x7f080168;
    public static final int submit_area = 0x7f080169;
    public static final int switchWidget = 0x7f08016a;
    public static final int syncPlugin = 0x7f08016b;
    public static final int tabMode = 0x7f08016c;
    public static final int text = 0x7f08016d;
    public static final int text2 = 0x7f08016e;
    public static final int textSpacerNoButtons = 0x7f08016f;
    public static final int textView = 0x7f080170;
    public static final int textView1 = 0x7f080171;
    public static final int textView10 = 0x7f080172;
    public static final int textView2 = 0x7f080173;
    public static final int textView3 = 0x7f080174;
    public static final int textView4 = 0x7f080175;
    public static final int textView5 = 0x7f080176;
    public static final int textView6 = 0x7f080177;
    public static final int textView7 = 0x7f080178;
    public static final int textView8 = 0x7f080179;
    public static final int textView9 = 0x7f08017a;
    public static final int textViewStatTitle = 0x7f08017b;
    public static final int third = 0x7f08017c;
    public static final int time = 0x7f08017d;
    public static final int time_display = 0x7f08017e;
    public static final int time_display_background = 0x7f08017f;
    public static final int time_offset = 0x7f080180;
    public static final int time_picker = 0x7f080181;
    public static final int time_picker_dialog = 0x7f080182;
    public static final int time_zone = 0x7f080183;
    public static final int timer_time_text = 0x7f080184;
    public static final int timezonelist = 0x7f080185;
    public static final int title = 0x7f080186;
    public static final int titleFrame = 0x7f080187;
    public static final int title_template = 0x7f080188;
    public static final int to_black_all = 0x7f080189;
    public static final int to_white_all = 0x7f08018a;
    public static final int top = 0x7f08018b;
    public static final int topHeaderRecord = 0x7f08018c;
    public static final int topPanel = 0x7f08018d;
    public static final int touch_outside = 0x7f08018e;
    public static final int typeFormatFile = 0x7f08018f;
    public static final int ui_filter_cs = 0x7f080190;
    public static final int ui_filter_favorite = 0x7f080191;
    public static final int ui_filter_time = 0x7f080192;
    public static final int ui_filter_type_call = 0x7f080193;
    public static final int up = 0x7f080194;
    public static final int useLogo = 0x7f080195;
    public static final int value = 0x7f080196;
    public static final int value_bitrate = 0x7f080197;
    public static final int value_chan = 0x7f080198;
    public static final int value_codec = 0x7f080199;
    public static final int value_fav_stat = 0x7f08019a;
    public static final int value_final_out = 0x7f08019b;
    public static final int value_fp = 0x7f08019c;
    public static final int value_freq = 0x7f08019d;
    public static final int value_fz = 0x7f08019e;
    public static final int value_inc_stat = 0x7f08019f;
    public static final int value_out = 0x7f0801a0;
    public static final int value_out_stat = 0x7f0801a1;
    public static final int value_source = 0x7f0801a2;
    public static final int value_total_stat = 0x7f0801a3;
    public static final int view_offset_helper = 0x7f0801a4;
    public static final int w_img_state = 0x7f0801a5;
    public static final int w_konchica_leto = 0x7f0801a6;
    public static final int w_state_title_desc = 0x7f0801a7;
    public static final int w_state_title_text = 0x7f0801a8;
    public static final int wbComment = 0x7f0801a9;
    public static final int wbPhone = 0x7f0801aa;
    public static final int weekGroup = 0x7f0801ab;
    public static final int weekGroup2 = 0x7f0801ac;
    public static final int withText = 0x7f0801ad;
    public static final int wrap_content = 0x7f0801ae;
    /**
     * This is the last id entry, at index 0x1af. Together with entry 0, that gives 0x1b0 = 432 ids
     * in type 0x08.
     */
    public static final int year_label = 0x7f0801af;
    }

    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. Every field here shares package 0x7f and type 0x07, so this class covers one
     * resource type. Entry indexes run from 0x0000 to 0x00d5 with no gaps or repeats, which gives 214
     * entries, one per field. Two fields must never share a value, or a lookup through one name would
     * resolve to the other's drawable.
     */
    public static final class drawable {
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

    /**
     * These are resource ids of type 0x09, not the integer values themselves. Read the configured
     * number through Resources.getInteger with one of these ids; using the constant directly yields
     * the id, for example 0x7f090002, instead.
     */
    public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x7f090000;
    public static final int abc_config_activityShortDur = 0x7f090001;
    public static final int abc_max_action_buttons = 0x7f090002;
    public static final int bottom_sheet_slide_duration = 0x7f090003;
    public static final int cancel_button_image_alpha = 0x7f090004;
    public static final int design_snackbar_text_max_lines = 0x7f090005;
    public static final int status_bar_notification_info_maxnum = 0x7f090006;
    }

    /**
     * Style resource ids for this package, one int per style. Each value must match the entry of the
     * same name in the packaged resource table. Lookups such as setTheme or obtainStyledAttributes
     * find a style by this number, not by its name. A hand-edited value that no longer matches makes
     * those calls resolve to another style or throw Resources.NotFoundException at run time, with no
     * compile-time error.
     */
    public static final class style {
    /**
     * Every id has three parts: the top byte 0x7f is the package, the next byte 0x0f is the style
     * type, and the low 16 bits are the entry index. For this first entry, 0x7f0f0000 gives
     * package 0x7f, type 0x0f, entry 0. Every constant in this class shares the 0x7f0f prefix, so
     * only the low 16 bits differ between styles. Entry indices run from 0 to 0x01f0 (496) with no
     * gaps or repeats, and ids must stay unique.
     */
    public static final int AlertDialog_AppCompat 			= 0x7f0f0000;
    public static final int AlertDialog_AppCompat_Light 	= 0x7f0f0001;
    public static final int Animation_AppCompat_Dialog 		= 0x7f0f0002;
    public static final int Animation_AppCompat_DropDownUp 	= 0x7f0f0003;
    public static final int Animation_Design_BottomSheetDialog 		= 0x7f0f0004;
    /**
     * From here the app's own styles mix with library styles in one alphabetical run. Their
     * numbering shares the same sequence, so adding or removing a style shifts the entry index of
     * every style sorted after it.
     */
    public static final int AppBaseTheme 							= 0x7f0f0005;
    public static final int AppControlPanel 						= 0x7f0f0006;
    public static final int AppPlayerPanel 							= 0x7f0f0007;
    public static final int AppSearchViewStyleDark 					= 0x7f0f0008;
    public static final int AppSearchViewStyleLight 				= 0x7f0f0009;
    public static final int AppStateDescription 					= 0x7f0f000a;
    public static final int AppStateFilters 				        = 0x7f0f000b;
    public static final int AppStateText 							= 0x7f0f000c;
    /**
     * The Dark and Light theme families below each list the same eleven suffixes in the same
     * order, from 0x0e to 0x19 and from 0x1a to 0x25. Code that picks a theme by offset from
     * AppThemeDark or AppThemeLight depends on this parallel layout and on the ids staying
     * consecutive.
     */
    public static final int AppTheme 								= 0x7f0f000d;
    public static final int AppThemeDark 							= 0x7f0f000e;
    public static final int AppThemeDarkBlood 						= 0x7f0f000f;
    public static final int AppThemeDarkBlossom 					= 0x7f0f0010;
    public static final int AppThemeDarkCandy 						= 0x7f0f0011;
    public static final int AppThemeDarkDark 						= 0x7f0f0012;
    public static final int AppThemeDarkDeep 						= 0x7f0f0013;
    public static final int AppThemeDarkGrape 						= 0x7f0f0014;
    public static final int AppThemeDarkGrass 						= 0x7f0f0015;
    public static final int AppThemeDarkOrange 						= 0x7f0f0016;
    public static final int AppThemeDarkSea 						= 0x7f0f0017;
    public static final int AppThemeDarkSky 						= 0x7f0f0018;
    public static final int AppThemeDarkSnow 						= 0x7f0f0019;
    /**
     * For example, AppThemeLightSea is 0x7f0f0023 and AppThemeLightBlood is 0x7f0f001b, a distance
     * of 8. The matching dark pair, AppThemeDarkSea (0x17) and AppThemeDarkBlood (0x0f), is also 8
     * apart.
     */
    public static final int AppThemeLight 							= 0x7f0f001a;
    public static final int AppThemeLightBlood 						= 0x7f0f001b;
    public static final int AppThemeLightBlossom 					= 0x7f0f001c;
    public static final int AppThemeLightCandy 						= 0x7f0f001d;
    public static final int AppThemeLightDark 						= 0x7f0f001e;
    public static final int AppThemeLightDeep 						= 0x7f0f001f;
    public static final int AppThemeLightGrape 						= 0x7f0f0020;
    public static final int AppThemeLightGrass 						= 0x7f0f0021;
    public static final int AppThemeLightOrange 					= 0x7f0f0022;
    public static final int AppThemeLightSea 						= 0x7f0f0023;
    public static final int AppThemeLightSky 						= 0x7f0f0024;
    public static final int AppThemeLightSnow 						= 0x7f0f0025;
    public static final int Base_AlertDialog_AppCompat 				= 0x7f0f0026;
    public static final int Base_AlertDialog_AppCompat_Light 		= 0x7f0f0027;
    public static final int Base_Animation_AppCompat_Dialog 		= 0x7f0f0028;
    public static final int Base_Animation_AppCompat_DropDownUp 	= 0x7f0f0029;
    public static final int Base_CardView 							= 0x7f0f002a;
    public static final int Base_DialogWindowTitle_AppCompat 		= 0x7f0f002b;
    public static final int Base_DialogWindowTitleBackground_AppCompat 	= 0x7f0f002c;
    public static final int Base_TextAppearance_AppCompat 				= 0x7f0f002d;
    public static final int Base_TextAppearance_AppCompat_Body1 		= 0x7f0f002e;
    public static final int Base_TextAppearance_AppCompat_Body2 		= 0x7f0f002f;
    public static final int Base_TextAppearance_AppCompat_Button 		= 0x7f0f0030;
    public static final int Base_TextAppearance_AppCompat_Caption 		= 0x7f0f0031;
    public static final int Base_TextAppearance_AppCompat_Display1 		= 0x7f0f0032;
    public static final int Base_TextAppearance_AppCompat_Display2 		= 0x7f0f0033;
    public static final int Base_TextAppearance_AppCompat_Display3 		= 0x7f0f0034;
    public static final int Base_TextAppearance_AppCompat_Display4 		= 0x7f0f0035;
    public static final int Base_TextAppearance_AppCompat_Headline 		= 0x7f0f0036;
    public static final int Base_TextAppearance_AppCompat_Inverse 		= 0x7f0f0037;
    public static final int Base_TextAppearance_AppCompat_Large 		= 0x7f0f0038;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse  = 0x7f0f0039;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large 		= 0x7f0f003a;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small 		= 0x7f0f003b;
    public static final int Base_TextAppearance_AppCompat_Medium                              = 0x7f0f003c;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse                      = 0x7f0f003d;
    public static final int Base_TextAppearance_AppCompat_Menu                                = 0x7f0f003e;
    public static final int Base_TextAppearance_AppCompat_SearchResult                        = 0x7f0f003f;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle               = 0x7f0f0040;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title                  = 0x7f0f0041;
    public static final int Base_TextAppearance_AppCompat_Small                               = 0x7f0f0042;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse                       = 0x7f0f0043;
    public static final int Base_TextAppearance_AppCompat_Subhead                             = 0x7f0f0044;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse                     = 0x7f0f0045;
    public static final int Base_TextAppearance_AppCompat_Title                               = 0x7f0f0046;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse                       = 0x7f0f0047;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu               = 0x7f0f0048;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle           = 0x7f0f0049;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse   = 0x7f0f004a;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title              = 0x7f0f004b;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse      = 0x7f0f004c;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle          = 0x7f0f004d;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title             = 0x7f0f004e;
    public static final int Base_TextAppearance_AppCompat_Widget_Button                       = 0x7f0f004f;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse               = 0x7f0f0050;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem                 = 0x7f0f0051;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large              = 0x7f0f0052;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small              = 0x7f0f0053;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch                       = 0x7f0f0054;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem         = 0x7f0f0055;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item            = 0x7f0f0056;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle             = 0x7f0f0057;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title                = 0x7f0f0058;
    public static final int Base_Theme_AppCompat                      = 0x7f0f0059;
    public static final int Base_Theme_AppCompat_CompactMenu          = 0x7f0f005a;
    public static final int Base_Theme_AppCompat_Dialog               = 0x7f0f005b;
    public static final int Base_Theme_AppCompat_Dialog_Alert         = 0x7f0f005c;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize     = 0x7f0f005d;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth      = 0x7f0f005e;
    public static final int Base_Theme_AppCompat_DialogWhenLarge      = 0x7f0f005f;
    public static final int Base_Theme_AppCompat_Light                = 0x7f0f0060;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar  = 0x7f0f0061;
    public static final int Base_Theme_AppCompat_Light_Dialog         = 0x7f0f0062;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert   = 0x7f0f0063;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0f0064;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth  = 0x7f0f0065;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge  = 0x7f0f0066;
    public static final int Base_ThemeOverlay_AppCompat = 0x7f0f0067;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0f0068;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0f0069;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0f006a;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0f006b;
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0f006c;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0f006d;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0f006e;
    public static final int Base_V12_Widget_AppCompat_EditText = 0x7f0f006f;
    public static final int Base_V21_Theme_AppCompat = 0x7f0f0070;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0f0071;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f0f0072;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0f0073;
    public static final int Base_V22_Theme_AppCompat = 0x7f0f0074;
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f0f0075;
    public static final int Base_V23_Theme_AppCompat = 0x7f0f0076;
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f0f0077;
    public static final int Base_V7_Theme_AppCompat = 0x7f0f0078;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0f0079;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0f007a;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0f007b;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0f007c;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0f007d;
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0f007e;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0f007f;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0f0080;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0f0081;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0f0082;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f0f0083;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0f0084;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow  = 0x7f0f0085;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0f0086;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0f0087;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0f0088;
    public static final int Base_Widget_AppCompat_Button = 0x7f0f0089;
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0f008a;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0f008b;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0f008c;
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0f008d;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f0f008e;
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0f008f;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0f0090;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0f0091;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0f0092;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0f0093;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0f0094;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0f0095;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0f0096;
    public static final int Base_Widget_AppCompat_EditText = 0x7f0f0097;
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f0f0098;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0f0099;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0f009a;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0f009b;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0f009c;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0f009d;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0f009e;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0f009f;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0f00a0;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0f00a1;
    public static final int Base_Widget_AppCompat_ListView = 0x7f0f00a2;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0f00a3;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0f00a4;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0f00a5;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0f00a6;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0f00a7;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0f00a8;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0f00a9;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f0f00aa;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0f00ab;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0f00ac;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0f00ad;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0f00ae;
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f0f00af;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f0f00b0;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0f00b1;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0f00b2;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0f00b3;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0f00b4;
    public static final int Base_Widget_Design_TabLayout = 0x7f0f00b5;
    public static final int BetterPickersDialogFragment = 0x7f0f00b6;
    public static final int BetterPickersDialogFragment_Light = 0x7f0f00b7;
    public static final int BetterPickersRadialTimePickerDialog = 0x7f0f00b8;
    public static final int BetterPickersRadialTimePickerDialog_Dark = 0x7f0f00b9;
    public static final int CardRecordView = 0x7f0f00ba;
    public static final int CardRecordView_Comment = 0x7f0f00bb;
    public static final int CardRecordView_Comment_Cs = 0x7f0f00bc;
    public static final int CardRecordView_Cs = 0x7f0f00bd;
    public static final int CardRecordView_Duration = 0x7f0f00be;
    public static final int CardRecordView_Duration_Cs = 0x7f0f00bf;
    public static final int CardRecordView_Phone = 0x7f0f00c0;
    public static final int CardRecordView_Press = 0x7f0f00c1;
    public static final int CardRecordView_Press_Cs = 0x7f0f00c2;
    public static final int CardRecordView_Settings = 0x7f0f00c3;
    public static final int CardRecordView_Settings_Caption = 0x7f0f00c4;
    public static final int CardRecordView_Settings_TimeCall = 0x7f0f00c5;
    public static final int CardRecordView_Settings_Title = 0x7f0f00c6;
    public static final int CardRecordView_Settings_Value = 0x7f0f00c7;
    public static final int CardRecordView_Time = 0x7f0f00c8;
    public static final int CardRecordView_Time_Cs = 0x7f0f00c9;
    public static final int CardRecordView_Type = 0x7f0f00ca;
    public static final int CardView = 0x7f0f00cb;
    public static final int CardView_Dark = 0x7f0f00cc;
    public static final int CardView_Light = 0x7f0f00cd;
    public static final int CardWbView = 0x7f0f00ce;
    public static final int CardWbView_Comment = 0x7f0f00cf;
    public static final int CardWbView_Phone = 0x7f0f00d0;
    public static final int CardWbView_Press = 0x7f0f00d1;
    public static final int DatePickerMaterial_Dark = 0x7f0f00d2;
    public static final int DatePickerMaterial_Light = 0x7f0f00d3;
    public static final int FilterPanel = 0x7f0f00d4;
    public static final int FiltersStyle = 0x7f0f00d5;
    public static final int ImageCommon = 0x7f0f00d6;
    public static final int ImageFavorite = 0x7f0f00d7;
    public static final int ImageTitleState  = 0x7f0f00d8;
    /**
     * In this group the line order does not match the id order. MD_ActionButtonStacked is 0x..db
     * but MD_ActionButton_Text, on the next line, is 0x..da. The ids follow the resource table's
     * own sort, where '_' comes after letters, not the order of these lines. Keep each value
     * attached to its own name; do not renumber the group by its position in the file.
     */
    public static final int MD_ActionButton  = 0x7f0f00d9;
    /**
     * Entry 0xdb here sits before 0xda on the next line. Both ids are still unique.
     */
    public static final int MD_ActionButtonStacked  = 0x7f0f00db;
    public static final int MD_ActionButton_Text  = 0x7f0f00da;
    public static final int MD_Dark  = 0x7f0f00dc;
    public static final int MD_Light  = 0x7f0f00dd;
    public static final int MD_WindowAnimation  = 0x7f0f00de;
    public static final int OrderTextInRecord = 0x7f0f00df;
    public static final int Platform_AppCompat  = 0x7f0f00e0;
    public static final int Platform_AppCompat_Light  = 0x7f0f00e1;
    public static final int Platform_ThemeOverlay_AppCompat  = 0x7f0f00e2;
    public static final int Platform_ThemeOverlay_AppCompat_Dark  = 0x7f0f00e3;
    public static final int Platform_ThemeOverlay_AppCompat_Light  = 0x7f0f00e4;
    public static final int Platform_V11_AppCompat  = 0x7f0f00e5;
    public static final int Platform_V11_AppCompat_Light  = 0x7f0f00e6;
    public static final int Platform_V14_AppCompat  = 0x7f0f00e7;
    public static final int Platform_V14_AppCompat_Light  = 0x7f0f00e8;
    public static final int Platform_Widget_AppCompat_Spinner  = 0x7f0f00e9;
    public static final int Preference  = 0x7f0f00ea;
    public static final int Preference_Category  = 0x7f0f00eb;
    public static final int Preference_Category_Material  = 0x7f0f00ec;
    public static final int Preference_CheckBoxPreference  = 0x7f0f00ed;
    public static final int Preference_CheckBoxPreference_Material  = 0x7f0f00ee;
    public static final int Preference_DialogPreference  = 0x7f0f00ef;
    public static final int Preference_DialogPreference_EditTextPreference  = 0x7f0f00f0;
    public static final int Preference_DialogPreference_EditTextPreference_Material  = 0x7f0f00f1;
    public static final int Preference_DialogPreference_Material  = 0x7f0f00f2;
    public static final int Preference_Information  = 0x7f0f00f3;
    public static final int Preference_Information_Material  = 0x7f0f00f4;
    public static final int Preference_Material  = 0x7f0f00f5;
    public static final int Preference_PreferenceScreen  = 0x7f0f00f6;
    public static final int Preference_PreferenceScreen_Material  = 0x7f0f00f7;
    public static final int Preference_SwitchPreference  = 0x7f0f00f8;
    /**
     * Again the ids are not in line order. The Compat pair is 0xfa and 0xfb, while
     * Preference_SwitchPreference_Material, two lines below, is 0xf9. Sorting these lines by id
     * would put SwitchPreference_Material first.
     */
    public static final int Preference_SwitchPreferenceCompat 		= 0x7f0f00fa;
    public static final int Preference_SwitchPreferenceCompat_Material 		= 0x7f0f00fb;
    /**
     * Entry 0xf9 falls between SwitchPreference (0xf8) and SwitchPreferenceCompat (0xfa), so in id
     * order this name sits directly after the plain SwitchPreference style.
     */
    public static final int Preference_SwitchPreference_Material 	= 0x7f0f00f9;
    /**
     * These two Preference_TextAppearance styles take 0x105 and 0x106, after the
     * PreferenceThemeOverlay block below, which ends at 0x104. So the numbering skips ahead here
     * and then continues at 0xfc on the PreferenceFragment line.
     */
    public static final int Preference_TextAppearanceMaterialBody2 	= 0x7f0f0105;
    public static final int Preference_TextAppearanceMaterialSubhead  = 0x7f0f0106;
    /**
     * Numbering resumes here at 0xfc, right after 0xfb. The run 0xfc to 0x104 is followed by the
     * 0x105 and 0x106 assigned above.
     */
    public static final int PreferenceFragment  = 0x7f0f00fc;
    public static final int PreferenceFragment_Material  = 0x7f0f00fd;
    public static final int PreferenceFragmentList = 0x7f0f00fe;
    public static final int PreferenceFragmentList_Material = 0x7f0f00ff;
    public static final int PreferenceThemeOverlay  = 0x7f0f0100;
    public static final int PreferenceThemeOverlay_v14  = 0x7f0f0101;
    public static final int PreferenceThemeOverlay_v14_Material = 0x7f0f0102;
    public static final int PreferenceThemeOverlayDark         = 0x7f0f0103;
    public static final int PreferenceThemeOverlayLight        = 0x7f0f0104;
    /**
     * From this line the ids again follow the line order, rising by one per line up to 0x01f0.
     */
    public static final int RecurrenceDayOfWeekStyle  = 0x7f0f0107;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat  = 0x7f0f0108;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem                 = 0x7f0f0109;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon                    = 0x7f0f010a;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem                       = 0x7f0f010b;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup         = 0x7f0f010c;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text                  = 0x7f0f010d;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown                     = 0x7f0f010e;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1               = 0x7f0f010f;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2               = 0x7f0f0110;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query               = 0x7f0f0111;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text                = 0x7f0f0112;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon                  = 0x7f0f0113;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton                       = 0x7f0f0114;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow              = 0x7f0f0115;
    /**
     * The TextAppearance_AppCompat styles mirror the Base_TextAppearance_AppCompat names earlier
     * in the file, but their ids are not a fixed offset from those. For example, Body1 here is
     * 0x117 while Base Body1 is 0x2e. Look up each id by name rather than by offset.
     */
    public static final int TextAppearance_AppCompat                = 0x7f0f0116;
    public static final int TextAppearance_AppCompat_Body1          = 0x7f0f0117;
    public static final int TextAppearance_AppCompat_Body2          = 0x7f0f0118;
    public static final int TextAppearance_AppCompat_Button         = 0x7f0f0119;
    public static final int TextAppearance_AppCompat_Caption        = 0x7f0f011a;
    public static final int TextAppearance_AppCompat_Display1       = 0x7f0f011b;
    public static final int TextAppearance_AppCompat_Display2       = 0x7f0f011c;
    public static final int TextAppearance_AppCompat_Display3       = 0x7f0f011d;
    public static final int TextAppearance_AppCompat_Display4       = 0x7f0f011e;
    public static final int TextAppearance_AppCompat_Headline       = 0x7f0f011f;
    public static final int TextAppearance_AppCompat_Inverse        = 0x7f0f0120;
    public static final int TextAppearance_AppCompat_Large          = 0x7f0f0121;
    public static final int TextAppearance_AppCompat_Large_Inverse  = 0x7f0f0122;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle  = 0x7f0f0123;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title  = 0x7f0f0124;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0f0125;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0f0126;
    public static final int TextAppearance_AppCompat_Medium                     = 0x7f0f0127;
    public static final int TextAppearance_AppCompat_Medium_Inverse             = 0x7f0f0128;
    public static final int TextAppearance_AppCompat_Menu                       = 0x7f0f0129;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle      = 0x7f0f012a;
    public static final int TextAppearance_AppCompat_SearchResult_Title         = 0x7f0f012b;
    public static final int TextAppearance_AppCompat_Small                      = 0x7f0f012c;
    public static final int TextAppearance_AppCompat_Small_Inverse              = 0x7f0f012d;
    public static final int TextAppearance_AppCompat_Subhead                    = 0x7f0f012e;
    public static final int TextAppearance_AppCompat_Subhead_Inverse            = 0x7f0f012f;
    public static final int TextAppearance_AppCompat_Title                      = 0x7f0f0130;
    public static final int TextAppearance_AppCompat_Title_Inverse              = 0x7f0f0131;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu      = 0x7f0f0132;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle  = 0x7f0f0133;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse  = 0x7f0f0134;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0f0135;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0f0136;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle     = 0x7f0f0137;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0f0138;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title            = 0x7f0f0139;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse    = 0x7f0f013a;
    public static final int TextAppearance_AppCompat_Widget_Button                      = 0x7f0f013b;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse              = 0x7f0f013c;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem                = 0x7f0f013d;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large             = 0x7f0f013e;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small             = 0x7f0f013f;
    public static final int TextAppearance_AppCompat_Widget_Switch                      = 0x7f0f0140;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem        = 0x7f0f0141;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded            = 0x7f0f0142;
    public static final int TextAppearance_Design_Counter                               = 0x7f0f0143;
    public static final int TextAppearance_Design_Counter_Overflow                      = 0x7f0f0144;
    public static final int TextAppearance_Design_Error                                 = 0x7f0f0145;
    public static final int TextAppearance_Design_Hint                                  = 0x7f0f0146;
    public static final int TextAppearance_Design_Snackbar_Message                      = 0x7f0f0147;
    public static final int TextAppearance_Design_Tab                                   = 0x7f0f0148;
    public static final int TextAppearance_EditEvent_Spinner  = 0x7f0f0149;
    public static final int TextAppearance_EditEvent_SpinnerButton  = 0x7f0f014a;
    public static final int TextAppearance_Holo_Light_Widget_Switch  = 0x7f0f014b;
    public static final int TextAppearance_RecurrencePickerStyle  = 0x7f0f014c;
    public static final int TextAppearance_StatusBar_EventContent  = 0x7f0f014d;
    public static final int TextAppearance_StatusBar_EventContent_Info  = 0x7f0f014e;
    public static final int TextAppearance_StatusBar_EventContent_Line2  = 0x7f0f014f;
    public static final int TextAppearance_StatusBar_EventContent_Time  = 0x7f0f0150;
    public static final int TextAppearance_StatusBar_EventContent_Title  = 0x7f0f0151;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item  = 0x7f0f0152;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle  = 0x7f0f0153;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title  = 0x7f0f0154;
    /**
     * The Theme_* entries are full themes, for setTheme or a manifest theme. ThemeOverlay_*
     * entries, further down, are overlays applied on top of a theme. Both kinds share the same id
     * space.
     */
    public static final int Theme_ActivityDialogQuestion  = 0x7f0f0155;
    public static final int Theme_AppCompat  = 0x7f0f0156;
    public static final int Theme_AppCompat_CompactMenu  = 0x7f0f0157;
    public static final int Theme_AppCompat_DayNight 	= 0x7f0f0158;
    public static final int Theme_AppCompat_DayNight_DarkActionBar 	= 0x7f0f0159;
    public static final int Theme_AppCompat_DayNight_Dialog 	= 0x7f0f015a;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert 	= 0x7f0f015b;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth 	= 0x7f0f015c;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge 	= 0x7f0f015d;
    public static final int Theme_AppCompat_DayNight_NoActionBar 	= 0x7f0f015e;
    public static final int Theme_AppCompat_Dialog  = 0x7f0f015f;
    public static final int Theme_AppCompat_Dialog_Alert  = 0x7f0f0160;
    public static final int Theme_AppCompat_Dialog_MinWidth  = 0x7f0f0161;
    public static final int Theme_AppCompat_DialogWhenLarge  = 0x7f0f0162;
    public static final int Theme_AppCompat_Light  = 0x7f0f0163;
    public static final int Theme_AppCompat_Light_DarkActionBar  = 0x7f0f0164;
    public static final int Theme_AppCompat_Light_Dialog  = 0x7f0f0165;
    public static final int Theme_AppCompat_Light_Dialog_Alert  = 0x7f0f0166;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth  = 0x7f0f0167;
    public static final int Theme_AppCompat_Light_DialogWhenLarge 		= 0x7f0f0168;
    public static final int Theme_AppCompat_Light_NoActionBar 			= 0x7f0f0169;
    public static final int Theme_AppCompat_NoActionBar  = 0x7f0f016a;
    public static final int Theme_Design  = 0x7f0f016b;
    public static final int Theme_Design_BottomSheetDialog  = 0x7f0f016c;
    public static final int Theme_Design_Light  = 0x7f0f016d;
    public static final int Theme_Design_Light_BottomSheetDialog  = 0x7f0f016e;
    public static final int Theme_Design_Light_NoActionBar 		= 0x7f0f016f;
    public static final int Theme_Design_NoActionBar 			= 0x7f0f0170;
    public static final int ThemeOverlay_AppCompat 				= 0x7f0f0171;
    public static final int ThemeOverlay_AppCompat_ActionBar 	= 0x7f0f0172;
    public static final int ThemeOverlay_AppCompat_Dark 		= 0x7f0f0173;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar 	= 0x7f0f0174;
    public static final int ThemeOverlay_AppCompat_Light 			= 0x7f0f0175;
    public static final int ToolBarWithNavigationBack  = 0x7f0f0176;
    public static final int TopPlayer_Info  = 0x7f0f0177;
    public static final int TopPlayer_Minutes  = 0x7f0f0178;
    public static final int TopPlayer_Minutes_About  = 0x7f0f0179;
    public static final int TopPlayer_Order  = 0x7f0f017a;
    public static final int TypeFormatTextInRecord  = 0x7f0f017b;
    public static final int Widget_AppCompat_ActionBar  = 0x7f0f017c;
    public static final int Widget_AppCompat_ActionBar_Solid  = 0x7f0f017d;
    public static final int Widget_AppCompat_ActionBar_TabBar  = 0x7f0f017e;
    public static final int Widget_AppCompat_ActionBar_TabText  = 0x7f0f017f;
    public static final int Widget_AppCompat_ActionBar_TabView  = 0x7f0f0180;
    public static final int Widget_AppCompat_ActionButton  = 0x7f0f0181;
    public static final int Widget_AppCompat_ActionButton_CloseMode  = 0x7f0f0182;
    public static final int Widget_AppCompat_ActionButton_Overflow  = 0x7f0f0183;
    public static final int Widget_AppCompat_ActionMode  = 0x7f0f0184;
    public static final int Widget_AppCompat_ActivityChooserView  = 0x7f0f0185;
    public static final int Widget_AppCompat_AutoCompleteTextView  = 0x7f0f0186;
    public static final int Widget_AppCompat_Button  = 0x7f0f0187;
    public static final int Widget_AppCompat_Button_Borderless  = 0x7f0f0188;
    public static final int Widget_AppCompat_Button_Borderless_Colored  = 0x7f0f0189;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog  = 0x7f0f018a;
    public static final int Widget_AppCompat_Button_Colored  = 0x7f0f018b;
    public static final int Widget_AppCompat_Button_Small  = 0x7f0f018c;
    public static final int Widget_AppCompat_ButtonBar  = 0x7f0f018d;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog  = 0x7f0f018e;
    public static final int Widget_AppCompat_CompoundButton_CheckBox  = 0x7f0f018f;
    public static final int Widget_AppCompat_CompoundButton_RadioButton  = 0x7f0f0190;
    public static final int Widget_AppCompat_CompoundButton_Switch  = 0x7f0f0191;
    public static final int Widget_AppCompat_DrawerArrowToggle  = 0x7f0f0192;
    public static final int Widget_AppCompat_DropDownItem_Spinner  = 0x7f0f0193;
    public static final int Widget_AppCompat_EditText  = 0x7f0f0194;
    public static final int Widget_AppCompat_ImageButton  = 0x7f0f0195;
    public static final int Widget_AppCompat_Light_ActionBar  = 0x7f0f0196;
    public static final int Widget_AppCompat_Light_ActionBar_Solid  = 0x7f0f0197;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse  = 0x7f0f0198;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar  = 0x7f0f0199;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse  = 0x7f0f019a;
    public static final int Widget_AppCompat_Light_ActionBar_TabText  = 0x7f0f019b;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse  = 0x7f0f019c;
    public static final int Widget_AppCompat_Light_ActionBar_TabView  = 0x7f0f019d;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse  = 0x7f0f019e;
    public static final int Widget_AppCompat_Light_ActionButton  = 0x7f0f019f;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode  = 0x7f0f01a0;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow  = 0x7f0f01a1;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse  = 0x7f0f01a2;
    public static final int Widget_AppCompat_Light_ActivityChooserView  = 0x7f0f01a3;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView  = 0x7f0f01a4;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner  = 0x7f0f01a5;
    public static final int Widget_AppCompat_Light_ListPopupWindow  = 0x7f0f01a6;
    public static final int Widget_AppCompat_Light_ListView_DropDown  = 0x7f0f01a7;
    public static final int Widget_AppCompat_Light_PopupMenu  = 0x7f0f01a8;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow  = 0x7f0f01a9;
    public static final int Widget_AppCompat_Light_SearchView  = 0x7f0f01aa;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar  = 0x7f0f01ab;
    public static final int Widget_AppCompat_ListPopupWindow  = 0x7f0f01ac;
    public static final int Widget_AppCompat_ListView  = 0x7f0f01ad;
    public static final int Widget_AppCompat_ListView_DropDown  = 0x7f0f01ae;
    public static final int Widget_AppCompat_ListView_Menu  = 0x7f0f01af;
    public static final int Widget_AppCompat_PopupMenu  = 0x7f0f01b0;
    public static final int Widget_AppCompat_PopupMenu_Overflow  = 0x7f0f01b1;
    public static final int Widget_AppCompat_PopupWindow  = 0x7f0f01b2;
    public static final int Widget_AppCompat_ProgressBar  = 0x7f0f01b3;
    public static final int Widget_AppCompat_ProgressBar_Horizontal  = 0x7f0f01b4;
    public static final int Widget_AppCompat_RatingBar  = 0x7f0f01b5;
    public static final int Widget_AppCompat_RatingBar_Indicator  = 0x7f0f01b6;
    public static final int Widget_AppCompat_RatingBar_Small  = 0x7f0f01b7;
    public static final int Widget_AppCompat_SearchView  = 0x7f0f01b8;
    public static final int Widget_AppCompat_SearchView_ActionBar  = 0x7f0f01b9;
    public static final int Widget_AppCompat_SeekBar  = 0x7f0f01ba;
    public static final int Widget_AppCompat_Spinner  = 0x7f0f01bb;
    public static final int Widget_AppCompat_Spinner_DropDown  = 0x7f0f01bc;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar  = 0x7f0f01bd;
    public static final int Widget_AppCompat_Spinner_Underlined  = 0x7f0f01be;
    public static final int Widget_AppCompat_TextView_SpinnerItem  = 0x7f0f01bf;
    public static final int Widget_AppCompat_Toolbar  = 0x7f0f01c0;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation  = 0x7f0f01c1;
    public static final int Widget_Design_AppBarLayout  = 0x7f0f01c2;
    public static final int Widget_Design_BottomSheet_Modal  = 0x7f0f01c3;
    public static final int Widget_Design_CollapsingToolbar  = 0x7f0f01c4;
    public static final int Widget_Design_CoordinatorLayout  = 0x7f0f01c5;
    public static final int Widget_Design_FloatingActionButton  = 0x7f0f01c6;
    public static final int Widget_Design_NavigationView  = 0x7f0f01c7;
    public static final int Widget_Design_ScrimInsetsFrameLayout  = 0x7f0f01c8;
    public static final int Widget_Design_Snackbar  = 0x7f0f01c9;
    public static final int Widget_Design_TabLayout  = 0x7f0f01ca;
    public static final int Widget_Design_TextInputLayout  = 0x7f0f01cb;
    public static final int Widget_Holo_Light_CompoundButton_Switch  = 0x7f0f01cc;
    public static final int Widget_MaterialProgressBar_ProgressBar 		= 0x7f0f01cd;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal 		= 0x7f0f01ce;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding 		= 0x7f0f01cf;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large 		= 0x7f0f01d0;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding 		= 0x7f0f01d1;
    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding 		= 0x7f0f01d2;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small 		= 0x7f0f01d3;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding 		= 0x7f0f01d4;
    public static final int WidgetStyle  = 0x7f0f01d5;
    public static final int WidgetStyle_ContentText  = 0x7f0f01d6;
    public static final int WidgetStyle_TitleText  = 0x7f0f01d7;
    /**
     * Names starting with a lowercase letter sort after every uppercase name, so this lowercase
     * block comes last and holds the highest entry indices, 0x1d8 to 0x1f0.
     */
    public static final int aosp_ampm_label  = 0x7f0f01d8;
    public static final int aosp_day_of_week_label_condensed  = 0x7f0f01d9;
    public static final int aosp_time_label  = 0x7f0f01da;
    public static final int appbarDark  = 0x7f0f01db;
    public static final int appbarLight  = 0x7f0f01dc;
    public static final int bp_ActionButton  = 0x7f0f01dd;
    public static final int bp_ActionButton_Text  = 0x7f0f01de;
    public static final int dialog_button  = 0x7f0f01df;
    public static final int dialpad  = 0x7f0f01e0;
    public static final int dialpad_text  = 0x7f0f01e1;
    public static final int label  = 0x7f0f01e2;
    public static final int medium_bold  = 0x7f0f01e3;
    public static final int medium_bold_date  = 0x7f0f01e4;
    public static final int medium_bold_hms  = 0x7f0f01e5;
    public static final int medium_light  = 0x7f0f01e6;
    public static final int medium_light_date  = 0x7f0f01e7;
    public static final int medium_light_expiration  = 0x7f0f01e8;
    public static final int medium_light_header  = 0x7f0f01e9;
    public static final int medium_light_hms  = 0x7f0f01ea;
    public static final int popupMenuDark  = 0x7f0f01eb;
    public static final int popupMenuLight  = 0x7f0f01ec;
    public static final int tablet_dialpad  = 0x7f0f01ed;
    public static final int tablet_dialpad_text  = 0x7f0f01ee;
    public static final int toolbarDark  = 0x7f0f01ef;
    /**
     * The last entry, 0x01f0, is entry 496. The style type therefore holds 497 entries, numbered 0
     * to 496.
     */
    public static final int toolbarLight  = 0x7f0f01f0;
    }

    public static final class array {
    public static final int list_filters = 0x7f02000e;
    public static final int records_types = 0x7f020033;
    public static final int filter_date = 0x7f02002f;
    public static final int color_theme_snow = 0x7f02002d;
    public static final int color_theme_sky = 0x7f02002c;
    public static final int color_theme_sea = 0x7f020029;
    public static final int color_theme_sand = 0x7f020028;
    public static final int color_theme_orange = 0x7f020015;
    public static final int color_theme_grass = 0x7f020010;
    public static final int color_theme_grape = 0x7f02000f;
    public static final int color_theme_deep = 0x7f02000c;
    public static final int color_theme_dark = 0x7f02000b;
    public static final int call_type_menu = 0x7f02000a;
    public static final int color_theme_candy = 0x7f020009;
    public static final int color_theme_blossom = 0x7f020008;
    public static final int color_theme_blood = 0x7f020007;
    public static final int sync_network_types = 0x7f02002e;
    }

    public static final class layout {
    public static final int dialog_stat_all = 0x7f0a002f;
    public static final int list_call_record_progress = 0x7f0a003e;
    public static final int list_call_record_empty = 0x7f0a003b;
    public static final int list_call_record_error = 0x7f0a003a;
    public static final int list_call_record = 0x7f0a0039;
    public static final int fragment_wb = 0x7f0a0047;
    }

    public static final class string {
    public static final int delete_confirm_yes = 0x7f0e01a8;
    public static final int type_call_total = 0x7f0e01cc;
    public static final int deleting_rows = 0x7f0e011f;
    public static final int stat_progress = 0x7f0e011d;
    public static final int param_record_size_units = 0x7f0e009b;
    public static final int call_types_menu_title = 0x7f0e01a2;
    public static final int type_call_out = 0x7f0e0160;
    public static final int type_call_other = 0x7f0e015f;
    public static final int type_call_in = 0x7f0e015e;
    public static final int batch_wait = 0x7f0e00ac;
    public static final int comment_progress = 0x7f0e00ab;
    public static final int batch_title = 0x7f0e001c;
    public static final int pause_record_input_content = 0x7f0e0155;
    public static final int pause_record_content = 0x7f0e0154;
    public static final int pause_record_title = 0x7f0e0195;
    public static final int input = 0x7f0e01e2;
    public static final int ok = 0x7f0e01ae;
    public static final int sync_set_quene_count = 0x7f0e0034;
    public static final int sync_set_background_old = 0x7f0e005d;
    public static final int sync_set_not_connect = 0x7f0e0075;
    public static final int sync_set_load_error = 0x7f0e0077;
    public static final int sync_set_download_content = 0x7f0e00a1;
    public static final int sync_set_download_close = 0x7f0e00a9;
    public static final int sync_set_download_choose = 0x7f0e00aa;
    public static final int sync_set_notify_no_pause = 0x7f0e00bc;
    public static final int sync_set_none_title = 0x7f0e00e1;
    public static final int sync_set_none_summary = 0x7f0e00e2;
    public static final int sync_set_quene_empty = 0x7f0e00e3;
    public static final int sync_set_background_off = 0x7f0e00e6;
    public static final int sync_set_notify_pause = 0x7f0e00ff;
    public static final int sync_set_plug_not_support = 0x7f0e0105;
    public static final int sync_set_plug_need_connect = 0x7f0e0106;
    public static final int sync_set_plugins = 0x7f0e0108;
    public static final int sync_set_primary_none = 0x7f0e0118;
    public static final int sync_set_primary_selected = 0x7f0e0119;
    public static final int sync_set_primary = 0x7f0e011b;
    public static final int sync_set_loading = 0x7f0e0141;
    public static final int sync_set_background_on = 0x7f0e019b;
    public static final int sync_set_version = 0x7f0e01ce;
    public static final int call_types_save = 0x7f0e01a3;
    public static final int call_types_title = 0x7f0e0197;
    public static final int wb_q_delete_phone = 0x7f0e01ab;
    public static final int dialog_cancel_btn = 0x7f0e01a1;
    public static final int wb_note_title = 0x7f0e019c;
    public static final int str_confirm_ok = 0x7f0e0180;
    public static final int str_confirm_cancel = 0x7f0e0171;
    public static final int str_selected_list = 0x7f0e014d;
    public static final int error_app = 0x7f0e0087;
    public static final int wb_hint_phone = 0x7f0e006f;
    public static final int wb_hint_note = 0x7f0e006e;
    public static final int wb_edit_phone_title = 0x7f0e0044;
    }

    public static final class xml {
    public static final int sync_settings = 0x7f110003;
    }
}
