/*
 * Runnable that adds one CallRecord to the activity's mAdapter through pushItem; mAdapter must be
 * non-null when it runs.
 */
package ru.alrenix.appui;

import ru.alrenix.db.CallRecord;

final class PushItemRunnable
    implements Runnable {
    final w_one activity;
    final CallRecord item;

    PushItemRunnable(w_one owner, CallRecord item) {
        activity = owner;
        this.item = item;
    }

    public final void run() {
        activity.mAdapter.pushItem(item);
    }
}
