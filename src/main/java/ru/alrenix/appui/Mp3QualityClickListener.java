/*
 * Builds a ten-entry dialog of MP3 quality levels 0 to 9 with the stored SET_MP3_QUALITY level
 * preselected, and hands the level array to Mp3QualitySelectionListener, which saves the pick.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class Mp3QualityClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;
    final PreferenceScreen screen;

    Mp3QualityClickListener(f_settings settingsFragment, PreferenceScreen preferenceScreen) {
        settings = settingsFragment;
        screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int size = 10;
        // The default of 7 applies when nothing is stored; a stored value outside 0 to 9 leaves
        // the selection at 0.
        int curIndex = Preferences.getInstance(settings.getActivity()).getIntOrDefault("SET_MP3_QUALITY", 7);
        String[] items = new String[size];
        int[] levels = new int[size];
        int selected = 0;
        for (int i = 0; i < size; i++) {
            // levels[i] equals i, so the list index and the stored level coincide.
            levels[i] = i;
            if (i == curIndex) {
                selected = i;
            }
            // Only the two ends get titles: item 0 reads "0 - " plus the low title, item 9 reads
            // "9 - " plus the high title, and the rest show just the digit.
            if (i == 0) {
                items[i] = String.valueOf(i) + " - " + settings.getString(R.string.mb_app_settings_quality_options_title_low);
            } else {
                if (i == 9) {
                    items[i] = String.valueOf(i) + " - " + settings.getString(R.string.mb_app_settings_quality_options_title_hight);
                } else {
                    items[i] = String.valueOf(i);
                }
            }
        }

        new MaterialDialog.Builder(settings.getActivity())
                .title(R.string.mb_app_settings_category_mp3_quality)
                .items(items)
                .itemsCallbackSingleChoice(selected, new Mp3QualitySelectionListener(this, levels))
                .show();
        return true;
    }
};
