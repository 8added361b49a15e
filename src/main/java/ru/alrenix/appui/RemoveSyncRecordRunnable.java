/*
 * Runnable that removes one sync record from the sync queue activity's list, found by the record's
 * id.
 */
package ru.alrenix.appui;

import ru.alrenix.sync.SyncRecord;

final class RemoveSyncRecordRunnable implements Runnable {
    final w_view_quene activity;
    final SyncRecord syncRecord;

    RemoveSyncRecordRunnable(w_view_quene syncQueueActivity, SyncRecord record) {
        this.activity = syncQueueActivity;
        this.syncRecord = record;
    }

    @Override
    public final void run() {
        // If the list adapter is not set yet, nothing is removed.
        if (this.activity.mAdapter != null) {
            this.activity.mAdapter.removeItemSyncRecord(this.syncRecord.getId());
        }
    }
}
