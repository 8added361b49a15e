/*
 * Runnable that builds the sync queue activity's list UI on whatever thread runs it.
 */
package ru.alrenix.appui;

final class InitListRunnable implements Runnable {
    final w_view_quene activity;

    InitListRunnable(w_view_quene syncQueueActivity) {
        this.activity = syncQueueActivity;
    }

    @Override
    public final void run() {
        this.activity.InitListUI();
    }
}
