/*
 * Robolectric tests of the full sync path for one record. SyncManager starts SvcSync, which stores
 * the audio as LSRecord segments and hands it to the folder plug-in. Each test reads the outcome
 * from the last sync event, the TaskStorage queue, the record's sync time, the plug-in's folder
 * and the sync notice. setUp registers the plug-in as known, listens for sync events, inserts the
 * record and writes seeded random audio for it. sync() then drives the service until an event
 * other than SYNCING arrives.
 */
package ru.alrenix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import ru.alrenix.R;
import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallType;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.db.StorageType;
import ru.alrenix.device.AppConstants;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.PlugStorage;
import ru.alrenix.storage.TaskStorage;
import ru.alrenix.storage.lrec.LSRecord;
import ru.alrenix.sync.SyncItem;
import ru.alrenix.sync.SyncManager;
import ru.zalteza.sync.folder.FolderPlugHost;
import ru.zalteza.sync.folder.FolderPlugService;

/** J10: a record goes SyncManager → SvcSync → SyncTask → LSRecord segments → plug-in → result. */
@RunWith(RobolectricTestRunner.class)
public class SvcSyncTest {

	/**
	 * Call id of the only record the tests insert and sync.
	 */
	private static final String ID = "rec42";
	private Application app;
	/**
	 * Sync events as "id state message" strings. The sync threads add to the list while the test
	 * thread polls it, which a copy-on-write list allows.
	 */
	private final List<String> events = new CopyOnWriteArrayList<String>();
	private byte[] audio;
	private String fileName;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// What the sync settings' plug-in check keeps about the plug-in.
		PlugItem item = new PlugItem();
		item.setPluginName(FolderPlugHost.COMPONENT.getPackageName());
		item.setAction(FolderPlugService.ACTION);
		item.setLabel("Folder");
		item.setPackageName("Folder");
		// Only the plug-in's entry is saved here. Its app is installed per test through
		// FolderPlugHost, so the first test can sync before the install.
		new PlugStorage(app).savePlug(item);
		// Each sync event becomes call id, state and message joined by spaces, the form the
		// assertions match by prefix.
		AppStateManager.getInstance().addListener(SvcSyncTest.class.getName(), new EventListener() {
			public void onEventApp(AppStateChange appChanges, String string) { }
			public void onEventRecord(String idcall, EventType eventType, String string) { }
			public void onEventSync(SyncItem syncItem, SyncState syncState, String string) {
				events.add(syncItem.getIdCall() + " " + syncState + " " + string);
			}
		});

		// The row is inserted and read back first, because CallCost derives the audio file's path
		// from the stored record.
		StorageManager2 db = new StorageManager2(app, AppConstants.OPEN_WRITE);
		assertTrue(db.open());
		db.getStorage().insertRecord(1700000000L, CallType.InCall, "+70000000042", ID,
				StorageType.Internal, app.getFilesDir().getPath() + "/", 0, "", 0);
		CallRecord rec = db.getStorage().getRecordByIdCall(ID);
		db.close();
		// Larger than one 512 KB segment.
		audio = new byte[700 * 1024];
		// A fixed seed gives the same bytes on every run, so the plug-in's copy can be compared
		// byte for byte.
		new Random(1).nextBytes(audio);
		File file = new File(new CallCost(app, rec).getFilePath());
		Files.write(file.toPath(), audio);
		fileName = file.getName();
	}

	/** The popup's path: syncItem starts SvcSync; waits until the sync has ended one way or another. */
	private String sync() throws Exception {
		new SyncManager(app).syncItem(ID, FolderPlugHost.COMPONENT.getPackageName());
		// Builds the service from the Intent that syncItem queued and runs one start command on
		// it.
		SvcSync service = Robolectric.buildService(SvcSync.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
		// Polls for up to 20 seconds, 20 ms apart, and idles the main looper on each pass. It
		// stops once the latest event is no longer SYNCING; an empty list keeps it waiting.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (events.size() > 0 && !events.get(events.size() - 1).contains("SYNCING")) {
				break;
			}
			Thread.sleep(20);
		}
		// Waits for the service's worker threads to end, so the assertions see the final files,
		// rows and queue.
		service.threadPool.shutdown();
		service.threadPool.awaitTermination(10, TimeUnit.SECONDS);
		// If no event arrived at all, get(-1) throws IndexOutOfBoundsException.
		return events.get(events.size() - 1);
	}

	/** The title of the record's sync notice, from the notifier the app started with. */
	private String notice() {
		// The sync notice id is the hash of "sync" plus the call id.
		Notification n = shadowOf(AppNotifier.getInstance(app).notificationManager).getNotification(("sync" + ID).hashCode());
		return shadowOf(n).getContentTitle().toString();
	}

	private CallRecord record() {
		StorageManager2 db = new StorageManager2(app, AppConstants.OPEN_READ);
		db.open();
		CallRecord rec = db.getStorage().getRecordByIdCall(ID);
		db.close();
		return rec;
	}

	@Test
	public void recordReachesThePluginFolderOnceItIsInstalled() throws Exception {
		// The plug-in is known but its app is not installed.
		String result = sync();
		// Without the plug-in's app the sync fails with E7, and the record stays queued.
		assertTrue(result, result.startsWith(ID + " SYNC_ERROR [E7]"));
		assertEquals(1, new TaskStorage(app).listTasks().size());

		FolderPlugService plug = FolderPlugHost.install(app);
		// Cleared so the second sync waits on its own events, not on the earlier error.
		events.clear();
		assertEquals(ID + " END_SYNC ", sync());
		// The whole 700 KB, across both segments, must arrive unchanged in the plug-in's call
		// folder.
		assertArrayEquals(audio, Files.readAllBytes(new File(plug.getFolder(), "zalteza/call/" + fileName).toPath()));
		assertTrue(record().getSyncTime() > 0);
		// A successful sync empties the queue, which listTasks reports as null.
		assertEquals(null, new TaskStorage(app).listTasks());
		assertEquals(app.getString(R.string.sync_done), notice());
	}

	@Test
	public void failingStoreEndsInError() throws Exception {
		// The plug-in's folder cannot take the file.
		FolderPlugService plug = FolderPlugHost.install(app);
		// A plain file takes the place of the plug-in's top folder, so the call subfolder cannot
		// be created.
		assertTrue(new File(plug.getFolder(), "zalteza").createNewFile());
		String result = sync();
		assertTrue(result, result.startsWith(ID + " SYNC_ERROR [E1]"));
		// A failed store leaves the sync time at 0.
		assertEquals(0, record().getSyncTime());
		// The record stays queued for a later try; its segments are gone from the provider.
		assertEquals(1, new TaskStorage(app).listTasks().size());
		// Segments are queried by appending the call id to the provider URI.
		Cursor segments = app.getContentResolver().query(Uri.withAppendedPath(LSRecord.contentUri, ID), null, null, null, null);
		assertEquals(0, segments.getCount());
		segments.close();
		assertEquals(app.getString(R.string.sync_notify_title), notice());
	}

	@Test
	public void aSegmentThatCannotBeStoredEndsInError() throws Exception {
		FolderPlugService plug = FolderPlugHost.install(app);
		// The first of the record's two segments cannot be stored (as on a full disk); the second can.
		app.getContentResolver().query(LSRecord.contentUri, null, null, null, null).close();
		// The query just before makes the provider create lsr.db and XLSR, so the trigger can be
		// attached. The trigger aborts only the insert of the segment with order 0.
		SQLiteDatabase lsr = SQLiteDatabase.openDatabase(app.getDatabasePath("lsr.db").getPath(), null, 0);
		lsr.execSQL("CREATE TRIGGER full BEFORE INSERT ON XLSR WHEN NEW.LSR_ORDER_DATA = 0 BEGIN SELECT RAISE(ABORT, 'full'); END");
		lsr.close();
		String result = sync();
		// The failed first segment ends the sync with E9, and no file reaches the folder.
		assertTrue(result, result.startsWith(ID + " SYNC_ERROR [E9]"));
		assertFalse(new File(plug.getFolder(), "zalteza/call/" + fileName).exists());
	}

	@Test
	public void autoSyncFollowsItsSettings() {
		Preferences prefs = Preferences.getInstance(app);
		prefs.putBoolean("AUTO_SYNC_SETTING", false);
		prefs.putString("PRIMARY_PLUG_FOR_SYNC", FolderPlugHost.COMPONENT.getPackageName());
		prefs.putInt("TYPE_NETWORK_BACKGROUND_SYNC", 0);
		// With auto sync off, syncIfEnabled starts nothing, even though a primary plug-in is set.
		new SyncManager(app).syncIfEnabled(ID);
		assertEquals(null, shadowOf(app).getNextStartedService());

		prefs.putBoolean("AUTO_SYNC_SETTING", true);
		new SyncManager(app).syncIfEnabled(ID);
		// In this test, TYPE_NETWORK_BACKGROUND_SYNC at 0 leads to a direct SvcSync start carrying
		// the call id.
		assertEquals(ID, shadowOf(app).getNextStartedService().getStringExtra(SvcSync.EXTRA_SYNC_IDCALL));

		// With background sync the record only joins the queue of the job.
		prefs.putInt("TYPE_NETWORK_BACKGROUND_SYNC", 1);
		new SyncManager(app).syncIfEnabled(ID);
		// With background sync on, no service starts and the item waits at the head of the
		// TaskStorage queue.
		assertEquals(null, shadowOf(app).getNextStartedService());
		assertEquals(ID, ((SyncItem) new TaskStorage(app).listTasks().get(0)).getIdCall());
	}
}
