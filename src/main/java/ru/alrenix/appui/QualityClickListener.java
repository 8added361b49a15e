/*
 * Shows twelve OGG quality choices labelled 1 to 12 and preselects the one whose entry in the
 * qualities array equals the stored SET_OGG_QUALITY float; QualitySelectionListener saves the
 * pick.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class QualityClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;
    final float[] qualities;
    final PreferenceScreen screen;

    QualityClickListener(f_settings settingsFragment, float[] qualityValues, PreferenceScreen preferenceScreen) {
        settings = settingsFragment;
        qualities = qualityValues;
        screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        float curQuality = Preferences.getInstance(settings.getActivity()).getFloat("SET_OGG_QUALITY");
        // Label i and qualities[i] are paired by position.
        String[] items = { "1 - min", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12 - max" };
        int selected = 0;
        for (int i = 0; i < qualities.length; i++) {
            // Exact float equality matches values written by QualitySelectionListener, which
            // stores entries of this same array; a value not found leaves the first item selected.
            if (qualities[i] == curQuality) {
                selected = i;
                break;
            }
        }

        new MaterialDialog.Builder(settings.getActivity())
                .title(R.string.mb_app_settings_category_quality)
                .items(items)
                .itemsCallbackSingleChoice(selected, new QualitySelectionListener(this, items))
                .show();
        return true;
    }
};
