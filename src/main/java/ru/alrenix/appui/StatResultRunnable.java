/*
 * Carries a RecordInfoStat from InfoStatRunnable to w_about_record.paintStatResult, which runs on
 * the thread of the handler this is posted to.
 */
package ru.alrenix.appui;

import ru.alrenix.appui.w_about_record.RecordInfoStat;

/**
 * Show statistics.
 *
 */
final class StatResultRunnable implements Runnable {
    final w_about_record activity;
    private RecordInfoStat stat;

    public StatResultRunnable(w_about_record activity, RecordInfoStat stat) {
        this.activity = activity;
        this.stat = stat;
    }

    @Override public void run() {
        activity.paintStatResult(stat);
    }
}
