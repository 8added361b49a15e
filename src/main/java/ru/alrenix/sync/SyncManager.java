package ru.alrenix.sync;

import android.content.Context;
import android.content.Intent;

import ru.alrenix.app.SvcSync;
import ru.alrenix.device.DeviceUtils;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.TaskStorage;

/**
 * Hands records to the sync service. With background sync on, a record only joins the queue in
 * TaskStorage and the background job sends it when its network is there.
 */
public final class SyncManager {

	private Context context;

	public SyncManager(Context context) {
		this.context = context;
	}

	/**
	 * Sends the record to the primary plugin when auto sync is on and a primary plugin is chosen.
	 */
	public final void syncIfEnabled(String idCall) {
		Preferences prefs = Preferences.getInstance(context);
		String plugName = prefs.getStringOrDefault("PRIMARY_PLUG_FOR_SYNC", "");
		// An empty name means no primary plugin is chosen. Both auto sync and a name are needed.
		if (!prefs.getBooleanOrDefault("AUTO_SYNC_SETTING", false) || plugName.length() == 0) {
			return;
		}

		// A queued record waits in TaskStorage. Otherwise SvcSync starts for it at once.
		if (DeviceUtils.isBackgroundSyncEnabled(context)) {
			new TaskStorage(context).saveTask(new SyncItem(idCall, plugName));
		} else {
			syncItem(idCall, plugName);
		}
	}

	/**
	 * Starts SvcSync for one record and one plugin.
	 */
	public final void syncItem(String idCall, String plugName) {
		// SvcSync reads both extras; each call starts one sync of one record.
		Intent intent = new Intent(context, SvcSync.class);
		intent.putExtra(SvcSync.EXTRA_SYNC_IDCALL, idCall);
		intent.putExtra(SvcSync.EXTRA_SYNC_PLUG, plugName);
		context.startService(intent);
	}
}
