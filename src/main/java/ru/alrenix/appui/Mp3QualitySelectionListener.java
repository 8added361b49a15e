/*
 * Receives the level array built by Mp3QualityClickListener and maps the tapped index to a level
 * through it before storing.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

/**
 * Stores the chosen MP3 quality level and updates the preference summary.
 */
final class Mp3QualitySelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    final Mp3QualityClickListener parent;
    final int[] levels;

    Mp3QualitySelectionListener(Mp3QualityClickListener clickListener, int[] levels) {
        parent = clickListener;
        this.levels = levels;
    }

    @Override
    public final boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        int selected = levels[which];
        Preferences.getInstance(parent.settings.getActivity()).putInt("SET_MP3_QUALITY", selected);
        // The summary format gets the level itself as its argument, e.g. 7 when the eighth item is
        // tapped.
        parent.screen.setSummary(String.format(parent.settings.getString(R.string.mb_app_settings_mp3_quality_summary), selected));
        return true;
    }
}
