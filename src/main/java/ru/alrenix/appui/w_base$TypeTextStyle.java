package ru.alrenix.appui;

/**
 * Text style whose int value indexes the font arrays; out-of-range modes map to normal.
 */
public enum w_base$TypeTextStyle {
    normal,
    bold,
    italic;

    public static int getInt(w_base$TypeTextStyle typeface) {
        switch (typeface) {
            case bold:
                return 1;
            case italic:
                return 2;
            default:
                return 0;
        }
    }

    public static w_base$TypeTextStyle getMode(int mode) {
        switch (mode) {
            case 0:
                return normal;
            case 1:
                return bold;
            case 2:
                return italic;
            default:
                return normal;
        }
    }
}
