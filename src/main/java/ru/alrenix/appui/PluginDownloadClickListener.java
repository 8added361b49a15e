/*
 * Routes a tap on the download-plugins preference to f_sync_settings.showDialogDownloadPlugsSync
 * and returns true to mark the click handled.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

/**
 * Download plugins button.
 *
 */
final class PluginDownloadClickListener implements Preference.OnPreferenceClickListener {
    final f_sync_settings settings;

    PluginDownloadClickListener(f_sync_settings settings) {
        this.settings = settings;
    }

    @Override public boolean onPreferenceClick(Preference p1) {
        settings.showDialogDownloadPlugsSync();
        return true;
    }
}
