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

}
