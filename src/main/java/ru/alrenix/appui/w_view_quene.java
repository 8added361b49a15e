/*
 * Lists the sync queue in a RecyclerView. onCreate shows a single progress mark row, then starts a
 * background thread. That thread reads the tasks from TaskStorage, pairs each with its call row
 * from the database and hands the result to PostResultsUpdateRunnable. InitListUI then swaps
 * listRecords into the adapter. The popup menu either removes a task or starts its sync through
 * SyncManager. A receiver for the sync result action removes rows whose sync succeeded.
 */
package ru.alrenix.appui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.appui.common.SyncRecordAdapter;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.PlugStorage;
import ru.alrenix.storage.TaskStorage;
import ru.alrenix.sync.SyncItem;
import ru.alrenix.sync.SyncManager;
import ru.alrenix.sync.SyncRecord;

/**
 * The sync queue: the records waiting in TaskStorage for the background job. A record leaves the
 * list when the user removes it from the queue or when its sync succeeds.
 */
public class w_view_quene extends w_base implements SyncRecordAdapter.RecordSyncClickListListener {

    SyncRecordAdapter mAdapter;
    final Handler _Handler = new Handler(Looper.getMainLooper());
    final Runnable _UpdateResultsUI = new InitListRunnable(this);
    // Filled by the loading thread; getNumRecords -1 is progress, -2 load error, -3 empty queue.
    private List listRecords;

    private final BroadcastReceiver syncResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A result of 0 counts as success. The removal goes through runOnUiThread because it
            // changes the adapter.
            SyncRecord record = new SyncRecord(intent);
            // A failed sync stays in the queue.
            if (record.getResult() == 0)
                runOnUiThread(new RemoveSyncRecordRunnable(w_view_quene.this, record));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_view_quene);

        Toolbar activityToolbar = (Toolbar) findViewById(R.id.myToolbar);
        activityToolbar.setNavigationOnClickListener(new SyncQueueBackClickListener(this));
        activityToolbar.setOnClickListener(new EmptyViewClickListener(this));

        setSupportActionBar(activityToolbar);
        setTitle(R.string.sync_quene_title);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(true);

        // The adapter starts with one -1 mark row, so the list shows progress until the loaded
        // data replaces it.
        listRecords = new ArrayList();
        listRecords.add(markRecord(-1));
        mAdapter = new SyncRecordAdapter(this, listRecords);
        mAdapter.SetClickListListener(this);

        RecyclerView listQuene = (RecyclerView) findViewById(R.id.list_quene);
        listQuene.setLayoutManager(new LinearLayoutManager(this));
        listQuene.setAdapter(mAdapter);

        IntentFilter filter = new IntentFilter("ru.zalteza.sync.fu");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Same export rule as on the sync settings screen: exported lets the result action
            // come from other packages on API 33 and later.
            registerReceiver(syncResultReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(syncResultReceiver, filter);
        }

        // Shown on each opening while the preference is true, which is its default. The neutral
        // button hands the dialog to DisableAboutSyncDialogListener.
        if (Preferences.getInstance(this).getBooleanOrDefault("SHOW_DIALOG_ABOUT_SYNC_QUENE", true)) {
            new MaterialDialog.Builder(this)
                    .title(R.string.sync_quene_title)
                    .content(R.string.sync_quene_about)
                    .positiveText("OK")
                    .neutralText(R.string.sync_quene_about_hide)
                    .onNeutral(new DisableAboutSyncDialogListener(this))
                    .show();
        }

        // Storage and database reads run off the main thread. loadQuene sets listRecords only at
        // its end, so until then the adapter keeps its progress row.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadQuene();
                new PostResultsUpdateRunnable(w_view_quene.this).run();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(syncResultReceiver);
        super.onDestroy();
    }

    /**
     * Builds a CallRecord that carries only a numRecords code and stands as a list row in place of
     * queue records.
     */
    private static CallRecord markRecord(int numRecords) {
        CallRecord mark = new CallRecord();
        mark.setNumRecords(numRecords);
        return mark;
    }

    /**
     * Tasks whose call row no longer exists are skipped. A null task list, or a database that
     * fails to open, leaves records empty and gives the -3 mark. Only a thrown exception gives -2,
     * and it replaces anything already gathered. Example: three tasks, one of whose calls was
     * deleted, produce two rows.
     */
    private void loadQuene() {
        List records = new ArrayList();
        try {
            List tasks = new TaskStorage(this).listTasks();
            if (tasks != null) {
                PlugStorage plugStorage = new PlugStorage(this);
                StorageManager2 db = new StorageManager2(this, AppConstants.DB_NAME);
                if (db.open()) {
                    for (Object task : tasks) {
                        SyncItem item = (SyncItem) task;
                        CallRecord record = db.getStorage().getRecordByIdCall(item.getIdCall());
                        if (record != null) {
                            // The row names the plugin the record waits for.
                            PlugItem plug = plugStorage.getPlug(item.getPlugName());
                            // Falls back to the stored plugin name when PlugStorage no longer has
                            // that plugin.
                            record.setSyncTag(plug != null ? plug.getLabel() : item.getPlugName());
                            records.add(record);
                        }
                    }
                }
                db.close();
            }
            if (records.isEmpty())
                records.add(markRecord(-3));
        } catch (Exception e) {
            records.clear();
            records.add(markRecord(-2));
        }
        listRecords = records;
    }

    /**
     * Must run on the main thread. It replaces the adapter's data with the current listRecords and
     * redraws the whole list.
     */
    final void InitListUI() {
        mAdapter.initNewData(listRecords);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean OnPopupMenuClick(int position, CallRecord record, int menuId) {
        if (menuId == R.id.popup_sync_delete) {
            // The task leaves storage first, then the row at position goes. Once no rows remain,
            // the -3 mark fills the empty list.
            new TaskStorage(this).removeTask(record.getIdCall());
            mAdapter.removeItem(position);
            if (mAdapter.getItemCount() == 0)
                mAdapter.pushItem(markRecord(-3));
        } else if (menuId == R.id.popup_sync_do) {
            // The task is read again to get its plugin name. If it is already gone from
            // TaskStorage, nothing is started.
            SyncItem item = new TaskStorage(this).getTask(record.getIdCall());
            if (item != null)
                new SyncManager(this).syncItem(item.getIdCall(), item.getPlugName());
        }
        return true;
    }
}
