package ru.alrenix.appui;

import android.app.Activity;
import android.os.Bundle;

import ru.alrenix.app.AppNotifier;
import ru.alrenix.sync.SyncManager;

/**
 * "Yes" of the save-last-call heads-up: keeps the record EXTRA_ID_CALL, closes its notice and
 * sends it to sync, as the question screen's Yes does. Shows nothing.
 */
public class w_hwdg extends Activity
{

	public static final String		EXTRA_ID_CALL =	"EXTRA_ID_CALL";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		String idCall = getIntent().getStringExtra(EXTRA_ID_CALL);
		if(idCall != null) {
			// The notice goes first, then the record is handed to sync only if sync is enabled.
			AppNotifier.getInstance(this).cancelNotification(idCall);
			new SyncManager(getApplicationContext()).syncIfEnabled(idCall);
		}
		// The screen is finished in every case, so it never stays open with nothing shown.
		finish();
	}
}
