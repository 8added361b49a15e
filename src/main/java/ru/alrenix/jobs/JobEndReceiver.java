package ru.alrenix.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class JobEndReceiver extends BroadcastReceiver {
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
        // Passes the end-of-sync broadcast on to the job through its generated accessor.
        ItemJob.access$4500(this.job);
    }
}
