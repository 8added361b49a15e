/*
 * Handles the single-day date filter picker. A picked date is turned into that day's bounds and
 * saved to preferences with the Day period code, then the owner reloads its data; cancelling only
 * rebuilds the filter controls.
 */
package ru.alrenix.appui;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import ru.alrenix.device.DatePeriod;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;

final class DateFilterListener implements CalendarDatePickerDialogFragment.OnDateSetListener {
	final w_one owner;

	DateFilterListener(w_one owner)
	{
		this.owner = owner;
	}

	public void onCancel() {
		owner.InitFiltersUi();
	}

	@Override
	public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
		// dayBounds returns a two-element array: index 0 is the day's start and index 1 is its
		// end, and both are stored.
		long[] date = TimeFormatter.dayBounds(year,
				monthOfYear,
				dayOfMonth);

		owner.filtrDateType = DatePeriod.Day;

		Preferences.getInstance(owner).putInt("FILTER_DATE_TYPE", DatePeriod.toCode(DatePeriod.Day));
		Preferences.getInstance(owner).putLong("FILTER_DATE_START", date[0]);
		Preferences.getInstance(owner).putLong("FILTER_DATE_END", date[1]);

		owner.firstLoad = true;
		owner.InformationRefresh();
	}
}
