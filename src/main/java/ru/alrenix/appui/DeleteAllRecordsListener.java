/*
 * Acts at once on click, with no confirmation step in this listener, and passes the fragment's
 * activity to the deleter.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

import ru.alrenix.call.CallRecordsDeleter;

/**
 * Click listener that deletes all call records through CallRecordsDeleter.
 */
final class DeleteAllRecordsListener implements Preference.OnPreferenceClickListener {
    final f_record_settings fragment;

    DeleteAllRecordsListener(f_record_settings recordSettings) {
        fragment = recordSettings;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A new deleter is built for each click.
        new CallRecordsDeleter(fragment.getActivity()).deleteAll();
        return true;
    }
}
