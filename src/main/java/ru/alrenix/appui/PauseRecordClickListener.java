package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.NumberFormat;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

/**
 * Opens a seekbar dialog for the recording start pause, limited to 0..30 and starting at the saved
 * value.
 */
final class PauseRecordClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;
    final PreferenceScreen screen;

    PauseRecordClickListener(f_settings f_settings, PreferenceScreen preferenceScreen) {
        this.settings = f_settings;
        this.screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SeekBarDialog.Builder normalOrCustomSeekbarBuilder = new SeekBarDialog.Builder(this.settings.getActivity());
        normalOrCustomSeekbarBuilder.title(R.string.pause_record_title);
        normalOrCustomSeekbarBuilder.content(R.string.pause_record_content);
        normalOrCustomSeekbarBuilder.seekbar(0, 30, Preferences.getInstance(this.settings.getActivity()).getInt("PAUSE_START_RECORD", 0));
        // A plain number format shows the progress as a number instead of a percentage.
        normalOrCustomSeekbarBuilder.progressPercentFormat(NumberFormat.getNumberInstance());
        normalOrCustomSeekbarBuilder.positiveText(R.string.ok);
        // The neutral button opens a text input for typing the value exactly.
        normalOrCustomSeekbarBuilder.neutralText(R.string.input);
        normalOrCustomSeekbarBuilder.negativeText(R.string.dialog_cancel_btn);
        normalOrCustomSeekbarBuilder.onPositive(new PausePositiveListener(this));
        normalOrCustomSeekbarBuilder.onNeutral(new PauseNeutralListener(this));
        normalOrCustomSeekbarBuilder.show();
        return true;
    }
}
