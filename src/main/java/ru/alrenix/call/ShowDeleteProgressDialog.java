/*
 * Swaps the current dialog for a spinner that stays up while files are deleted.
 */
package ru.alrenix.call;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

final class ShowDeleteProgressDialog implements Runnable {

    final CallRecordsDeleter manager;

    ShowDeleteProgressDialog(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // A held dialog, such as the confirmation, is closed and dropped first so it does not stay
        // open under the spinner.
        if (this.manager.progressDialog != null) {
            if (this.manager.progressDialog.isShowing()) {
                this.manager.progressDialog.dismiss();
            }

            this.manager.progressDialog = null;
        }

        // progress(true, 0) makes the spinner indeterminate, and autoDismiss and cancelable are
        // off so the user cannot close it.
        this.manager.progressDialog = (new MaterialDialog.Builder(this.manager.context)).autoDismiss(false).cancelable(false).progress(true, 0).content(R.string.deleting_records).build();
        this.manager.progressDialog.show();
    }
}
