/*
 * Shows the process-complete message with an OK button after a run with progress finishes, and
 * stores it in progressDialog like the other dialogs here.
 */
package ru.alrenix.call;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class ShowInfoDialog implements Runnable {

    final CallRecordsDeleter manager;

    ShowInfoDialog(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.progressDialog = (new MaterialDialog.Builder(this.manager.context)).content(R.string.message_process_complete).positiveText(R.string.ok).build();
        this.manager.progressDialog.show();
    }
}
