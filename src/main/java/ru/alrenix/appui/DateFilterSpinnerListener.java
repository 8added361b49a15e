package ru.alrenix.appui;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import java.util.Calendar;

import ru.alrenix.R;
import ru.alrenix.device.DatePeriod;
import ru.alrenix.prefs.Preferences;

/**
 * Picker items show a date dialog instead of saving directly.
 */
final class DateFilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    DateFilterSpinnerListener(w_one w_one1) {
        owner = w_one1;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int intOrDefault = Preferences.getInstance(owner).getIntOrDefault("FILTER_DATE_TYPE", 0);
        // the last two entries open a date picker: a single day, then a period
        int length = owner.getResources().getStringArray(R.array.filter_date).length - 2;
        int length2 = owner.getResources().getStringArray(R.array.filter_date).length - 1;
        // Reselecting the same item, or a programmatic change when the check flag is cleared, only
        // re-arms the flag, so the next real pick is handled.
        if (i == intOrDefault || !owner.IsNeedCheckDateFilters) {
            owner.IsNeedCheckDateFilters = true;
        } else if (i == length2) {
            FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
            Calendar instance = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are year, month and day of month, so the picker opens on
            // today.
            CalendarDatePickerDialogFragment newInstance = CalendarDatePickerDialogFragment.newInstance(owner.periodDaySetup, instance.get(1), instance.get(2), instance.get(5));
            // Not cancelable, so the picker closes only through its own callback.
            newInstance.setCancelable(false);
            newInstance.setThemeCustom(w_base.getTypeColorTheme() == w_base.TypeColorTheme.Black ? R.style.DatePickerMaterial_Dark : R.style.DatePickerMaterial_Light);
            newInstance.show(supportFragmentManager, "fragment_date_picker_name_period");
        } else if (i == length) {
            FragmentManager supportFragmentManager2 = owner.getSupportFragmentManager();
            Calendar instance2 = Calendar.getInstance();
            CalendarDatePickerDialogFragment newInstance2 = CalendarDatePickerDialogFragment.newInstance(owner.signleDaySetup, instance2.get(1), instance2.get(2), instance2.get(5));
            newInstance2.setCancelable(false);
            newInstance2.setThemeCustom(w_base.getTypeColorTheme() == w_base.TypeColorTheme.Black ? R.style.DatePickerMaterial_Dark : R.style.DatePickerMaterial_Light);
            newInstance2.show(supportFragmentManager2, "fragment_date_picker_name_single");
        } else if (i == 0) {
            Preferences.getInstance(owner).putInt("FILTER_DATE_TYPE", i);
            w_one w_one = owner;
            w_one.filtrDateType = null;
            w_one.firstLoad = true;
            w_one.InformationRefresh();
        } else {
            Preferences.getInstance(owner).putInt("FILTER_DATE_TYPE", i);
            w_one w_one2 = owner;
            w_one2.filtrDateType = DatePeriod.fromCode(i);
            w_one2.firstLoad = true;
            w_one2.InformationRefresh();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
