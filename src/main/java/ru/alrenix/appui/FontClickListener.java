package ru.alrenix.appui;

import android.support.v7.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

/**
 * Lists the fonts under assets/fonts and preselects the stored one (none while the system font is used).
 */
final class FontClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;

    FontClickListener(f_settings settingsFragment) {
        settings = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Asset base names; the titles of R.array.font_titles are shown in the same order.
        String[] names = settings.getResources().getStringArray(R.array.font_names);
        String current = Preferences.getInstance(settings.getActivity()).getStringOrDefault("FONT_APP_MAIN", "");
        // -1 preselects nothing. This happens when the stored name is empty or no longer in
        // font_names.
        int selected = -1;
        for (int i = 0; i < names.length; i++) {
            // Exact, case-sensitive match against the stored name.
            if (names[i].equals(current)) {
                selected = i;
                break;
            }
        }

        // font_titles must match font_names item for item, since one index selects in both.
        new MaterialDialog.Builder(settings.getActivity())
                .title(R.string.select_font)
                .items(R.array.font_titles)
                .itemsCallbackSingleChoice(selected, new FontSelectionListener(this, names))
                .show();
        return true;
    }
}
