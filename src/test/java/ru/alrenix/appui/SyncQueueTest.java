/*
 * Covers the sync queue screen. One test writes a call record to the database and a matching task
 * to TaskStorage, opens w_view_quene, and checks the card it shows and the removal of that card.
 * The other test checks SyncRecordAdapter's watched-position callback on its own. The row helper
 * waits for loading to finish and lays out the list, so row 0 exists as a child view.
 */
package ru.alrenix.appui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.appui.common.SyncRecordAdapter;
import ru.alrenix.call.CallType;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.db.StorageType;
import ru.alrenix.device.AppConstants;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.TaskStorage;
import ru.alrenix.sync.SyncItem;

/** J9: the queue screen lists the queued records and removes one from the queue. */
@RunWith(RobolectricTestRunner.class)
public class SyncQueueTest {

    /**
     * Polls for up to 10 seconds while item 0 still has view type 1, idling the main looper so
     * results posted by worker threads get delivered. After the deadline it goes on anyway. It
     * returns whatever view sits at row 0, or null when the list has no children.
     */
    private static View row(w_view_quene queue) {
        long end = System.currentTimeMillis() + 10000;
        while (queue.mAdapter.getItemViewType(0) == 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = (RecyclerView) queue.findViewById(R.id.list_quene);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void queueListsAndRemovesQueuedRecords() {
        Application app = RuntimeEnvironment.getApplication();
        // The fonts w_one loads at start.
        w_base.InitCardFonts(new Typeface[]{Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.DEFAULT});
        // The record is stored in the app's files folder under id "q1".
        StorageManager2 db = new StorageManager2(app, AppConstants.OPEN_WRITE);
        assertTrue(db.open());
        db.getStorage().insertRecord(1700000000L, CallType.OutCall, "+70000000042", "q1",
                StorageType.Internal, app.getFilesDir().getPath() + "/", 0, "", 0);
        db.close();
        // The task ties the plugin name "folder" to id "q1". The card later shows "folder", so the
        // queue joins tasks to records by that id.
        new TaskStorage(app).saveTask(new SyncItem("q1", "folder"));

        w_view_quene queue = Robolectric.buildActivity(w_view_quene.class).setup().get();
        // The explanation, turned off for later visits.
        MaterialDialog about = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Pressing neutral on the explanation dialog stores false under
        // SHOW_DIALOG_ABOUT_SYNC_QUENE.
        about.getActionButton(DialogAction.NEUTRAL).performClick();
        assertFalse(Preferences.getInstance(app).getBooleanOrDefault("SHOW_DIALOG_ABOUT_SYNC_QUENE", true));

        View card = row(queue);
        // One queued record gives exactly one adapter item.
        assertEquals(1, queue.mAdapter.getItemCount());
        assertEquals("folder", ((TextView) card.findViewById(R.id.sync_record_text_plugin_sync)).getText().toString());
        assertEquals(app.getString(R.string.sync_record_text_type_outcall), ((TextView) card.findViewById(R.id.sync_record_text_type)).getText().toString());

        CallRecord record = (CallRecord) queue.mAdapter.getDataSet().get(0);
        // The delete popup action on position 0 removes the task. listTasks then returns null, not
        // an empty list.
        queue.OnPopupMenuClick(0, record, R.id.popup_sync_delete);
        assertEquals(null, new TaskStorage(app).listTasks());
        // The empty queue shows the empty-queue text, not the load error.
        assertEquals(app.getString(R.string.sync_quene_empty), ((TextView) row(queue)).getText().toString());
    }

    @Test
    public void aWatchedRowFollowsEachRecordPushedAboveIt() {
        // Position 1 is watched. Each pushItem moves that row down by one, so it goes 1→2→3 and
        // the listener hears 2, then 3.
        SyncRecordAdapter adapter = new SyncRecordAdapter(RuntimeEnvironment.getApplication(), new ArrayList());
        List<Integer> told = new ArrayList<>();
        adapter.SetNumRecordChanged(told::add, 1);
        adapter.pushItem(new CallRecord());
        adapter.pushItem(new CallRecord());
        assertEquals("[2, 3]", told.toString());
    }
}
