/*
 * Preference click handler that asks the record settings fragment to show its flag selection
 * dialog with false as the argument.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class FlagDialogOffListener implements Preference.OnPreferenceClickListener {
    final f_record_settings fragment;

    FlagDialogOffListener(f_record_settings recordSettingsFragment) {
        this.fragment = recordSettingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The matching on-listener passes true here.
        this.fragment.ShowDialogSelectPriznak(false);
        return true;
    }
}
