package ru.alrenix.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.plugin.PluginConnector;
import ru.alrenix.storage.TaskStorage;
import ru.alrenix.storage.lrec.LSRecord;
import ru.alrenix.sync.SyncItem;
import ru.alrenix.sync.SyncRecord;
import ru.alrenix.timer.TimeoutTimer;

/**
 * Sync service: each start queues one record for one plugin in TaskStorage and runs a SyncTask for
 * it. The plugin answers with the "ru.zalteza.sync.fu" broadcast; a BroadcastResultTask sends that
 * broadcast itself as "offline" when the plugin does not answer in time.
 */
public class SvcSync extends Service {

	public static final String EXTRA_SYNC_IDCALL = "EXTRA_SYNC_IDCALL";
	public static final String EXTRA_SYNC_PLUG = "EXTRA_SYNC_PLUG";

	// Seconds a plugin has for its result before the sync is reported offline.
	static final int SYNC_RESULT_TIMEOUT = 300;

	// Plugin connections of the records being uploaded, by call id.
	final Map<String, PluginConnector> plugConnectors = new ConcurrentHashMap<String, PluginConnector>();
	/**
	 * One worker thread, so SyncTasks run one at a time in the order the starts arrived.
	 */
	final ExecutorService threadPool = Executors.newSingleThreadExecutor();

	private final BroadcastReceiver resultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			onSyncResult(new SyncRecord(intent));
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// Only the plugin's result broadcast is received here.
		IntentFilter filter = new IntentFilter("ru.zalteza.sync.fu");
		// The result comes from the plugin, another app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Without the exported flag, Android 13 and later would not deliver this broadcast
			// from another app.
			registerReceiver(resultReceiver, filter, Context.RECEIVER_EXPORTED);
		} else {
			registerReceiver(resultReceiver, filter);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A start without a call id queues nothing. This covers a null intent too.
		if (intent != null && intent.getStringExtra(EXTRA_SYNC_IDCALL) != null) {
			SyncItem item = new SyncItem(intent.getStringExtra(EXTRA_SYNC_IDCALL), intent.getStringExtra(EXTRA_SYNC_PLUG));
			// Saved before the task runs, so the record stays queued if the work is lost.
			new TaskStorage(this).saveTask(item);
			threadPool.execute(new SyncTask(this, item));
		}
		// Not restarted by the system after being killed; pending records remain in TaskStorage.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// Unregistered first, so no result arrives while the connectors are being unbound.
		unregisterReceiver(resultReceiver);
		// Already queued tasks may still finish; new ones are refused.
		threadPool.shutdown();
		for (Iterator<PluginConnector> it = plugConnectors.values().iterator(); it.hasNext(); ) {
			it.next().unbindPlugin();
		}
		plugConnectors.clear();
		super.onDestroy();
	}

	/**
	 * Drops the record's segments from the LSRecord provider. A record left unloaded stays in the
	 * queue for a later try; an uploaded one leaves it.
	 */
	void syncUnloadedDatabase(String idCall, boolean unloaded) {
		// The segments are dropped on success and on error alike; only the queue entry differs.
		getContentResolver().delete(Uri.withAppendedPath(LSRecord.contentUri, idCall), null, null);
		if (!unloaded) {
			new TaskStorage(this).removeTask(idCall);
		}
	}

	/**
	 * The plugin has the record: its result is awaited until the timeout.
	 */
	void pushSyncState(String idCall, String plugName) {
		// SYNC_RESULT_TIMEOUT is in seconds: 300 gives the plugin five minutes.
		new TimeoutTimer().schedule(SYNC_RESULT_TIMEOUT, new BroadcastResultTask(this, plugName, idCall));
	}

	void onSyncResult(SyncRecord record) {
		// Removing the connection makes each result count once. A later answer or timeout for the
		// same id finds nothing.
		PluginConnector connector = plugConnectors.remove(record.getId());
		// No connection: the sync already ended (a late timeout) or is not ours.
		if (connector == null) {
			return;
		}
		connector.unbindPlugin();

		// Read before syncUnloadedDatabase removes the task on success.
		SyncItem item = new TaskStorage(this).getTask(record.getId());
		// A result of 0 is success; any other value is an error code.
		if (record.getResult() == 0) {
			StorageManager2 db = new StorageManager2(this, AppConstants.OPEN_WRITE);
			if (db.open()) {
				HashMap values = new HashMap();
				values.put("sync_date", String.valueOf(TimeFormatter.nowSeconds()));
				values.put("sync_tag", record.getTag());
				db.getStorage().updateRecord(record.getId(), values);
			}
			// Closed whether or not open() succeeded.
			db.close();
			syncUnloadedDatabase(record.getId(), false);
			AppStateManager.getInstance().updateState(item, SyncState.END_SYNC, "");
		} else {
			syncUnloadedDatabase(record.getId(), true);
			// For example, result 3 with description "timeout" reports "[E3] timeout".
			AppStateManager.getInstance().updateState(item, SyncState.SYNC_ERROR, "[E" + record.getResult() + "] " + record.getDescription());
		}
	}
}
