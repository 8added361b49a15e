/*
 * Runnable that starts record monitoring by calling w_about_record.startThreadMonitorRecord on
 * whichever thread runs it.
 */
package ru.alrenix.appui;

/**
 * Thread for monitor.
 *
 */
final class StartMonitorRunnable implements Runnable {
    final w_about_record activity;

    StartMonitorRunnable(w_about_record activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.startThreadMonitorRecord();
    }
}
