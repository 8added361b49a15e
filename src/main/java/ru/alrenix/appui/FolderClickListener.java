/*
 * Forwards a tap on the folder preference to the fragment's showFolderDialog and returns true to
 * mark it handled.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class FolderClickListener implements Preference.OnPreferenceClickListener {
        final f_settings settingsFragment;

        FolderClickListener(f_settings fragment) {
            settingsFragment = fragment;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            settingsFragment.showFolderDialog();
            return true;
        }
    }
