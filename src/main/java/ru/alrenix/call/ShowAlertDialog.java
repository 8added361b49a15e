/*
 * Shows the no-records message with an OK button on the UI thread and keeps it in progressDialog,
 * so dismissDialog can close it later.
 */
package ru.alrenix.call;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class ShowAlertDialog implements Runnable {

    final CallRecordsDeleter manager;

    ShowAlertDialog(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.progressDialog = (new MaterialDialog.Builder(this.manager.context)).content(R.string.no_records_for_deleting).positiveText(R.string.ok).build();
        this.manager.progressDialog.show();
    }
}
