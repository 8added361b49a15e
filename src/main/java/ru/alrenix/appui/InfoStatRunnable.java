/*
 * Computes record statistics for path through w_about_record.infoStat on whichever thread runs it.
 * It then posts a StatResultRunnable to the activity's _handler, so paintStatResult runs on the
 * handler's thread.
 */
package ru.alrenix.appui;

import ru.alrenix.appui.w_about_record.RecordInfoStat;

/**
 * Calculate records.
 *
 */
final class InfoStatRunnable implements Runnable {
    final w_about_record activity;
    final String path;

    InfoStatRunnable(w_about_record activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override public void run() {
        RecordInfoStat result = activity.infoStat(path);
        // Only the post is guarded; an exception thrown by infoStat is not caught here.
        try {
            activity._handler.post(new StatResultRunnable(activity, result));
        } catch(Exception e) {
            new StringBuilder("Error calculate info: ").append(e.getLocalizedMessage());
        }
    }
}
