package ru.alrenix;

/**
 * These are resource ids of type 0x09, not the integer values themselves. Read the configured
 * number through Resources.getInteger with one of these ids; using the constant directly yields
 * the id, for example 0x7f090002, instead.
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f090000;
    public static final int abc_config_activityShortDur = 0x7f090001;
    public static final int abc_max_action_buttons = 0x7f090002;
    public static final int bottom_sheet_slide_duration = 0x7f090003;
    public static final int cancel_button_image_alpha = 0x7f090004;
    public static final int design_snackbar_text_max_lines = 0x7f090005;
    public static final int status_bar_notification_info_maxnum = 0x7f090006;
}
