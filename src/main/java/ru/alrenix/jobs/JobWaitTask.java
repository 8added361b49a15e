package ru.alrenix.jobs;

import android.app.job.JobParameters;
import android.os.AsyncTask;

final class JobWaitTask extends AsyncTask {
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
        // Polls once per second until the job flags syncFinished or this task is cancelled.
        while (!job.syncFinished&&!this.isCancelled()) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt is ignored; the loop exits only through the flag or cancellation.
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

        // Every JobParameters passed in is finished with no reschedule.
        for (int count = paramsList.length; i<count; ++i) {
            JobParameters params = paramsList[i];
            this.job.jobFinished(params, false);
        }
    }
}
