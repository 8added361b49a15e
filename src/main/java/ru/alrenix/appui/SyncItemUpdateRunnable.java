package ru.alrenix.appui;

import ru.alrenix.db.CallRecord;
import ru.alrenix.sync.SyncItem;

/**
 * Posted task that updates the record whose call id is source.getIdCall(). It does nothing while
 * the adapter is null.
 */
final class SyncItemUpdateRunnable
    implements Runnable {
    final w_one activity;
    final CallRecord item;
    final SyncItem source;

    SyncItemUpdateRunnable(w_one owner, SyncItem source, CallRecord item) {
        activity = owner;
        this.source = source;
        this.item = item;
    }

    /**
     * The adapter may not exist when this runs, so null is checked at run time, not when posting.
     */
    public final void run() {
        if (activity.mAdapter != null) {
            activity.mAdapter.updateItem(source.getIdCall(), item);
        }
    }
}
