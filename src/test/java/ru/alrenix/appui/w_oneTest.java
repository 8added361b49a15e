/*
 * Runs the launcher w_one against a records database that setUp seeds with three records. They are
 * a, b and c at times 1000, 2000 and 3000; only b is a favourite, and b and c share a phone
 * number. Records load on worker threads, so each test calls settle after every action that
 * reloads the list. settle sleeps and idles the main looper until the adapter no longer holds a
 * single placeholder row. The list is newest first, "c b a", and tests read the adapter's data set
 * by index, so index 0 is c and index 2 is a.
 */
package ru.alrenix.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.app.SvcSync;
import ru.alrenix.call.CallType;
import ru.alrenix.crypto.CipherUtil;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.db.StorageType;
import ru.alrenix.device.AppConstants;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.PlugStorage;

/**
 * J1, J3 and J4 on the launcher screen, over rows written to the records database.
 */
@RunWith(RobolectricTestRunner.class)
public class w_oneTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Set before any activity starts. The tests look up dialogs with
        // ShadowDialog.getLatestDialog and expect to get their own dialog.
        Preferences.getInstance(app).putBoolean("SHOW_DIALOG_MESSAGE_UPDATES_001", false);
        Preferences.getInstance(app).putBoolean("SHOW_DIALOG_MESSAGE_UPDATES_002", false);
        StorageManager2 m = new StorageManager2(app, AppConstants.DB_NAME);
        assertTrue(m.open());
        record(m, "a", CallType.InCall, "+79001112233", 1000, false);
        record(m, "b", CallType.OutCall, "+79004445566", 2000, true);
        record(m, "c", CallType.InCall, "+79004445566", 3000, false);
        m.close();
    }

    /**
     * Inserts the record, then updates three columns, and asserts both steps so a failed write
     * stops the test. For b: time_update "2030", duration "30", is_fav "1".
     */
    private static void record(StorageManager2 m, String id, CallType type, String phone, long time, boolean fav) {
        assertTrue(m.getStorage().insertRecord(time, type, phone, id, StorageType.External, "/rec/", 0, "", 1));
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("time_update", String.valueOf(time + 30));
        values.put("duration_record", "30");
        values.put("is_fav", fav ? "1" : "0");
        assertTrue(m.getStorage().updateRecord(id, values));
    }

    /** Lets the worker threads finish and runs what they posted, until no row shows loading. */
    private static void settle() throws InterruptedException {
        // Runs at most 400 rounds of 25 ms, about 10 seconds. The first 20 rounds, about 500 ms,
        // always run so work started by the action can post its placeholder. After that it returns
        // once there is no live w_one or the list is no longer loading. On timeout it returns
        // silently and the next assertion fails.
        for (int i = 0; i < 400; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            if (i >= 20 && (w_one._instance == null || !loading(w_one._instance))) {
                return;
            }
        }
    }

    private static boolean loading(w_one activity) {
        List data = activity.mAdapter.getDataSet();
        // A single item whose getNumRecords is -1 is the placeholder row.
        return data.size() == 1 && ((CallRecord) data.get(0)).getNumRecords() == -1;
    }

    /**
     * Joins the shown ids with spaces, for example "c b a".
     */
    private static String shown(w_one activity) {
        StringBuilder sb = new StringBuilder();
        for (Object o : activity.mAdapter.getDataSet()) {
            sb.append(((CallRecord) o).getIdCall()).append(' ');
        }
        return sb.toString().trim();
    }

    private static int dbCount() {
        StorageManager2 m = new StorageManager2(RuntimeEnvironment.getApplication(), AppConstants.OPEN_READ);
        assertTrue(m.open());
        // Null and zero arguments query every record. Passing (byte) 1 in that position returns
        // favourites only, as used below.
        List list = m.getStorage().queryRecords(null, null, 0, 0, (byte) 0, 0, 0, false);
        m.close();
        return list.size();
    }

    @Test
    public void startShowsTheRecordsOfTheDatabaseAsCards() throws Exception {
        w_one activity = Robolectric.buildActivity(w_one.class).setup().get();
        settle();

        // Newest first: c (3000), then b, then a.
        assertEquals("c b a", shown(activity));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_records);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView order = (TextView) list.getChildAt(0).findViewById(2131230990);
        assertEquals("1", order.getText().toString());
        assertEquals(activity.getString(2131624286),
                ((TextView) list.getChildAt(0).findViewById(2131230806)).getText().toString());

        // the stored default of a tap on the number: open the record
        list.getChildAt(0).findViewById(R.id.csName).performClick();
        // With the stored default, a tap on the number opens w_about_record.
        android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(w_about_record.class.getName(), opened.getComponent().getClassName());
    }

    private static View firstCard(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void reboundCardsFollowTheSizeAndPhoneClickSettings() throws Exception {
        w_one activity = Robolectric.buildActivity(w_one.class).setup().get();
        settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_records);
        // By default the file format and size view is hidden.
        assertEquals(View.GONE, firstCard(list).findViewById(R.id.typeFormatFile).getVisibility());

        // the size alone shown, a tap on the number turned off; the cards are bound again
        activity.mAdapter.setIsShowFileSizeRecord(true);
        activity.mAdapter.setIsClickPhone(false);
        // notifyDataSetChanged rebinds the cards, so the two new adapter flags take effect on the
        // views.
        activity.mAdapter.notifyDataSetChanged();
        View card = firstCard(list);
        assertEquals(View.VISIBLE, card.findViewById(R.id.typeFormatFile).getVisibility());
        card.findViewById(R.id.csName).performClick();
        // With phone clicks turned off, the tap starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void filtersNarrowTheListAndAreKept() throws Exception {
        w_one activity = Robolectric.buildActivity(w_one.class).setup().get();
        settle();

        // Favourite filter position 1 leaves only b.
        activity.uiFiltrFavorite.setSelection(1);
        settle();
        assertEquals("b", shown(activity));

        activity.uiFiltrFavorite.setSelection(0);
        settle();
        // CallType.toCode gives the spinner position for a call type. InCall keeps c and a.
        activity.uiFiltrTypeCall.setSelection(CallType.toCode(CallType.InCall));
        settle();
        assertEquals("c a", shown(activity));
        // The filter is kept under FILTER_TYPECALL. The default 10 makes a missing write fail.
        assertEquals(1, Preferences.getInstance(app).getIntOrDefault("FILTER_TYPECALL", 10));

        // a number sent by the details screen
        android.content.Intent intent = new android.content.Intent(app, w_one.class);
        // The type filter saved above still applies. So b and c share this number, but only the
        // incoming c is shown.
        intent.putExtra("EXTRA_PHONE_FILTER_XYZ", "+79004445566");
        w_one second = Robolectric.buildActivity(w_one.class, intent).setup().get();
        settle();
        assertEquals("c", shown(second));
    }

    @Test
    public void batchDeleteAndFavouritesRunOnTheSelectedRecords() throws Exception {
        w_one activity = Robolectric.buildActivity(w_one.class).setup().get();
        settle();
        CallRecord c = (CallRecord) activity.mAdapter.getDataSet().get(0);
        CallRecord a = (CallRecord) activity.mAdapter.getDataSet().get(2);

        // A long click starts the selection with c, and a plain click then adds a, giving 2
        // selected.
        activity.OnMediaRecordLongClick(0, c);
        activity.OnMediaRecordClick(2, a);
        assertEquals(2, activity.mAdapter.getSelectedCountRecords());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_favorite_on));
        confirm();
        settle();
        StorageManager2 m = new StorageManager2(app, AppConstants.OPEN_READ);
        assertTrue(m.open());
        // Only b was a favourite before, so 3 favourites means both c and a were marked.
        assertEquals(3, m.getStorage().queryRecords(null, null, 0, 0, (byte) 1, 0, 0, false).size());
        m.close();

        activity.OnMediaRecordLongClick(0, c);
        activity.OnMediaRecordClick(2, a);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete));
        confirm();
        settle();

        assertEquals(1, dbCount());
        assertEquals("b", shown(activity));
        assertEquals(0, activity.mAdapter.getSelectedCountRecords());
        // After deleting c and a, one record is left in the database, the list, and the count in
        // the status text. The selection is cleared.
        assertEquals(activity.getString(R.string.state_records_count) + " 1",
                ((TextView) activity.findViewById(R.id.state_filter_text)).getText().toString());
    }

    /** Confirms the question, then waits for the batch task's result dialog. */
    private static void confirm() throws InterruptedException {
        // Presses positive, then remembers the dialog shown next. It waits up to 10 seconds until
        // a different dialog becomes the latest, and returns after the timeout even if none does.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 400 && ShadowDialog.getLatestDialog() == progress; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void syncFromThePopupAndFromABatchStartsTheSyncOfEachRecord() throws Exception {
        PlugItem plug = new PlugItem();
        plug.setPluginName("ru.zalteza.sync.folder");
        plug.setLabel("Folder");
        // The plugin is saved before the activity starts, so the pick list offers "Folder" at
        // position 0.
        new PlugStorage(app).savePlug(plug);
        w_one activity = Robolectric.buildActivity(w_one.class).setup().get();
        settle();
        CallRecord c = (CallRecord) activity.mAdapter.getDataSet().get(0);
        CallRecord a = (CallRecord) activity.mAdapter.getDataSet().get(2);

        // The popup sync action asks for confirmation first. The plugin list follows the positive
        // button.
        activity.OnPopupMenuClick(0, c, R.id.popup_sync_record);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        pickFirstPlugin();
        assertEquals("c", shadowOf(app).getNextStartedService().getStringExtra(SvcSync.EXTRA_SYNC_IDCALL));

        activity.OnMediaRecordLongClick(0, c);
        activity.OnMediaRecordClick(2, a);
        // The batch sync starts one service per selected record, c first and then a, each carrying
        // the plugin name.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_sync_multi));
        pickFirstPlugin();
        assertEquals("c", shadowOf(app).getNextStartedService().getStringExtra(SvcSync.EXTRA_SYNC_IDCALL));
        android.content.Intent second = shadowOf(app).getNextStartedService();
        assertEquals("a", second.getStringExtra(SvcSync.EXTRA_SYNC_IDCALL));
        assertEquals("ru.zalteza.sync.folder", second.getStringExtra(SvcSync.EXTRA_SYNC_PLUG));
    }

    private static void pickFirstPlugin() {
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog list = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Folder", list.getItems().get(0).toString());
        // Calls the dialog's item callback directly for position 0, with a new empty View, instead
        // of laying out and tapping the list.
        list.onItemSelected(list, new View(list.getContext()), 0, list.getItems().get(0), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordHoldsTheListUntilItIsTyped() throws Exception {
        // The password is stored encrypted before the activity starts, so w_one asks for it at
        // launch.
        Preferences.getInstance(app).putString("PASSWORD_APP", CipherUtil.encrypt("PASSWORD_KEY_PLACEHOLDER", "4321"));
        w_one activity = Robolectric.buildActivity(w_one.class).setup().get();
        settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is up, the adapter holds no items.
        assertEquals(0, activity.mAdapter.getItemCount());
        activity.passwordInput.setText("1234");
        // A wrong password keeps the positive button disabled. Typing the matching one enables it.
        assertFalse(activity.positiveAction.isEnabled());
        activity.passwordInput.setText("4321");
        assertTrue(activity.positiveAction.isEnabled());

        activity.positiveAction.performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals("c b a", shown(activity));
    }
}
