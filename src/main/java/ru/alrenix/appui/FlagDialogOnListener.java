/*
 * Preference click handler that asks the record settings fragment to show its flag selection
 * dialog with true as the argument.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class FlagDialogOnListener implements Preference.OnPreferenceClickListener {
    final f_record_settings fragment;

    FlagDialogOnListener(f_record_settings recordSettingsFragment) {
        this.fragment = recordSettingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The matching off-listener passes false here.
        this.fragment.ShowDialogSelectPriznak(true);
        return true;
    }
}
