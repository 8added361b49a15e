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
        FragmentManager fm = ((w_base) this.fragment.getActivity()).getSupportFragmentManager();
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are year, month and day of month, so the picker opens on today; the
        // month is zero based.
        CalendarDatePickerDialogFragment cdp = CalendarDatePickerDialogFragment.newInstance(this.fragment, calendar.get(1), calendar.get(2), calendar.get(5));
        // The picker style follows the app theme: the dark style for the Black theme, the light
        // style otherwise.
        cdp.setThemeCustom(w_base.getTypeColorTheme() == w_base.TypeColorTheme.Black ? R.style.BetterPickersDialogFragment : R.style.BetterPickersDialogFragment_Light);
        cdp.show(fm, "fragment_date_picker_name");
        return true;
    }
}
