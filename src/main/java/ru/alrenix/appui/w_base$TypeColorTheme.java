package ru.alrenix.appui;

/**
 * Light/dark mode stored as an int: White is 1 and any other value is Black.
 */
public enum w_base$TypeColorTheme {
    White,
    Black;

    public static int getInt(w_base$TypeColorTheme theme) {
        switch (theme) {
            case White:
                return 1;
            default:
                return 0;
        }
    }

    public static w_base$TypeColorTheme getMode(int mode) {
        switch (mode) {
            case 1:
                return White;
            default:
                return Black;
        }
    }
}
