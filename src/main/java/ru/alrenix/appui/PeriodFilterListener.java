/*
 * Drives a two-step date-range pick. The first date chosen is kept as its day's start under
 * tmp_period_start, and a second, non-cancelable picker is shown. The second date ends the range:
 * the Period type, the start and the end are saved, the temporary key is cleared and the owner
 * reloads. Cancelling recomputes the owner's period and rebuilds the filter controls.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import android.support.v4.app.FragmentManager;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import java.util.Calendar;

import ru.alrenix.device.DatePeriod;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;

final class PeriodFilterListener implements CalendarDatePickerDialogFragment.OnDateSetListener {
	final w_one owner;

	PeriodFilterListener(w_one owner)
	{
		this.owner = owner;
	}

	public void onCancel() {
		owner.CalcDatePeriod();
		owner.InitFiltersUi();
	}

	@Override
	public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
		long periodStart = Preferences.getInstance(owner).getLong("tmp_period_start");
		// A nonzero tmp_period_start means this call is the second pick. Zero means no start has
		// been chosen yet.
		if(periodStart != 0)
		{
			long[] date = TimeFormatter.dayBounds(year,
					monthOfYear,
					dayOfMonth);
			owner.filtrDateType = DatePeriod.Period;

			Preferences.getInstance(owner).putInt("FILTER_DATE_TYPE", DatePeriod.toCode(DatePeriod.Period));
			Preferences.getInstance(owner).putLong("FILTER_DATE_START", Preferences.getInstance(owner).getLong("tmp_period_start"));
			// Only the end bound of the second day is used, so a range picked as day A then day B
			// covers A's start through B's end.
			Preferences.getInstance(owner).putLong("FILTER_DATE_END", date[1]);
			// Resetting the key to 0 makes the next onDateSet begin a new range.
			Preferences.getInstance(owner).putLong("tmp_period_start", 0L);

			owner.firstLoad = true;
			owner.InformationRefresh();
		}
		else
		{
			long[] date = TimeFormatter.dayBounds(year,
					monthOfYear,
					dayOfMonth);
			// Only the start bound of the first day is kept for later.
			Preferences.getInstance(owner).putLong("tmp_period_start", date[0]);

			FragmentManager fm = owner.getSupportFragmentManager();
			Calendar c = Calendar.getInstance();
			// The second picker opens at the owner's filtrStartDate, not at the date just picked,
			// and reports back to owner.periodDaySetup.
			c.setTimeInMillis(owner.filtrStartDate);
			CalendarDatePickerDialogFragment calendarDatePickerDialogFragment = CalendarDatePickerDialogFragment.newInstance(
					owner.periodDaySetup,
					c.get(Calendar.YEAR),
					c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH)
			);
			calendarDatePickerDialogFragment.setCancelable(false);
			// Uses the dark picker style for the Black theme and the light style otherwise.
			calendarDatePickerDialogFragment.setThemeCustom(w_base.getTypeColorTheme()==w_base.TypeColorTheme.Black ? R.style.BetterPickersDialogFragment : R.style.BetterPickersDialogFragment_Light);
			calendarDatePickerDialogFragment.show(fm, "fragment_date_picker_name_period");
		}
	}
}
