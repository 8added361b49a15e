/*
 * Changes the spinner text to deleting_rows once all files are deleted and the counter starts
 * removing rows; it does nothing when no dialog is held.
 */
package ru.alrenix.call;

import ru.alrenix.R;

final class UpdateDialogContent implements Runnable {

    final CallRecordsDeleter manager;

    UpdateDialogContent(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (this.manager.progressDialog != null) {
            this.manager.progressDialog.setContent(this.manager.context.getString(R.string.deleting_rows));
        }

    }
}
