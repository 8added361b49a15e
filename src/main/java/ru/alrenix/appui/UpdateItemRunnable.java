/*
 * Posted to the UI thread by CommentUpdateTask to refresh one row, using the record's version
 * minus one as the adapter position, so version 3 updates position 2.
 */
package ru.alrenix.appui;

import ru.alrenix.db.CallRecord;

final class UpdateItemRunnable implements Runnable {
    final CommentUpdateTask task;
    final CallRecord record;

    UpdateItemRunnable(CommentUpdateTask updateTask, CallRecord callRecord) {
        task = updateTask;
        record = callRecord;
    }

    @Override
    public final void run() {
        task.owner.activity.mAdapter.updateItem(record.getVersion() - 1, record);
    }
}
