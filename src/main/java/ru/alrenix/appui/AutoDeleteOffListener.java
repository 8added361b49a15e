/*
 * Turns automatic record deletion off by writing 0 to AUTO_DELETE_RECORDS and to
 * AUTO_DELETE_RECORDS_PARAMETER, then redraws the DELETE_AVTO preference from the new values.
 */
package ru.alrenix.appui;

import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class AutoDeleteOffListener implements MaterialDialog.SingleButtonCallback {
        final f_record_settings fragment;

        AutoDeleteOffListener(f_record_settings fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            Preferences.getInstance(fragment.getActivity()).putInt("AUTO_DELETE_RECORDS", 0);
            Preferences.getInstance(fragment.getActivity()).putInt("AUTO_DELETE_RECORDS_PARAMETER", 0);
            // The redraw comes after both writes so it reads the cleared values. The cast requires
            // DELETE_AVTO to be a PreferenceScreen.
            fragment.repaintViewAutoDelete((PreferenceScreen) fragment.findPreference("DELETE_AVTO"));
        }
    }
