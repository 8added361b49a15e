package ru.alrenix.appui;

import ru.alrenix.db.CallRecord;
import ru.alrenix.sync.SyncItem;

/**
 * Posted task that updates the record at the position given by source.getIdCall(). It does nothing
 * while the adapter is null.
 */
final class UpdateItemRunnable2
    implements Runnable {
    final w_one activity;
    final CallRecord item;
    final SyncItem source;

    UpdateItemRunnable2(w_one s, SyncItem source, CallRecord item) {
        activity = s;
        this.source = source;
        this.item = item;
    }

    public final void run() {
        if (activity.mAdapter != null) {
            activity.mAdapter.updateItem(source.getIdCall(), item);
        }
    }
}
