/*
 * Forwards a tap on a preference to the record settings fragment's statistics calculation.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class CalculateStatPreferenceListener implements Preference.OnPreferenceClickListener {
    final f_record_settings fragment;

    CalculateStatPreferenceListener(f_record_settings recordSettingsFragment) {
        this.fragment = recordSettingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.fragment.calculateStat();
        // Returning true marks the click as handled.
        return true;
    }
}
