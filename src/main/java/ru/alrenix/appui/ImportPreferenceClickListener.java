/*
 * Handles a click on the import preference by asking the hosting activity, which must be a
 * w_record_settings, to show its import dialog. Returning true marks the click handled.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

final class ImportPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final f_record_settings settings;

    ImportPreferenceClickListener(f_record_settings f_record_settings) {
        this.settings = f_record_settings;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        ((w_record_settings) this.settings.getActivity()).showDialogForImport();
        return true;
    }
}
