package ru.alrenix.appui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.crypto.CipherUtil;
import ru.alrenix.device.DeviceUtils;
import ru.alrenix.prefs.AudioFormats;
import ru.alrenix.prefs.Preferences;

/**
 * Фрагмент общих настроек
 */
public class f_settings extends PreferenceFragmentCompat
{
	// OGG quality levels "1 - min" to "12 - max": the Vorbis quality range -0.1 to 1.0
	private static final float[] OGG_QUALITIES =
		{ -0.1f, 0.0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f };

	// true while a password is stored; picks the set or the change dialog
	boolean IsPasswordSetup;
	// the password dialog's save button and fields, for its watchers and callbacks
	View positiveAction;
	EditText passwordInput;
	EditText passwordInputNew;

	// подключить все нужные настройки
	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
	{
		// BindControls needs the preferences inflated first; before that findPreference returns
		// null.
		addPreferencesFromResource(R.xml.prefs_settings);
		BindControls();
	}

	// основная настройка собственно экрана
	private void BindControls()
	{
		Preferences prefs = Preferences.getInstance(getActivity());
		//папка записей
		findPreference("SETS_PATH_RECORD").setOnPreferenceClickListener(new FolderClickListener(this));
		// An empty path shows the default folder text.
		setNewPathSummary(prefs.getStringOrDefault("PATH_RECORD_USER_LP", ""));
		//формат и параметры записи
		ListPreference outFormat = (ListPreference) findPreference("MBOUTFCALL");
		ListPreference encoder = (ListPreference) findPreference("MBCDCCALL");
		ListPreference bitRate = (ListPreference) findPreference("MBBTRCDCALL");
		ListPreference channels = (ListPreference) findPreference("MBCHRCDCALL");
		ListPreference sampleRate = (ListPreference) findPreference("MBSTRCDCALL");
		// the container and codec lists of this device; -1 is AMR for both, as RecCall falls back
		outFormat.setEntries(DeviceUtils.buildFormatList(getString(R.string.mb_audio_format_default)).split(","));
		outFormat.setEntryValues(DeviceUtils.getRecordFormats().split(","));
		encoder.setEntries(DeviceUtils.buildEncoderList(getString(R.string.mb_audio_format_default)).split(","));
		encoder.setEntryValues(DeviceUtils.getEncoderList().split(","));
		PreferenceScreen screen = (PreferenceScreen) findPreference("SETS_OUTPUT_FORMAT");
		// Format 0, the system recorder, when none is stored.
		updateSettingsRecord(prefs.getIntOrDefault("SET_OUTPUT_FORMAT", 0), outFormat, encoder, bitRate, channels, sampleRate, screen);
		screen.setOnPreferenceClickListener(new OutputFormatClickListener(this, outFormat, encoder, bitRate, channels, sampleRate, screen));
		screen = (PreferenceScreen) findPreference("SETS_MP3_QUALITY");
		// Level 7 when none is stored.
		screen.setSummary(String.format(getString(R.string.mb_app_settings_mp3_quality_summary), prefs.getIntOrDefault("SET_MP3_QUALITY", 7)));
		screen.setOnPreferenceClickListener(new Mp3QualityClickListener(this, screen));
		screen = (PreferenceScreen) findPreference("SETS_OGG_QUALITY");
		// Exact float match. A stored value not in the table leaves the summary as the layout sets
		// it.
		for (int i = 0; i < OGG_QUALITIES.length; i++)
		{
			if (OGG_QUALITIES[i] == prefs.getFloat("SET_OGG_QUALITY"))
			{
				// Shown levels count from 1. For example, 0.5f is index 6 and shows 7.
				screen.setSummary(String.format(getString(R.string.mb_app_settings_quality_summary), String.valueOf(i + 1)));
			}
		}
		screen.setOnPreferenceClickListener(new QualityClickListener(this, OGG_QUALITIES, screen));
		//какие звонки записывать и пауза
		screen = (PreferenceScreen) findPreference("SETS_TYPES_CALL");
		repaintCallRecordType(screen);
		screen.setOnPreferenceClickListener(new CallRecordTypeClickListener(this, screen));
		screen = (PreferenceScreen) findPreference("SETS_PAUSE_START_RECORD");
		UpdateSummaryPauseRecord(prefs.getIntOrDefault("PAUSE_START_RECORD", 0), screen);
		screen.setOnPreferenceClickListener(new PauseRecordClickListener(this, screen));
		//уведомления
		screen = (PreferenceScreen) findPreference("SETS_AUTO_CLOSE_NOTIFY");
		// 5 when unset.
		updateScreenAvtoClose(prefs.getIntOrDefault("AUTO_CLOSE_NOTIFY", 5), screen);
		screen.setOnPreferenceClickListener(new AutoCloseClickListener(this, screen));
		//оформление
		findPreference("SETS_COLOR").setOnPreferenceClickListener(new ColorPickerClickListener(this, w_base.getPrimaryColor()));
		findPreference("SETS_FONT").setOnPreferenceClickListener(new FontClickListener(this));
		//пароль
		try
		{
			IsPasswordSetup = !CipherUtil.decrypt("PASSWORD_KEY_PLACEHOLDER", prefs.getStringOrDefault("PASSWORD_APP", "")).equals("");
		} catch (Exception e)
		{
			new StringBuilder("Error get password: ").append(e.getLocalizedMessage());
		}
		screen = (PreferenceScreen) findPreference("SETS_PASSWORD");
		screen.setSummary(IsPasswordSetup ? R.string.password_notset : R.string.password_not_notset);
		screen.setOnPreferenceClickListener(new PasswordPreferenceClickListener(this, screen));
		//система, тестовый звонок, о программе
		findPreference("SETS_BATTERY").setOnPreferenceClickListener(new BatteryOptimizationClickListener(this));
		findPreference("SETS_TEST_CALL").setOnPreferenceClickListener(new TestCallClickListener(this));
		findPreference("SETS_ABOUT").setOnPreferenceClickListener(new AboutClickListener(this));
		findPreference("SETS_FAQ").setOnPreferenceClickListener(new FaqClickListener(this));
		findPreference("SETS_EMAIL").setOnPreferenceClickListener(new EmailSupportClickListener(this));
	}

	final void updateScreenAvtoClose(int val, PreferenceScreen p)
	{
		// 0 keeps the notices: AppNotifier schedules no close then.
		p.setSummary(val > 0 ? String.format(getString(R.string.set_auto_close_summary), val) : getString(R.string.set_auto_close_off));
	}

	final void repaintCallRecordType(PreferenceScreen p)
	{
		String[] types = getResources().getStringArray(R.array.records_types);
		int type = Preferences.getInstance(getActivity()).getIntOrDefault("PREF_TYPES_CALL_FOR_RECORDING", 0);
		// A stored type outside the array leaves the summary unchanged.
		if (type >= 0 && type < types.length)
		{
			p.setSummary(types[type]);
		}
	}

	final void UpdateSummaryPauseRecord(int i, PreferenceScreen p)
	{
		// 0 or less shows the pause as off.
		p.setSummary(i > 0 ? String.format(getString(R.string.pause_record_summary), i) : getString(R.string.pause_record_off));
	}

	/**
	 * After a change of the output format: offers a test call, unless the user said not to ask again.
	 */
	final void questionTestCall()
	{
		// Asked by default until the user picks "do not ask".
		if (Preferences.getInstance(getActivity()).getBooleanOrDefault("SHOW_QUESTION_FOR_TEST_CALL", true))
		{
			new MaterialDialog.Builder(getActivity())
				.title(R.string.mb_device_information_guide)
				.content(R.string.test_call_question)
				.positiveText(R.string.mb_common_button_yes)
				.negativeText(R.string.mb_common_button_no)
				.neutralText(R.string.test_call_not_ask)
				.onPositive(new TestCallRetryListener(this))
				.onNeutral(new TestCallQuestionDismissListener(this))
				.show();
		}
	}

	/**
	 * Shows the chosen format on its screen and enables the lists that format uses: container and
	 * codec only for the system recorder (0), since MP3 and OGG encode themselves and 3 to 5 bring
	 * their own pair; no bit rate for OGG, which encodes by quality.
	 */
	final void updateSettingsRecord(int format, ListPreference outFormat, ListPreference encoder,
	                                ListPreference bitRate, ListPreference channels,
	                                ListPreference sampleRate, PreferenceScreen p)
	{
		// format indexes AudioFormats.extensions, so it must be in range. 0 shows the
		// default-format text instead.
		p.setSummary(format == 0 ? getString(R.string.mb_audio_format_default) : AudioFormats.extensions[format]);
		outFormat.setEnabled(format == 0);
		encoder.setEnabled(format == 0);
		// Only OGG, format 2, turns bit rate off.
		bitRate.setEnabled(format != 2);
		findPreference("SETS_MP3_QUALITY").setEnabled(format == 1);
		findPreference("SETS_OGG_QUALITY").setEnabled(format == 2);
	}

	final void openWebBroLink(String url)
	{
		try
		{
			// The catch covers a link that no installed app can open.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e)
		{
			Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The record folder: the system folder picker, or back to the default folder.
	 */
	final void showFolderDialog()
	{
		// The cast requires the fragment to be hosted by w_settings, otherwise it throws
		// ClassCastException.
		w_settings activity = (w_settings) getActivity();
		new MaterialDialog.Builder(activity)
			.title(R.string.folder_title)
			.content(findPreference("SETS_PATH_RECORD").getSummary())
			.positiveText(R.string.folder_choose)
			.neutralText(R.string.folder_reset)
			.negativeText(R.string.cancel_send)
			.onPositive(new SystemDialogClickListener(activity))
			.onNeutral(new ClearPathDialogListener(activity))
			.show();
	}

	/**
	 * Asks for the number to call; the call is recorded with the current settings and its result shown.
	 */
	final void initTestCall()
	{
		// Empty input is not allowed, so the dialog's positive action stays off until a number is
		// typed.
		new MaterialDialog.Builder(getActivity())
			.title(R.string.mb_device_information_guide)
			.content(R.string.test_call_content)
			.inputType(InputType.TYPE_CLASS_PHONE)
			.input(getString(R.string.test_call_hint), "", false, new TestCallInputListener(this))
			.negativeText(R.string.cancel_send)
			.show();
	}

	/**
	 * Stores the records' folder (a tree Uri, as RecCall reads it); an empty path is the default folder.
	 */
	final void setNewPath(String path)
	{
		// Stored encoded as given; only the summary decodes it.
		Preferences.getInstance(getActivity()).putString("PATH_RECORD_USER_LP", path);
		setNewPathSummary(path);
	}

	private void setNewPathSummary(String path)
	{
		// Decoded for display, so an escape such as %2F shows as /.
		findPreference("SETS_PATH_RECORD").setSummary(path.equals("") ? getString(R.string.folder_default) : Uri.decode(path));
	}
}
