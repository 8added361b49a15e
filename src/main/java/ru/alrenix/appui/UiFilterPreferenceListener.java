/*
 * Preference click handler that opens a multi-choice dialog of filter values for the record view.
 * The fragment supplies the indices that start ticked. FiltersSelectionListener receives the
 * multi-choice callback, and FiltersSaveListener runs when OK is pressed. Both are given this
 * listener, which holds the fragment and the preference screen.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class UiFilterPreferenceListener implements Preference.OnPreferenceClickListener {
    final f_record_settings fragment;
    final PreferenceScreen screen;

    UiFilterPreferenceListener(f_record_settings recordSettingsFragment, PreferenceScreen preferenceScreen) {
        this.fragment = recordSettingsFragment;
        this.screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // autoDismiss closes the dialog once OK is pressed.
        new MaterialDialog.Builder(this.fragment.getActivity()).title(R.string.ViewFilter).items(R.array.PriznakValues).itemsCallbackMultiChoice(this.fragment.getDefUiFilters(), new FiltersSelectionListener(this)).positiveText(R.string.ok).onPositive(new FiltersSaveListener(this)).autoDismiss(true).show();
        return true;
    }
}
