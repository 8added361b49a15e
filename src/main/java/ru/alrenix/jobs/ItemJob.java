/*
 * Records are sent through SyncManager, and a record's id leaves pendingSync when its result
 * arrives, either as a broadcast caught by JobEndReceiver or as a SYNC_ERROR event caught by
 * errorListener. When the set empties, or when onStopJob runs, endSync sets syncFinished and drops
 * the listener and the receiver. Meanwhile JobWaitTask polls syncFinished once a second off the
 * main thread and then calls jobFinished, so the job counts as running until then.
 */
package ru.alrenix.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.alrenix.app.AppStateChange;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.app.EventListener;
import ru.alrenix.app.EventType;
import ru.alrenix.app.SyncState;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.TaskStorage;
import ru.alrenix.sync.SyncItem;
import ru.alrenix.sync.SyncManager;

/**
 * Background sync job: runs when the network type chosen in the sync settings is there, sends every
 * queued record to its plugin and finishes once each of them has its result: the plugin's broadcast,
 * or the sync error of a record that failed before it reached the plugin.
 */
public class ItemJob extends JobService {

    /**
     * SyncLauncher.cancelItemJob cancels the job by this same id.
     */
    public static final int JOB_ID = 4501;

    /**
     * Read by the wait task's background thread, so it is volatile; it is true until onStartJob
     * has queued work.
     */
    volatile boolean syncFinished = true;
    /**
     * Ids still waiting for a result. onStartJob fills it before any listener or receiver exists;
     * after that only the synchronized methods change it, and duplicate ids collapse into one
     * entry.
     */
    private final Set<String> pendingSync = new HashSet<String>();
    private JobEndReceiver endReceiver;
    private JobWaitTask waitTask;
    private final EventListener errorListener = new EventListener() {
        @Override
        public void onEventApp(AppStateChange appChanges, String message) {
        }

        @Override
        public void onEventRecord(String idcall, EventType eventType, String message) {
        }

        @Override
        public void onEventSync(SyncItem syncItem, SyncState syncState, String message) {
            // A record that fails before reaching its plugin never gets a broadcast, so its error
            // event counts as its result.
            if (syncState == SyncState.SYNC_ERROR && syncItem != null) onSyncResult(syncItem.getIdCall());
        }
    };

    /**
     * Schedules the job for the stored network type (TYPE_NETWORK_BACKGROUND_SYNC is a JobInfo
     * network type), every 15 minutes while that network is there.
     */
    public static void scheduleJob(Context context) {
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, ItemJob.class));
        // With no stored value the type is 0, JobInfo's NETWORK_TYPE_NONE, so no network is
        // required.
        builder.setRequiredNetworkType(Preferences.getInstance(context).getIntOrDefault("TYPE_NETWORK_BACKGROUND_SYNC", 0));
        // Fifteen minutes is the shortest period JobScheduler accepts on recent Android versions.
        builder.setPeriodic(15 * 60 * 1000L);
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        List tasks = new TaskStorage(this).listTasks();
        // Nothing queued: the job is done at once.
        if (tasks == null) return false;

        // Cleared before any sync starts so the wait task cannot end the job at once.
        syncFinished = false;
        for (Object task : tasks) {
            pendingSync.add(((SyncItem) task).getIdCall());
        }
        // Registered under the class name, the same key endSync uses to remove it.
        AppStateManager.getInstance().addListener(ItemJob.class.getName(), errorListener);
        endReceiver = new JobEndReceiver(this, (byte) 0);
        IntentFilter filter = new IntentFilter("ru.zalteza.sync.fu");
        // From Android 13 a receiver must state whether it is exported; it is exported because the
        // plugins' broadcasts come from other packages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(endReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(endReceiver, filter);
        }

        // Syncs start only after the listener and receiver are in place, so an early result is not
        // lost.
        SyncManager manager = new SyncManager(this);
        for (Object task : tasks) {
            manager.syncItem(((SyncItem) task).getIdCall(), ((SyncItem) task).getPlugName());
        }

        waitTask = new JobWaitTask(this, (byte) 0);
        waitTask.execute(new JobParameters[]{params});
        // True keeps the job alive until onPostExecute calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // cancel(false) does not interrupt the sleep; the loop sees isCancelled within a second,
        // and a cancelled task skips onPostExecute.
        if (waitTask != null) waitTask.cancel(false);
        endSync();
        // The queue is tried again later.
        return true;
    }

    /**
     * One queued record has its result.
     */
    private synchronized void onSyncResult(String idCall) {
        // remove is false for an id that is not pending, such as one already done or a null extra,
        // so only the last pending result ends the sync.
        if (pendingSync.remove(idCall) && pendingSync.isEmpty()) endSync();
    }

    private synchronized void endSync() {
        syncFinished = true;
        AppStateManager.getInstance().removeListener(ItemJob.class.getName());
        pendingSync.clear();
        // endSync can run twice, after the last result and again from onStopJob; clearing
        // endReceiver keeps the second run from unregistering it again.
        if (endReceiver != null) {
            unregisterReceiver(endReceiver);
            endReceiver = null;
        }
    }

    static final class JobEndReceiver extends BroadcastReceiver {
        final ItemJob job;

        private
        JobEndReceiver(ItemJob job) {
            super();
            this.job= job;
        }

        JobEndReceiver(ItemJob job, byte unused) {
            this(job);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            String message = "BroadcastEndSync for Job: " + intent.getAction();
            // Passes each sync result broadcast on to the job.
            this.job.onSyncResult(intent.getStringExtra("BROAD_IDCALL"));
        }
    }

    static final class JobWaitTask extends AsyncTask {
        final ItemJob job;

        private
        JobWaitTask(ItemJob job) {
            super();
            this.job= job;
        }

        JobWaitTask(ItemJob job, byte unused) {
            this(job);
        }

        private
        JobParameters[] waitForJob(JobParameters... params) {
            // An interrupt only starts the next one-second wait; the loop ends on syncFinished or
            // cancellation.
            while (!job.syncFinished&&!this.isCancelled()) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    ;
                }
            }

            return params;
        }

        @Override
        protected final Object doInBackground(Object[] args) {
            return this.waitForJob((JobParameters[])args);
        }

        @Override
        protected final void onPostExecute(Object result) {
            JobParameters[] paramsList = (JobParameters[])result;
            int i= 0;

            for (int count = paramsList.length; i<count; ++i) {
                JobParameters params = paramsList[i];
                // Runs on the main thread once syncFinished is set; false means no retry is asked
                // for this run.
                this.job.jobFinished(params, false);
            }
        }
    }
}
