/*
 * Applies the date filter chosen in a spinner. Item 0 clears the filter, and the middle items map
 * to a DatePeriod and reload at once. The last two items open a date picker and store nothing
 * here. When IsNeedCheckDateFilters is false, one selection is ignored and the flag is set back to
 * true.
 */
package ru.alrenix.appui;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import java.util.Calendar;

import ru.alrenix.R;
import ru.alrenix.device.DatePeriod;
import ru.alrenix.prefs.Preferences;

final class DateFilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    final w_one owner;

    DateFilterSpinnerListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int stored = Preferences.getInstance(owner).getIntOrDefault("FILTER_DATE_TYPE", 0);
        // the last two entries open a date picker: a single day, then a period
        int singleDayItem = owner.getResources().getStringArray(R.array.filter_date).length - 2;
        // For example, with five entries, item 3 opens the single-day picker and item 4 the period
        // picker.
        int periodItem = owner.getResources().getStringArray(R.array.filter_date).length - 1;
        // Reselecting the stored item, or any selection while the flag is off, changes nothing
        // except setting the flag back to true.
        if (i == stored || !owner.IsNeedCheckDateFilters) {
            owner.IsNeedCheckDateFilters = true;
        } else if (i == periodItem) {
            FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
            Calendar today = Calendar.getInstance();
            // The picker opens on today.
            CalendarDatePickerDialogFragment picker = CalendarDatePickerDialogFragment.newInstance(owner.periodDaySetup, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            // Non-cancelable, so the back key or a tap outside does not dismiss the picker.
            picker.setCancelable(false);
            // The dark picker style is used for the Black theme and the light style for every
            // other theme.
            picker.setThemeCustom(w_base.getTypeColorTheme() == w_base.TypeColorTheme.Black ? R.style.DatePickerMaterial_Dark : R.style.DatePickerMaterial_Light);
            // Each picker has its own fragment tag, so the period and single-day pickers are told
            // apart in the fragment manager.
            picker.show(supportFragmentManager, "fragment_date_picker_name_period");
        } else if (i == singleDayItem) {
            FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
            Calendar today = Calendar.getInstance();
            // Same steps as the period branch, but with the single-day callback and tag.
            CalendarDatePickerDialogFragment picker = CalendarDatePickerDialogFragment.newInstance(owner.signleDaySetup, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            picker.setCancelable(false);
            picker.setThemeCustom(w_base.getTypeColorTheme() == w_base.TypeColorTheme.Black ? R.style.DatePickerMaterial_Dark : R.style.DatePickerMaterial_Light);
            picker.show(supportFragmentManager, "fragment_date_picker_name_single");
        } else if (i == 0) {
            // Item 0 stores 0 and sets the date filter to null before reloading.
            Preferences.getInstance(owner).putInt("FILTER_DATE_TYPE", i);
            owner.filtrDateType = null;
            owner.firstLoad = true;
            owner.InformationRefresh();
        } else {
            Preferences.getInstance(owner).putInt("FILTER_DATE_TYPE", i);
            // Other items map by their position, so item 2 becomes DatePeriod.fromCode(2).
            owner.filtrDateType = DatePeriod.fromCode(i);
            owner.firstLoad = true;
            owner.InformationRefresh();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
