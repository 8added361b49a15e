/*
 * Base activity that holds app-wide appearance state in static fields: the chosen color-theme
 * array resource, the light or dark mode, and font tables for main and card text. onCreate applies
 * the style picked by getCurrentTheme before the activity is built. Static setters only affect
 * activities created afterwards; a running activity keeps the theme it was created with. Color
 * lookups read entries from the current theme array with two fallbacks, and the enums map modes to
 * ints for storage.
 */
package ru.alrenix.appui;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ru.alrenix.R;
import ru.alrenix.app.AppMb;

public class w_base extends AppCompatActivity {
    /**
     * Font arrays are indexed by TypeTextStyle.getInt and must be filled with Init*Fonts
     * before the getters run.
     */
    private static Typeface[] CardFonts;
    private static Typeface[] MainFonts;
    /**
     * Holds an array resource id, one of the R.array.color_theme_* values matched in
     * getCurrentTheme.
     */
    private static int colorTheme;
    private static TypeColorTheme typeColorTheme;

    static {
        // Until a setter runs, the sky colors and the white mode are used.
        colorTheme = R.array.color_theme_sky;
        typeColorTheme = TypeColorTheme.White;
    }

    public static void InitCardFonts(Typeface[] cardFonts) {
        CardFonts = cardFonts;
    }

    public static void InitMainFonts(Typeface[] mainFonts) {
        MainFonts = mainFonts;
    }

    public static Typeface getCardTextStyle(TypeTextStyle style) {
        // The array needs at least three entries, since italic maps to index 2.
        return CardFonts[TypeTextStyle.getInt(style)];
    }

    /**
     * Reads the color at the given position of the current theme array, getting 0 when that entry
     * is not a color. If the lookup throws, color_def_primary is read, using the theme-aware
     * overload from API 23 up. If that also throws, a fixed constant is returned.
     */
    public static int getColorFromIndex(int index) {
        int color;
        try {
            color = AppMb.getInstance().getResources().obtainTypedArray(colorTheme).getColor(index, 0);
        } catch (Exception e) {
            try {
                color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppMb.getInstance().getResources().getColor(R.color.color_def_primary, null) : AppMb.getInstance().getResources().getColor(R.color.color_def_primary);
            } catch (Exception e2) {
                color = 7960953;
            }
        }
        return color;
    }

    public static int getColorTheme() {
        return colorTheme;
    }

    public static Typeface getMainTextStyle(TypeTextStyle style) {
        return MainFonts[TypeTextStyle.getInt(style)];
    }

    public static int getPrimaryColor() {
        // The primary color is the third entry, index 2, of the current theme array.
        return getColorFromIndex(2);
    }

    public static TypeColorTheme getTypeColorTheme() {
        return typeColorTheme;
    }

    public static void setColorTheme(int currColorTheme) {
        colorTheme = currColorTheme;
    }

    public static void setTypeColorTheme(TypeColorTheme typeColorTheme) {
        w_base.typeColorTheme = typeColorTheme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the window and views the activity creates
        // are built with it.
        setTheme(getCurrentTheme());
        super.onCreate(savedInstanceState);
    }

    /**
     * Black mode picks the Dark variant and white mode the Light variant of the style matching
     * colorTheme. For example, color_theme_grass in black mode gives AppThemeDarkGrass. An
     * unmatched id keeps AppThemeDark in black mode and gets AppThemeLight otherwise.
     */
    public int getCurrentTheme() {
        int themeResId = R.style.AppThemeDark;
        switch (getColorTheme()) {
            case R.array.color_theme_blood:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkBlood : R.style.AppThemeLightBlood;
                break;
            case R.array.color_theme_blossom:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkBlossom : R.style.AppThemeLightBlossom;
                break;
            case R.array.color_theme_candy:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkCandy : R.style.AppThemeLightCandy;
                break;
            case R.array.color_theme_dark:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkDark : R.style.AppThemeLightDark;
                break;
            case R.array.color_theme_deep:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkDeep : R.style.AppThemeLightDeep;
                break;
            case R.array.color_theme_grape:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkGrape: R.style.AppThemeLightGrape;
                break;
            case R.array.color_theme_grass:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkGrass : R.style.AppThemeLightGrass;
                break;
            case R.array.color_theme_orange:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkOrange : R.style.AppThemeLightOrange;
                break;
            // This id behaves like the default case: AppThemeDark in black mode, AppThemeLight
            // otherwise.
            case 2130837540:
                if (getTypeColorTheme() != TypeColorTheme.Black) {
                    themeResId = R.style.AppThemeLight;
                    break;
                }
                break;
            // This id maps to the Sea styles.
            case 2130837541:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkSea : R.style.AppThemeLightSea;
                break;
            case R.array.color_theme_sky:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkSky : R.style.AppThemeLightSky;
                break;
            case R.array.color_theme_snow:
                themeResId = getTypeColorTheme() == TypeColorTheme.Black ? R.style.AppThemeDarkSnow : R.style.AppThemeLightSnow;
                break;
            default:
                if (getTypeColorTheme() != TypeColorTheme.Black) {
                    themeResId = R.style.AppThemeLight;
                    break;
                }
                break;
        }
        return themeResId;
    }

    /**
     * Light or dark mode. getInt gives White 1 and Black 0, and getMode maps 1 back to White and
     * any other int to Black, so stored values round-trip.
     */
    public enum TypeColorTheme {
        White,
        Black;

        public static int getInt(TypeColorTheme theme) {
            switch (theme) {
                case White:
                    return 1;
                default:
                    return 0;
            }
        }

        public static TypeColorTheme getMode(int mode) {
            switch (mode) {
                case 1:
                    return White;
                default:
                    return Black;
            }
        }
    }

    /**
     * Text weight used as the index into the font arrays: normal 0, bold 1, italic 2. getMode maps
     * any int outside 0 to 2 to normal.
     */
    public enum TypeTextStyle {
        normal,
        bold,
        italic;

        public static int getInt(TypeTextStyle typeface) {
            switch (typeface) {
                case bold:
                    return 1;
                case italic:
                    return 2;
                default:
                    return 0;
            }
        }

        public static TypeTextStyle getMode(int mode) {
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
}
