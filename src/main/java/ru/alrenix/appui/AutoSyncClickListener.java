/*
 * Opens a seek bar dialog for the pause stored under AUTO_SYNC_NOTIFY_CLOSE_PAUSE, starting at the
 * saved value or at 5. The save button goes to AutoSyncSaveListener and the neutral input button
 * to AutoSyncInputListener. Both paths store the new value and then redraw the auto-sync category
 * through the fragment.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.NumberFormat;

import ru.alrenix.prefs.Preferences;
import ru.alrenix.R;

final class AutoSyncClickListener implements Preference.OnPreferenceClickListener {
        final f_sync_settings syncSettingsFragment;
        /**
         * syncEnabled, syncNotify and syncType are fixed when this listener is created and are
         * passed unchanged to uiAutoSyncCategory after a save. The redraw therefore uses the state
         * captured at construction, not any later change.
         */
        final boolean syncEnabled;
        final boolean syncNotify;
        final int syncType;

        AutoSyncClickListener(f_sync_settings fragment, boolean syncEnabled, boolean syncNotify, int syncType) {
            syncSettingsFragment = fragment;
            this.syncEnabled = syncEnabled;
            this.syncNotify = syncNotify;
            this.syncType = syncType;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            SeekBarDialog.Builder builder = new SeekBarDialog.Builder(syncSettingsFragment.getActivity());
            builder.title(R.string.sync_auto_close_title);
            builder.content(R.string.sync_auto_close_content);
            // The range of 0 to 120 with a default of 5 matches the auto-close slider.
            builder.seekbar(0, 120, Preferences.getInstance(syncSettingsFragment.getActivity()).getIntOrDefault("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", 5));
            builder.progressPercentFormat(NumberFormat.getNumberInstance());
            builder.positiveText(R.string.save);
            builder.neutralText(R.string.input);
            builder.negativeText(R.string.cancel_send);
            builder.onPositive(new AutoSyncSaveListener(this));
            builder.onNeutral(new AutoSyncInputListener(this));
            builder.show();
            return true;
        }
    }
