/*
 * Shows the sync settings in f_sync_settings and keeps them current. A receiver registered in
 * onCreate and removed in onDestroy listens for the sync result action. On each broadcast it posts
 * UpdateSyncQueueRunnable for this screen to the main looper.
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
import android.support.v7.widget.Toolbar;

import ru.alrenix.R;

/**
 * Sync settings screen: hosts f_sync_settings and refreshes its queue count when a sync result
 * arrives.
 */
public class w_sync extends w_base {

    /**
     * This receiver is created with the activity, so the same instance is registered in onCreate
     * and unregistered in onDestroy.
     */
    private final BroadcastReceiver syncResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posted, so the sync service has taken the result off the queue before the count.
            new Handler(Looper.getMainLooper()).post(new UpdateSyncQueueRunnable(w_sync.this));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_sync);

        Toolbar activityToolbar = (Toolbar) findViewById(R.id.myToolbar);
        activityToolbar.setNavigationOnClickListener(new SyncBackClickListener(this));

        setSupportActionBar(activityToolbar);
        setTitle(R.string.title_plugins);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(true);

        // The fragment is added only on the first creation. After recreation the restored fragment
        // stays, and adding another would stack two in the frame.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame_fr) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame_fr, new f_sync_settings()).commit();
        }

        IntentFilter filter = new IntentFilter("ru.zalteza.sync.fu");
        // From API 33 a receiver registered at run time needs an export flag; exported lets the
        // action arrive from other packages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(syncResultReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(syncResultReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(syncResultReceiver);
        super.onDestroy();
    }
}
