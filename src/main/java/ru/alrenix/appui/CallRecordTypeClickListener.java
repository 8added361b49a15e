/*
 * Shows a single-choice dialog of the records_types array with the stored
 * PREF_TYPES_CALL_FOR_RECORDING index preselected. CallRecordTypeSelectionListener only accepts
 * each tap, and the choice is saved only when the positive button fires
 * CallRecordTypeConfirmListener.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.prefs.Preferences;

final class CallRecordTypeClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;
    final PreferenceScreen screen;

    CallRecordTypeClickListener(f_settings settingsFragment, PreferenceScreen preferenceScreen) {
        settings = settingsFragment;
        screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The default of 0 preselects the first entry when nothing is stored yet.
        int selected = Preferences.getInstance(settings.getActivity()).getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0);
        new MaterialDialog.Builder(settings.getActivity())
                .title(R.string.mb_pref_types_call_to_record_title)
                .items(R.array.records_types)
                .itemsCallbackSingleChoice(selected, new CallRecordTypeSelectionListener(this))
                .positiveText(R.string.mb_common_button_yes)
                .negativeText(R.string.mb_common_button_no)
                .onPositive(new CallRecordTypeConfirmListener(this))
                .show();
        return true;
    }
}
