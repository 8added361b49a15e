/*
 * Posted by dismissDialog, it closes and forgets whichever dialog progressDialog holds; the null
 * check makes repeated calls do nothing.
 */
package ru.alrenix.call;

final class DismissDialog implements Runnable {

    final CallRecordsDeleter manager;

    DismissDialog(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (this.manager.progressDialog != null) {
            this.manager.progressDialog.dismiss();
            this.manager.progressDialog = null;
        }

    }
}
