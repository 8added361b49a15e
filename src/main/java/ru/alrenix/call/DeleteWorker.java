/*
 * Runs on the thread that runTask starts and decides what a run does once its list is loaded into
 * the shared records field.
 */
package ru.alrenix.call;

import ru.alrenix.appui.w_base;

/**
 * Background worker that loads records, calculates stats and performs deletion.
 */
final class DeleteWorker implements Runnable {

    final CallRecordsDeleter manager;
    final boolean showProgress;
    final RecordListSource source;
    final DeletedCountSource counter;

    DeleteWorker(CallRecordsDeleter manager, boolean showProgress, RecordListSource source, DeletedCountSource counter) {
        this.manager = manager;
        this.showProgress = showProgress;
        this.source = source;
        this.counter = counter;
    }

    @Override
    public final void run() {
        if (this.showProgress) {
            ((w_base) this.manager.context).runOnUiThread(new ShowProgressDialog(this));
        }

        // Stored on the manager rather than locally, because ConfirmedDeleteTask and the row
        // counters read it later.
        this.manager.records = this.source.loadItems();
        // A cancel set during loading closes the collect-data dialog and ends the run.
        if (this.manager.cancelled) {
            this.manager.dismissDialog();
        } else if (this.showProgress) {
            // A non-empty list sends its stats to the confirmation dialog, and deletion waits for
            // the user; a null or empty list shows the no-records alert.
            if (this.manager.records != null && this.manager.records.size() != 0) {
                DeleteStats stats = this.manager.collectStats(this.manager.records);
                this.manager.dismissDialog();
                ((w_base) this.manager.context).runOnUiThread(new ShowConfirmDialog(this, stats));
            } else {
                this.manager.dismissDialog();
                this.manager.showNoRecordsDialog();
            }
        } else if (this.manager.records != null && this.manager.records.size() != 0) {
            // Without progress, a non-empty list is deleted at once; a null or empty one ends the
            // run silently.
            this.manager.deleteRecords(this.showProgress, this.manager.records, this.counter);
        }

    }
}
