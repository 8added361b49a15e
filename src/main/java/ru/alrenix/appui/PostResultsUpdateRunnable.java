/*
 * Runnable that posts the sync queue activity's results-update task to the activity's handler, so
 * the update runs on that handler's thread.
 */
package ru.alrenix.appui;

final class PostResultsUpdateRunnable implements Runnable {
    final w_view_quene activity;

    PostResultsUpdateRunnable(w_view_quene syncQueueActivity) {
        this.activity = syncQueueActivity;
    }

    @Override
    public final void run() {
        try {
            this.activity._Handler.post(this.activity._UpdateResultsUI);
        } catch (Exception e) {
        }
    }
}
