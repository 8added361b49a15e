/*
 * Opens the pause setting dialog when its preference is clicked: a seek bar from 0 to 30, started
 * at the stored PAUSE_START_RECORD. OK saves the position through PausePositiveListener, the
 * neutral "input" button opens typed entry through PauseNeutralListener, and cancel only closes.
 * Both listeners keep a reference to this object to reach the settings fragment and the screen
 * whose summary they refresh.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.NumberFormat;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class PauseRecordClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;
    final PreferenceScreen screen;

    PauseRecordClickListener(f_settings settingsFragment, PreferenceScreen preferenceScreen) {
        this.settings = settingsFragment;
        this.screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SeekBarDialog.Builder builder = new SeekBarDialog.Builder(this.settings.getActivity());
        builder.title(R.string.pause_record_title);
        builder.content(R.string.pause_record_content);
        // Range 0 to 30; 0 is used when no pause has been stored yet.
        builder.seekbar(0, 30, Preferences.getInstance(this.settings.getActivity()).getInt("PAUSE_START_RECORD", 0));
        builder.progressPercentFormat(NumberFormat.getNumberInstance());
        builder.positiveText(R.string.ok);
        builder.neutralText(R.string.input);
        builder.negativeText(R.string.dialog_cancel_btn);
        builder.onPositive(new PausePositiveListener(this));
        builder.onNeutral(new PauseNeutralListener(this));
        builder.show();
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
