/*
 * Starts the test-call flow through the settings fragment's initTestCall when the preference is
 * clicked, and reports the click as handled.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class TestCallClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;

    TestCallClickListener(f_settings settingsFragment) {
        settings = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        settings.initTestCall();
        return true;
    }
};
