/*
 * Opens the FAQ web page through the fragment's openWebBroLink when the preference is tapped, and
 * reports the tap as handled.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class FaqClickListener implements Preference.OnPreferenceClickListener {
        final f_settings settingsFragment;

        FaqClickListener(f_settings fragment) {
            settingsFragment = fragment;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            settingsFragment.openWebBroLink("https://recorder.example/?p=faq");
            return true;
        }
    }
