/*
 * Forwards a tap on the plugin download preference to the fragment's showDialogDownloadPlugsSync
 * and reports it handled.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class PlugsDownloadClickListener implements Preference.OnPreferenceClickListener {
        final f_sync_settings syncSettingsFragment;

        PlugsDownloadClickListener(f_sync_settings fragment) {
            syncSettingsFragment = fragment;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            syncSettingsFragment.showDialogDownloadPlugsSync();
            return true;
        }
    }
