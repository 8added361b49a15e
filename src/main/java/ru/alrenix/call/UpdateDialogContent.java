package ru.alrenix.call;

final class UpdateDialogContent implements Runnable {

    final CallRecordsDeleter manager;

    UpdateDialogContent(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Skipped if the dialog was already dismissed and cleared.
        if (this.manager.progressDialog != null) {
            this.manager.progressDialog.setContent(this.manager.context.getString(2131624223));
        }

    }
}
