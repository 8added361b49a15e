/*
 * Preference click handler that opens a calendar date picker for the record settings fragment. The
 * picker starts on today's date and uses a theme that matches the app's color theme. The fragment
 * itself is passed as the picker's callback, so the chosen date goes back to it.
 */
package ru.alrenix.appui;

import android.support.v4.app.FragmentManager;
import android.support.v7.preference.Preference;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import java.util.Calendar;

import ru.alrenix.R;

final class DatePickerPreferenceListener implements Preference.OnPreferenceClickListener {
    final f_record_settings fragment;

    DatePickerPreferenceListener(f_record_settings recordSettingsFragment) {
        this.fragment = recordSettingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        FragmentManager fm = this.fragment.getActivity().getSupportFragmentManager();
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today; the month is zero based.
        CalendarDatePickerDialogFragment cdp = CalendarDatePickerDialogFragment.newInstance(this.fragment, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The Black theme gets the dark picker style, and any other theme gets the light one.
        cdp.setThemeCustom(w_base.getTypeColorTheme() == w_base.TypeColorTheme.Black ? R.style.BetterPickersDialogFragment : R.style.BetterPickersDialogFragment_Light);
        // The tag names the dialog within the activity's fragment manager.
        cdp.show(fm, "fragment_date_picker_name");
        return true;
    }
}
