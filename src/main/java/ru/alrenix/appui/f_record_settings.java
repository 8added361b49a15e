/*
 * Settings screen for call records. It loads the preference XML, attaches a click listener to each
 * action screen, and fills in the summaries. The listener objects receive this fragment so they
 * can call back into its dialog and deletion helpers. Auto-delete settings are stored as a type
 * (setId + 1) and a parameter, and repaintViewAutoDelete reads them back. UI filters are stored as
 * a comma-separated flag string, where missing positions count as selected. The change listener is
 * registered in onResume and removed in onPause, so list summaries only update while the screen is
 * visible.
 */
package ru.alrenix.appui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;
import android.text.format.DateUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.call.CallRecordsDeleter;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.device.FileUtils;
import ru.alrenix.device.TimeFormatter;

/**
 * Фрагмент настроек записей
 */
public class f_record_settings extends PreferenceFragmentCompat
	implements SharedPreferences.OnSharedPreferenceChangeListener, CalendarDatePickerDialogFragment.OnDateSetListener
{
	/**
	 * Tag used to find a date picker already held by the activity's fragment manager, so onResume
	 * can point its callback back at this fragment.
	 */
	private static final String FRAG_TAG_DATE_PICKER = "fragment_date_picker_name";
	/**
	 * If a dialog is still showing in onDestroy, it is dismissed and the reference dropped, so it
	 * cannot outlive the fragment.
	 */
	MaterialDialog iDialog;

	// подключить все нужные настройки
	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
	{
		// The XML must be added before BindControls, because every findPreference key there comes
		// from it; a missing key would return null and the next call on it would throw.
		addPreferencesFromResource(R.xml.prefs_record);
		BindControls();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Pairs with the registration in onResume, so summary updates stop while the fragment is
		// paused.
		getPreferenceScreen().getSharedPreferences()
			 .unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onDestroy()
	{
		if (iDialog != null)
		{
			if (iDialog.isShowing())
			{
				iDialog.dismiss();
			}
			iDialog = null;
		}
		super.onDestroy();
	}

	// выполняем связывание хранилища настроек и листенера
	@Override
	public void onResume()
	{
		super.onResume();
		// A picker may already be held by the fragment manager at this point; rebinding its
		// listener makes onDateSet run on this instance.
		CalendarDatePickerDialogFragment cdp =
			(CalendarDatePickerDialogFragment) getActivity().getSupportFragmentManager()
				.findFragmentByTag(FRAG_TAG_DATE_PICKER);
		if (cdp != null)
		{
			cdp.setOnDateSetListener(this);
		}
		getPreferenceScreen().getSharedPreferences()
			 .registerOnSharedPreferenceChangeListener(this);
	}

	// основная настройка собственно экрана
	private void BindControls()
	{
		ListPreference clickAction = (ListPreference) findPreference("CLICK_ON_PHONE_RECORD");
		ListPreference player = (ListPreference) findPreference("PLEER_RECORD");
		// Summaries show the current entry once here; onSharedPreferenceChanged refreshes them
		// when the value changes.
		clickAction.setSummary(clickAction.getEntry());
		player.setSummary(player.getEntry());
		PreferenceScreen screen = (PreferenceScreen) findPreference("DELETE_NON_FAVORITE");
		screen.setOnPreferenceClickListener(new DeleteAllRecordsListener(this));
		screen = (PreferenceScreen) findPreference("DELETE_OLD_RECORDS");
		screen.setOnPreferenceClickListener(new FlagDialogOffListener(this));
		//авто-удаление
		screen = (PreferenceScreen) findPreference("DELETE_AVTO");
		// The stored auto-delete state is painted before the listener is attached, so the summary
		// is correct on first display.
		repaintViewAutoDelete(screen);
		screen.setOnPreferenceClickListener(new FlagDialogOnListener(this));
		//удаление за день
		screen = (PreferenceScreen) findPreference("DELETE_SINGLE_DAY");
		screen.setOnPreferenceClickListener(new DatePickerPreferenceListener(this));
		//вычисление статистики за все время
		screen = (PreferenceScreen) findPreference("STAT_ALL");
		screen.setOnPreferenceClickListener(new CalculateStatPreferenceListener(this));
		//настройка фильтров
		screen = (PreferenceScreen) findPreference("SETS_UI_FILTERS");
		setSummaryUiFilters(screen);
		screen.setOnPreferenceClickListener(new UiFilterPreferenceListener(
		this, screen));
		//Экспорт
		screen = (PreferenceScreen) findPreference("EXPORT_MTD_PREF");
		screen.setOnPreferenceClickListener(new ExportPreferenceClickListener(this));
		//Импорт
		screen = (PreferenceScreen) findPreference("IMPORT_MTD_PREF");
		screen.setOnPreferenceClickListener(new ImportPreferenceClickListener(this));
	}

	/**
	 * With isPermanent, the choice is only saved and nothing is deleted. setId is stored plus one,
	 * so 0 still means "off": setId 0 with 30 saves type 1 and parameter 30, and the summary then
	 * reads acd_msg_225 with 30. Without isPermanent, the matching deletion runs at once.
	 */
	final void DeleteAction(boolean isPermanent, byte setId, int daysOrCount)
	{
		//Запоминание параметров автоматического удаления
		if (isPermanent)
		{
			Preferences.getInstance(getActivity()).putInt(
			    "AUTO_DELETE_RECORDS", setId + 1);
			Preferences.getInstance(getActivity()).putInt(
			    "AUTO_DELETE_RECORDS_PARAMETER", daysOrCount);
			//Выставляем у пунктов меню параметры, заданные пользователем
			PreferenceScreen screen = (PreferenceScreen) findPreference("DELETE_AVTO");
			repaintViewAutoDelete(screen);
		} //Без запоминания
		else
		{
			// setId values other than 0–3 match no case and delete nothing.
			switch (setId)
			{
				case 0:
				    new CallRecordsDeleter(getActivity()).deleteOlderThanDays(true, daysOrCount);
					break;
				case 1:
				    new CallRecordsDeleter(getActivity()).deleteExcessCountFavorite(true, daysOrCount);
					break;
				case 2:
				    new CallRecordsDeleter(getActivity()).deleteExcessCount(true, daysOrCount);
					break;
				case 3:
				    new CallRecordsDeleter(getActivity()).deleteShorterThan(true, daysOrCount);
					break;
			}
		}
	}

	/**
	 * 
	 * @param isAuto попросить запомнить выбор для автоматического удаления
	 */
	final void ShowDialogSelectPriznak(boolean isAuto)
	{
		// The items list and its callback are the same in both modes; isAuto is passed to the
		// callback so it knows whether the choice is saved or applied immediately.
		MaterialDialog.Builder b = new MaterialDialog.Builder(getActivity());

		// In auto mode a neutral button is added that is handled by AutoDeleteOffListener.
		if(isAuto)
		{
		    b.title(R.string.title_auto_delete_settings);
			b.content(R.string.acd_msg_230);
			b.neutralText(R.string.act_20);
			b.onNeutral(new AutoDeleteOffListener(this));
		}
		else
		{
		    b.title(R.string.acd_msg_267);
		    b.content(R.string.acd_msg_264);
		}
		b.items(R.array.unlimits_items_longclick);
		b.itemsCallback(new RecordLengthSelectCallback(this,isAuto));
		b.show();
	}

	final void calculateStat()
	{
		// Statistics are computed on a new background thread, off the UI thread; CallStatsLoader
		// gets this fragment.
		new Thread(new CallStatsLoader(this)).start();
	}

	final Integer[] getDefUiFilters()
	{
		// An empty or absent UI_FILTERS value means every filter is selected.
		String spSets =
		    Preferences.getInstance(getActivity()).getStringOrDefault("UI_FILTERS", "");
		String[] availTitles = getResources().getStringArray(R.array.list_filters);
		Integer[] selected;
		//если не задано, то все выбраны по умолчанию
		if (spSets.equals(""))
		{
			selected = new Integer[availTitles.length];
			for (int i = 0; i < selected.length; i++)
			{
				selected[i] = Integer.valueOf(i);
			}
		} //задано и использовано
		else
		{
			// Position i is checked only when its token is exactly "1". Example: 5 titles and
			// "1,0,1" give 0, 2, 3, 4, because 3 and 4 have no token. split drops trailing empty
			// tokens, so "1,," counts as one token.
			String[] chars = spSets.split(",");
			int overlayLen = chars.length;
			List<Integer> cached = new ArrayList();
			for (int i = 0; i < availTitles.length; i++)
			{
				//накладываем чек на тот набор, что определен настройками
				if (i < overlayLen)
				{
					if (chars[i].equals("1"))
					{
						cached.add(Integer.valueOf(i));
					}
				} //если значения нет в сохраненном конфиге, то оно выбрано
				else
				{
					cached.add(Integer.valueOf(i));
				}
			}
			selected = cached.toArray(new Integer[cached.size()]);
		}
		return selected;
	}

	final void repaintViewAutoDelete(PreferenceScreen p)
	{
		// Type 0 or parameter 0 both show "not active". Types 1–4 pick a format, and other type
		// values leave the summary unchanged.
		int type =
		    Preferences.getInstance(getActivity()).getIntOrDefault("AUTO_DELETE_RECORDS", 0);
		if (type == 0)
		{
			p.setSummary(getString(R.string.title_not_active));
		} else
		{
			int parametr = Preferences.getInstance(getActivity())
					.getIntOrDefault("AUTO_DELETE_RECORDS_PARAMETER", 0);
			if (parametr == 0)
			{
				p.setSummary(getString(R.string.title_not_active));
			} else
			{
				switch (type)
				{
					case 1:
					    p.setSummary(String.format(getString(R.string.acd_msg_225), parametr));
						break;
					case 2:
					    p.setSummary(String.format(getString(R.string.acd_msg_226), parametr));
						break;
					case 3:
					    // For type 3 the parameter is formatted as a file size rather than a plain
					    // number.
					    p.setSummary(String.format(getString(R.string.acd_msg_228),
					    FileUtils.formatSize(parametr)));
						break;
					case 4:
					    // For type 4 the parameter is in minutes and is converted to seconds: 90
					    // becomes formatDuration(5400).
					    p.setSummary(String.format(getString(R.string.acd_msg_227),
					    TimeFormatter.formatDuration(parametr * 60)));
						break;
				}
			}
		}
	}

	/**
	 * выводит диалог seekbar, который выбора какие записи подлежат удалению
	 * @param isInit нужно ли запоминать установленные выбора в настройках
	 * @param setId идентификатор параметра удаления
	 * @param res_msg ресурс сообщения
	 * @param res_dop_msg ресурс дополнительной поясняющей строки для выбора
	 * @param def_pos позиция курсора seekbar
	 * @param max максимальное значения
	 * @param min минимальное значения
	 * @param format_string ресурс формата вывода индикатора
	 * @param mode при 0 индикатор выводится в числовом формате
	 */
	final void seekBarForDeleteOutdated(boolean isInit, byte setId, int res_msg, int res_dop_msg,
	                                     int def_pos, int max, int min, int format_string, int mode,
	                                     SizeFormatter byFormatUser,
	                                     SizeFormatter byFormatUserProgress,
	                                     int res_edit_msg)
	{
		// Optional parts are skipped when their argument is 0 or null, so callers pass 0 or null
		// to leave them out. isInit switches the title to the auto-delete settings title in place
		// of res_msg.
		SeekBarDialog.Builder b = new SeekBarDialog.Builder(getActivity());
		if (isInit)
		{
		    b.title(R.string.title_auto_delete_settings);
		} else
		{
		    b.title(res_msg);
		}
		if (res_dop_msg != 0)
		{
			b.content(res_dop_msg);
		}
		b.seekbar(def_pos, max, min);
		if (mode == 0)
		{
			// Mode 0 shows the indicator in plain number format.
			b.progressPercentFormat(NumberFormat.getNumberInstance());
		}
		if (format_string != 0)
		{
			b.progressNumberFormat(getString(format_string));
		}
		if (byFormatUser != null)
		{
			b.setByFormatUser(byFormatUser);
		}
		if (byFormatUserProgress != null)
		{
			b.setByFormatUserProgress(byFormatUserProgress);
		}

		b.positiveText(R.string.msg_delete_text);
		b.neutralText(R.string.acd_msg_231);
		b.negativeText(R.string.msg_CANCEL);

		// The listeners receive def_pos, the slider's starting position, along with isInit and
		// setId, so they can pass them on to DeleteAction or to the range editor.
		b.onPositive(new DeleteActionClickListener(this, isInit, setId, def_pos));
		b.onNeutral(new EditRangeClickListener(this, res_msg, res_edit_msg, def_pos, isInit,
		                                                setId));
		b.show();
	}

	// загоняем сохраненное значение в итог и делаем текст
	final void setSummaryUiFilters(PreferenceScreen p)
	{
		// This decodes UI_FILTERS with the same rules as getDefUiFilters and joins the selected
		// titles with ", ". An empty stored value shows acd_msg_233. A stored value with no "1"
		// and no extra titles shows msg_none.
		String spSets =
		    Preferences.getInstance(getActivity()).getStringOrDefault("UI_FILTERS", "");
		if (spSets.equals(""))
		{
			p.setSummary(getString(R.string.acd_msg_233));
		} else
		{
			String[] chars = spSets.split(",");
			int overlayLen = chars.length;
			String availValue = "";
			String[] availTitles = getResources().getStringArray(R.array.list_filters);
			for (int i = 0; i < availTitles.length; i++)
			{
				//накладываем чек на тот набор, что определен настройками
				if (i < overlayLen)
				{
					if (chars[i].equals("1"))
					{
						availValue += (availValue.length() > 0 ? ", " : "") + availTitles[i];
					}
				} //если значения нет в сохраненном конфиге, то оно выбрано
				else
				{
					availValue += (availValue.length() > 0 ? ", " : "") + availTitles[i];
				}
			}
			if (availValue.equals(""))
			{
				availValue = getString(R.string.msg_none);
			}
			p.setSummary(availValue);
		}
	}

	@Override
	public void onDateSet(CalendarDatePickerDialogFragment cdp, int year, int monthOfYear,
	                      int dayOfMonth)
	{
        // limits holds the start and end of the chosen day in milliseconds; they are turned into
        // seconds because deleteBetween takes seconds.
        long[] limits = TimeFormatter.getDayRange(year, monthOfYear, dayOfMonth);
        // Deletion starts directly from the date callback with no further confirmation in this
        // method. Integer division cuts off any sub-second remainder of each limit.
        CallRecordsDeleter deleter = new CallRecordsDeleter(getActivity());
        deleter.deleteBetween(limits[0] / DateUtils.SECOND_IN_MILLIS, limits[1] / DateUtils.SECOND_IN_MILLIS);
	}

	public void onCancel()
	{
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the two list preferences have summaries driven from their entry; any other key is
		// ignored here.
		if(key.equals("PLEER_RECORD") || key.equals("CLICK_ON_PHONE_RECORD"))
		{
			ListPreference lp = (ListPreference)findPreference(key);
			lp.setSummary(lp.getEntry());
		}
	}
}
