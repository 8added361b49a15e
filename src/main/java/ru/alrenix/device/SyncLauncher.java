package ru.alrenix.device;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import ru.alrenix.jobs.ItemJob;

/**
 * Controls the background sync job.
 */
public final class SyncLauncher {

    /**
     * Cancels by JOB_ID, the id scheduleJob uses; with no such job scheduled it does nothing.
     */
    public static void cancelItemJob(Context context) {
        // Below Lollipop there is no job to cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(ItemJob.JOB_ID);
        }
    }
}
